/*
 * Navigation directions to a receipt detail destination through ActionIds.openReceiptDetail. They
 * carry three strings (amount, date, branch) and a web flag. The constructor fills the private
 * map, getArguments turns it into a Bundle, and equals, hashCode and toString read it back through
 * the typed getters. Unlike the card directions, the constructor accepts null strings.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ReceiptDetailDirections implements NavDirections {
    /**
     * Map from decoded key to a boxed value. Only the constructor writes to it, and a key may map
     * to a null String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Performs no null checks. A null string is stored as a null value under its key, so
     * containsKey still reports that key as present. The flag is autoboxed to Boolean.
     */
    @SuppressWarnings("unchecked")
    ReceiptDetailDirections(String amount, String date, String branch, boolean isWeb) {
        this.arguments.put(StringTable.decode(16394), amount);
        this.arguments.put(StringTable.decode(16395), date);
        this.arguments.put(StringTable.decode(16396), branch);
        this.arguments.put(StringTable.decode(16397), isWeb);
    }

    /**
     * Copies each key the map contains with its typed put. A string stored as null is written to
     * the Bundle as a null string, while the flag is unboxed before putBoolean.
     */
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        String amountKey = StringTable.decode(16402);
        if (this.arguments.containsKey(amountKey)) {
            __result.putString(amountKey, (String) this.arguments.get(amountKey));
        }

        String dateKey = StringTable.decode(16403);
        if (this.arguments.containsKey(dateKey)) {
            __result.putString(dateKey, (String) this.arguments.get(dateKey));
        }

        String branchKey = StringTable.decode(16404);
        if (this.arguments.containsKey(branchKey)) {
            __result.putString(branchKey, (String) this.arguments.get(branchKey));
        }

        String isWebKey = StringTable.decode(16405);
        if (this.arguments.containsKey(isWebKey)) {
            __result.putBoolean(isWebKey, ((Boolean) this.arguments.get(isWebKey)).booleanValue());
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return ActionIds.openReceiptDetail;
    }

    public String getAmount() {
        return (String) this.arguments.get(StringTable.decode(16409));
    }

    public String getDate() {
        return (String) this.arguments.get(StringTable.decode(16408));
    }

    public String getBranch() {
        return (String) this.arguments.get(StringTable.decode(16407));
    }

    /**
     * Unboxing throws NullPointerException if no Boolean is stored under the flag's key.
     */
    public boolean getIsWeb() {
        return ((Boolean) this.arguments.get(StringTable.decode(16406))).booleanValue();
    }

    /**
     * Compares amount, date and branch in turn: key presence must match, then the values must be
     * equal under null-aware equals. Then it checks presence and the value of the flag, and
     * finally the action id. Two instances that both hold a null amount and equal other fields are
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ReceiptDetailDirections that = (ReceiptDetailDirections) object;
            if (this.arguments.containsKey(StringTable.decode(16398)) != that.arguments.containsKey(StringTable.decode(16398))) {
                return false;
            } else if (this.getAmount() != null) {
                if (!this.getAmount().equals(that.getAmount())) {
                    return false;
                }
            } else if (that.getAmount() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(16399)) != that.arguments.containsKey(StringTable.decode(16399))) {
                return false;
            } else if (this.getDate() != null) {
                if (!this.getDate().equals(that.getDate())) {
                    return false;
                }
            } else if (that.getDate() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(16400)) != that.arguments.containsKey(StringTable.decode(16400))) {
                return false;
            } else if (this.getBranch() != null) {
                if (!this.getBranch().equals(that.getBranch())) {
                    return false;
                }
            } else if (that.getBranch() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(16401)) != that.arguments.containsKey(StringTable.decode(16401))) {
                return false;
            } else if (this.getIsWeb() != that.getIsWeb()) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    /**
     * Mixes the fields in the same order as equals with 31 * result. A null string counts as 0 and
     * the flag as 1 or 0, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
        result = 31 * result + (this.getDate() != null ? this.getDate().hashCode() : 0);
        result = 31 * result + (this.getBranch() != null ? this.getBranch().hashCode() : 0);
        result = 31 * result + (this.getIsWeb() ? 1 : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    /**
     * Joins decoded labels with the action id and the getters. A null amount, date or branch
     * prints as "null".
     */
    @Override
    public String toString() {
        return StringTable.decode(16410) + this.getActionId() + StringTable.decode(16411) + this.getAmount() + StringTable.decode(16412) + this.getDate() + StringTable.decode(16413) + this.getBranch() + StringTable.decode(16414) + this.getIsWeb() + StringTable.decode(16415);
    }
}
