/*
 * Navigation directions carrying five required string arguments. The constructor checks each one
 * and stores it in a HashMap, getArguments copies the present entries into a Bundle for the
 * navigation library, and the getters read single entries back. equals, hashCode and toString
 * combine the five getter values with the fixed action id, so they agree with each other.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TransferConfirmDirections implements NavDirections {
    /**
     * Holds only String values keyed by StringTable strings; the casts in the getters and
     * getArguments depend on that.
     */
    private final HashMap args = new HashMap();

    /**
     * Arguments are checked in order, and the first null throws IllegalArgumentException with its
     * own message, so no instance is created with a missing value.
     */
    TransferConfirmDirections(String str, String str2, String str3, String str4, String str5) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(18074));
        }
        this.args.put(StringTable.decode(18065), str);
        if (str2 == null) {
            throw new IllegalArgumentException(StringTable.decode(18073));
        }
        this.args.put(StringTable.decode(18066), str2);
        if (str3 == null) {
            throw new IllegalArgumentException(StringTable.decode(18072));
        }
        this.args.put(StringTable.decode(18067), str3);
        if (str4 == null) {
            throw new IllegalArgumentException(StringTable.decode(18071));
        }
        this.args.put(StringTable.decode(18068), str4);
        if (str5 == null) {
            throw new IllegalArgumentException(StringTable.decode(18070));
        }
        this.args.put(StringTable.decode(18069), str5);
    }

    /**
     * HashMap.get returns null for an absent key, so each getter returns null rather than
     * throwing.
     */
    public String getPassId() {
        return (String) this.args.get(StringTable.decode(18088));
    }

    public String getTransferUrl() {
        return (String) this.args.get(StringTable.decode(18087));
    }

    public String getSpendUrl() {
        return (String) this.args.get(StringTable.decode(18085));
    }

    public String getRemoteBarcodeUrl() {
        return (String) this.args.get(StringTable.decode(18086));
    }

    public String getRemoteSpendUrl() {
        return (String) this.args.get(StringTable.decode(18089));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.rvTlr;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, and each of the five keys is copied only when it
        // is present in the map.
        Bundle bundle = new Bundle();
        String key = StringTable.decode(18080);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        key = StringTable.decode(18081);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        key = StringTable.decode(18082);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        key = StringTable.decode(18083);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        key = StringTable.decode(18084);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        return bundle;
    }

    /**
     * The exact getClass match makes null, other types and subclasses unequal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransferConfirmDirections other = (TransferConfirmDirections) obj;
        String key = StringTable.decode(18075);
        // For each argument, key presence is compared first and then the value, where null equals
        // only null; any difference returns false at once.
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getRemoteBarcodeUrl() != null) {
            if (!getRemoteBarcodeUrl().equals(other.getRemoteBarcodeUrl())) {
                return false;
            }
        } else if (other.getRemoteBarcodeUrl() != null) {
            return false;
        }
        key = StringTable.decode(18076);
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getSpendUrl() != null) {
            if (!getSpendUrl().equals(other.getSpendUrl())) {
                return false;
            }
        } else if (other.getSpendUrl() != null) {
            return false;
        }
        key = StringTable.decode(18077);
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getTransferUrl() != null) {
            if (!getTransferUrl().equals(other.getTransferUrl())) {
                return false;
            }
        } else if (other.getTransferUrl() != null) {
            return false;
        }
        key = StringTable.decode(18078);
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getRemoteSpendUrl() != null) {
            if (!getRemoteSpendUrl().equals(other.getRemoteSpendUrl())) {
                return false;
            }
        } else if (other.getRemoteSpendUrl() != null) {
            return false;
        }
        key = StringTable.decode(18079);
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getPassId() != null) {
            if (!getPassId().equals(other.getPassId())) {
                return false;
            }
        } else if (other.getPassId() != null) {
            return false;
        }
        // With all five values equal, only the action id is left to compare.
        return getActionId() == other.getActionId();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With every value null, the five multiplications by 31 give 31^6 = 887503681, so the
        // result is 887503681 + actionId.
        return (((((((((((getRemoteBarcodeUrl() != null ? getRemoteBarcodeUrl().hashCode() : 0) + 31) * 31) + (getSpendUrl() != null ? getSpendUrl().hashCode() : 0)) * 31) + (getTransferUrl() != null ? getTransferUrl().hashCode() : 0)) * 31) + (getRemoteSpendUrl() != null ? getRemoteSpendUrl().hashCode() : 0)) * 31) + (getPassId() != null ? getPassId().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        // Null values print as the text null, since string concatenation converts them that way.
        return StringTable.decode(18090) + getActionId() + StringTable.decode(18091) + getRemoteBarcodeUrl() + StringTable.decode(18092) + getSpendUrl() + StringTable.decode(18093) + getTransferUrl() + StringTable.decode(18094) + getRemoteSpendUrl() + StringTable.decode(18095) + getPassId() + StringTable.decode(18096);
    }
}
