/*
 * Navigation directions for the action ViewIds.pairAction that carry two required string values.
 * The constructor stores both in a map under keys from StringTable. getArguments copies selected
 * entries into a Bundle, and the getters read the values back. equals, hashCode and toString are
 * all built from those getters and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class Pair2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required: a null one throws IllegalArgumentException, and the first value is
     * checked first.
     */
    Pair2(String firstName, String secondName) {
        if (firstName == null) {
            throw new IllegalArgumentException(StringTable.decode(82942));
        } else {
            this.arguments.put(StringTable.decode(82939), firstName);
            if (secondName == null) {
                throw new IllegalArgumentException(StringTable.decode(82941));
            } else {
                this.arguments.put(StringTable.decode(82940), secondName);
            }
        }
    }

    @Override
    public Bundle getArguments() {
        // Builds a fresh Bundle on each call and copies an entry as a String only when its key is
        // present in the map.
        Bundle result = new Bundle();

        String key;
        if (this.arguments.containsKey(StringTable.decode(82945))) {
            key = StringTable.decode(82945);
            result.putString(key, (String) this.arguments.get(key));
        }

        if (this.arguments.containsKey(StringTable.decode(82946))) {
            key = StringTable.decode(82946);
            result.putString(key, (String) this.arguments.get(key));
        }

        return result;
    }

    public String getFirstValue() {
        return (String) this.arguments.get(StringTable.decode(82947));
    }

    public String getSecondValue() {
        return (String) this.arguments.get(StringTable.decode(82948));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            Pair2 that = (Pair2) other;
            String key = StringTable.decode(82943);
            // Two instances differ when only one map holds the key, even if both getters return
            // null.
            if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
                return false;
            }
            if (this.getFirstValue() != null ? !this.getFirstValue().equals(that.getFirstValue())
                    : that.getFirstValue() != null) {
                return false;
            }

            String key1 = StringTable.decode(82944);
            if (this.arguments.containsKey(key1) != that.arguments.containsKey(key1)) {
                return false;
            }
            if (this.getSecondValue() != null ? !this.getSecondValue().equals(that.getSecondValue())
                    : that.getSecondValue() != null) {
                return false;
            }
            // Matching values still need the same action id, which getActionId reads from ViewIds
            // on every call.
            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        return ViewIds.pairAction;
    }

    @Override
    public int hashCode() {
        // Equal instances get equal hashes because hashCode uses the same getters and action id as
        // equals. With both values null the result is (0 + 31) * 31 = 961, then 961 * 31 +
        // actionId = 29791 + actionId.
        int result = (this.getFirstValue() != null ? this.getFirstValue().hashCode() : 0) + 31;
        result = result * 31 + (this.getSecondValue() != null ? this.getSecondValue().hashCode() : 0);
        return result * 31 + this.getActionId();
    }

    @Override
    public String toString() {
        // Joins fixed strings from StringTable with the action id and both values; a null value
        // prints as null.
        return StringTable.decode(82949) + this.getActionId() + StringTable.decode(82950) + this.getFirstValue() + StringTable.decode(82951) + this.getSecondValue() + StringTable.decode(82952);
    }
}
