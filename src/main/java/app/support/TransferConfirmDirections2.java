/*
 * Navigation directions for the transfer-confirm action, carrying six required string arguments in
 * a HashMap. The constructor checks each argument for null in parameter order before storing it.
 * getArguments copies every present key into a Bundle, and equals, hashCode and toString are built
 * from the six getter values and the action id. Every key is obtained by a fresh
 * StringTable.decode call.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TransferConfirmDirections2 implements NavDirections {
    /**
     * Raw map from argument keys to String values; it is filled only by the constructor and never
     * changed afterwards.
     */
    private final HashMap arguments = new HashMap();
    TransferConfirmDirections2(String fees, String taxes, String currencyCode, String beneficiary, String base, String total) {
        // Checks run in parameter order; for example, a non-null fees with a null taxes stores
        // fees and then throws, so no instance is returned.
        if (fees == null) throw new IllegalArgumentException(StringTable.decode(1570));
        this.arguments.put(StringTable.decode(1559), fees);
        if (taxes == null) throw new IllegalArgumentException(StringTable.decode(1569));
        this.arguments.put(StringTable.decode(1560), taxes);
        if (currencyCode == null) throw new IllegalArgumentException(StringTable.decode(1568));
        this.arguments.put(StringTable.decode(1561), currencyCode);
        if (beneficiary == null) throw new IllegalArgumentException(StringTable.decode(1567));
        this.arguments.put(StringTable.decode(1562), beneficiary);
        if (base == null) throw new IllegalArgumentException(StringTable.decode(1566));
        this.arguments.put(StringTable.decode(1563), base);
        if (total == null) throw new IllegalArgumentException(StringTable.decode(1565));
        // Every put is preceded by a null check, so no value stored here is null.
        this.arguments.put(StringTable.decode(1564), total);
    }


    public String getParam1() {
        // Returns the String under its key, or null if that key is absent.
        return (String) this.arguments.get(StringTable.decode(1585));
    }

    public String getParam2() {
        return (String) this.arguments.get(StringTable.decode(1587));
    }

    public String getParam3() {
        return (String) this.arguments.get(StringTable.decode(1583));
    }

    public String getParam4() {
        return (String) this.arguments.get(StringTable.decode(1586));
    }

    public String getParam5() {
        return (String) this.arguments.get(StringTable.decode(1588));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TransferConfirmDirections2 that = (TransferConfirmDirections2)object;
        // Key presence must agree on both sides before the getter values are compared null-safely;
        // the first mismatch returns false.
        if (this.arguments.containsKey(StringTable.decode(1571)) != that.arguments.containsKey(StringTable.decode(1571))) return false;
        if (getParam2() != null ? !getParam2().equals(that.getParam2()) : that.getParam2() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(1572)) != that.arguments.containsKey(StringTable.decode(1572))) return false;
        if (getParam3() != null ? !getParam3().equals(that.getParam3()) : that.getParam3() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(1573)) != that.arguments.containsKey(StringTable.decode(1573))) return false;
        if (getParam4() != null ? !getParam4().equals(that.getParam4()) : that.getParam4() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(1574)) != that.arguments.containsKey(StringTable.decode(1574))) return false;
        if (getParam5() != null ? !getParam5().equals(that.getParam5()) : that.getParam5() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(1575)) != that.arguments.containsKey(StringTable.decode(1575))) return false;
        if (getParam1() != null ? !getParam1().equals(that.getParam1()) : that.getParam1() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(1576)) != that.arguments.containsKey(StringTable.decode(1576))) return false;
        if (getParam6() != null ? !getParam6().equals(that.getParam6()) : that.getParam6() != null) return false;
        if (getActionId() != that.getActionId()) return false;
        return true;
    }

    public String getParam6() {
        return (String) this.arguments.get(StringTable.decode(1584));
    }

    @Override
    public int getActionId() {
        // Returns the same NavActions.transferConfirm value for every instance.
        return NavActions.transferConfirm;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Copies only keys present in the map; an absent key produces no Bundle entry rather than
        // a null one.
        if (this.arguments.containsKey(StringTable.decode(1577))) {
            __result.putString(StringTable.decode(1577), (String) this.arguments.get(StringTable.decode(1577)));
        }
        if (this.arguments.containsKey(StringTable.decode(1578))) {
            __result.putString(StringTable.decode(1578), (String) this.arguments.get(StringTable.decode(1578)));
        }
        if (this.arguments.containsKey(StringTable.decode(1579))) {
            __result.putString(StringTable.decode(1579), (String) this.arguments.get(StringTable.decode(1579)));
        }
        if (this.arguments.containsKey(StringTable.decode(1580))) {
            __result.putString(StringTable.decode(1580), (String) this.arguments.get(StringTable.decode(1580)));
        }
        if (this.arguments.containsKey(StringTable.decode(1581))) {
            __result.putString(StringTable.decode(1581), (String) this.arguments.get(StringTable.decode(1581)));
        }
        if (this.arguments.containsKey(StringTable.decode(1582))) {
            __result.putString(StringTable.decode(1582), (String) this.arguments.get(StringTable.decode(1582)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in six getter hashes, then the action id, with multiplier 31 and
        // null counting as 0. If every getter returns null, the int arithmetic wraps to 1742810335
        // plus the action id.
        int result = 1;
        result = 31 * result + ((getParam2() != null ? getParam2().hashCode() : 0));
        result = 31 * result + ((getParam3() != null ? getParam3().hashCode() : 0));
        result = 31 * result + ((getParam4() != null ? getParam4().hashCode() : 0));
        result = 31 * result + ((getParam5() != null ? getParam5().hashCode() : 0));
        result = 31 * result + ((getParam1() != null ? getParam1().hashCode() : 0));
        result = 31 * result + ((getParam6() != null ? getParam6().hashCode() : 0));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable fragments with the action id and the six getter values in the same
        // order as hashCode.
        return StringTable.decode(1589) + getActionId() + StringTable.decode(1590) + getParam2() + StringTable.decode(1591) + getParam3() + StringTable.decode(1592) + getParam4() + StringTable.decode(1593) + getParam5() + StringTable.decode(1594) + getParam1() + StringTable.decode(1595) + getParam6() + StringTable.decode(1596);
    }
}
