/*
 * Describes one navigation action carrying an order: three product strings, a boolean flag, a
 * shipment index and a subscription id, all kept in one HashMap under StringTable keys. The
 * getters, equals, hashCode and toString read that map, and getArguments copies each present entry
 * into a fresh Bundle with the matching String or boolean put method. getActionId is fixed at
 * ViewIds.XC.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SubmitOrderDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the product strings and the flag first, then checks the last two arguments; a failed
     * check throws before the object exists, so the partly filled map is never seen.
     */
    @SuppressWarnings("unchecked")
    SubmitOrderDirections(String productName, String productAmount, String productIndex, boolean willChoice, String shipmentIndex, String subscriptionId) {
        this.arguments.put(StringTable.decode(32762), productName);
        this.arguments.put(StringTable.decode(32763), productAmount);
        this.arguments.put(StringTable.decode(32764), productIndex);
        this.arguments.put(StringTable.decode(32765), Boolean.valueOf(willChoice));
        // Only shipmentIndex and subscriptionId must be non-null; the three product strings may be
        // null and are stored as given.
        if (shipmentIndex == null) {
            throw new IllegalArgumentException(StringTable.decode(32769));
        }
        this.arguments.put(StringTable.decode(32766), shipmentIndex);
        if (subscriptionId == null) {
            throw new IllegalArgumentException(StringTable.decode(32768));
        }
        this.arguments.put(StringTable.decode(32767), subscriptionId);
    }

    public String getShipmentIndex() {
        return (String) this.arguments.get(StringTable.decode(32776));
    }

    public String getProductAmount() {
        return (String) this.arguments.get(StringTable.decode(32786));
    }

    /**
     * Unboxes the stored Boolean, so a missing entry throws NullPointerException.
     */
    public boolean isFlag() {
        return ((Boolean) this.arguments.get(StringTable.decode(32785))).booleanValue();
    }

    public String getProductName() {
        return (String) this.arguments.get(StringTable.decode(32784));
    }

    public String getProductIndex() {
        return (String) this.arguments.get(StringTable.decode(32783));
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SubmitOrderDirections that = (SubmitOrderDirections) object;
        // Fields are compared in constructor order, each with a key-presence check followed by a
        // value check; the first mismatch returns false.
        if (this.arguments.containsKey(StringTable.decode(32770)) != that.arguments.containsKey(StringTable.decode(32770))) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, one null and one value are not. The same
        // pattern repeats for every string field below.
        if (getProductName() != null) {
            if (!getProductName().equals(that.getProductName())) {
                z = false;
            }
            if (!z) {
                return false;
            }
        } else if (that.getProductName() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(32771)) != that.arguments.containsKey(StringTable.decode(32771))) {
            return false;
        }
        if (getProductAmount() != null) {
            if (!getProductAmount().equals(that.getProductAmount())) {
                z = false;
            }
            if (!z) {
                return false;
            }
        } else if (that.getProductAmount() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(32772)) != that.arguments.containsKey(StringTable.decode(32772))) {
            return false;
        }
        if (getProductIndex() != null) {
            if (!getProductIndex().equals(that.getProductIndex())) {
                z = false;
            }
            if (!z) {
                return false;
            }
        } else if (that.getProductIndex() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(32773)) != that.arguments.containsKey(StringTable.decode(32773))) {
            return false;
        }
        // The flag is compared as a primitive after both sides are unboxed.
        if (isFlag() != that.isFlag()) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(32774)) != that.arguments.containsKey(StringTable.decode(32774))) {
            return false;
        }
        if (getShipmentIndex() != null) {
            if (!getShipmentIndex().equals(that.getShipmentIndex())) {
                z = false;
            }
            if (!z) {
                return false;
            }
        } else if (that.getShipmentIndex() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(32775)) != that.arguments.containsKey(StringTable.decode(32775))) {
            return false;
        }
        if (getSubscriptionId() != null) {
            if (!getSubscriptionId().equals(that.getSubscriptionId())) {
                z = false;
            }
            if (!z) {
                return false;
            }
        } else if (that.getSubscriptionId() != null) {
            return false;
        }
        // Reached only when every argument matches, so the fixed action id decides the last step.
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    public String getSubscriptionId() {
        return (String) this.arguments.get(StringTable.decode(32787));
    }

    public int getActionId() {
        return ViewIds.XC;
    }

    /**
     * Each entry is copied only if its key is present, so a field missing from the map is simply
     * absent from the Bundle rather than written as null.
     */
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(32777))) {
            __outBundle.putString(StringTable.decode(32777), (String) this.arguments.get(StringTable.decode(32777)));
        }
        if (this.arguments.containsKey(StringTable.decode(32778))) {
            __outBundle.putString(StringTable.decode(32778), (String) this.arguments.get(StringTable.decode(32778)));
        }
        if (this.arguments.containsKey(StringTable.decode(32779))) {
            __outBundle.putString(StringTable.decode(32779), (String) this.arguments.get(StringTable.decode(32779)));
        }
        if (this.arguments.containsKey(StringTable.decode(32780))) {
            // The flag is the only non-string argument and is written with putBoolean.
            __outBundle.putBoolean(StringTable.decode(32780), ((Boolean) this.arguments.get(StringTable.decode(32780))).booleanValue());
        }
        if (this.arguments.containsKey(StringTable.decode(32781))) {
            __outBundle.putString(StringTable.decode(32781), (String) this.arguments.get(StringTable.decode(32781)));
        }
        if (this.arguments.containsKey(StringTable.decode(32782))) {
            __outBundle.putString(StringTable.decode(32782), (String) this.arguments.get(StringTable.decode(32782)));
        }
        return __outBundle;
    }

    public int hashCode() {
        // Starts at 31 and for each field adds its hash, or 0 for null, then multiplies by 31; int
        // arithmetic wraps silently on overflow, which only scrambles the hash.
        int result = 1 * 31;
        String productName = getProductName();
        result = (result + (productName != null ? productName.hashCode() : 0)) * 31;
        String productAmount = getProductAmount();
        result = (result + (productAmount != null ? productAmount.hashCode() : 0)) * 31;
        String productIndex = getProductIndex();
        result = (result + (productIndex != null ? productIndex.hashCode() : 0)) * 31;
        // The flag adds 1 or 0 here and is then multiplied by 31 three more times, so true adds
        // 29791 to the result before any wrap.
        result = (result + (isFlag() ? 1 : 0)) * 31;
        String shipmentIndex = getShipmentIndex();
        result = (result + (shipmentIndex != null ? shipmentIndex.hashCode() : 0)) * 31;
        String subscriptionId = getSubscriptionId();
        result = (result + (subscriptionId != null ? subscriptionId.hashCode() : 0)) * 31;
        return result + getActionId();
    }

    public String toString() {
        // Null product strings print as the text null through string concatenation.
        return StringTable.decode(32788) + getActionId() + StringTable.decode(32789) + getProductName() + StringTable.decode(32790) + getProductAmount() + StringTable.decode(32791) + getProductIndex() + StringTable.decode(32792) + isFlag() + StringTable.decode(32793) + getShipmentIndex() + StringTable.decode(32794) + getSubscriptionId() + StringTable.decode(32795);
    }
}
