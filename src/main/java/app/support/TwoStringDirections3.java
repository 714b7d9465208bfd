/*
 * Navigation directions that carry two required string arguments under keys read from StringTable,
 * with a fixed action id. The constructor rejects a null for either argument. getArguments copies
 * each present key into a Bundle, and equals and hashCode compare presence and value for both
 * strings plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoStringDirections3 implements NavDirections {
    private final HashMap params = new HashMap();

    TwoStringDirections3(String str, String str2) {
        // str is checked before str2, so when both are null the exception raised is the one for
        // the first argument.
        if (str != null) {
            this.params.put(StringTable.decode(63301), str);
            // The first value is already stored when a null str2 triggers the throw, but the
            // half-built object is never returned.
            if (str2 != null) {
                this.params.put(StringTable.decode(63302), str2);
                return;
            }
            throw new IllegalArgumentException(StringTable.decode(63303));
        }
        throw new IllegalArgumentException(StringTable.decode(63304));
    }

    public String getFirstArg() {
        return (String) this.params.get(StringTable.decode(63309));
    }

    public String getSecondArg() {
        return (String) this.params.get(StringTable.decode(63310));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TwoStringDirections3 twoStringDirections3 = (TwoStringDirections3) obj;
        // Presence of each key is compared before its value, and the first argument is checked
        // before the second.
        if (this.params.containsKey(StringTable.decode(63305)) != twoStringDirections3.params.containsKey(StringTable.decode(63305))) {
            return false;
        }
        if (getFirstArg() == null ? twoStringDirections3.getFirstArg() != null : !getFirstArg().equals(twoStringDirections3.getFirstArg())) {
            return false;
        }
        if (this.params.containsKey(StringTable.decode(63306)) != twoStringDirections3.params.containsKey(StringTable.decode(63306))) {
            return false;
        }
        // Null-safe comparison, as for the first argument.
        if (getSecondArg() == null ? twoStringDirections3.getSecondArg() != null : !getSecondArg().equals(twoStringDirections3.getSecondArg())) {
            return false;
        }
        if (getActionId() == twoStringDirections3.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ActionIds.twoStringArgAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.params.containsKey(StringTable.decode(63307))) {
            // Each key is copied only if present; with the constructor's checks in place, both are
            // filled.
            bundle.putString(StringTable.decode(63307), (String) this.params.get(StringTable.decode(63307)));
        }
        if (this.params.containsKey(StringTable.decode(63308))) {
            bundle.putString(StringTable.decode(63308), (String) this.params.get(StringTable.decode(63308)));
        }
        return bundle;
    }

    public int hashCode() {
        // Int arithmetic that wraps on overflow. With hashes 1 and 2 and action id 5: (1 + 31) *
        // 31 = 992; 992 + 2 = 994; 994 * 31 = 30814; 30814 + 5 = 30819.
        int hashCode = (((((getFirstArg() != null ? getFirstArg().hashCode() : 0) + 31) * 31) + (getSecondArg() != null ? getSecondArg().hashCode() : 0)) * 31) + getActionId();
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is assembled from StringTable pieces around the action id and both arguments.
        sb.append(StringTable.decode(63311));
        sb.append(getActionId());
        sb.append(StringTable.decode(63312));
        sb.append(getFirstArg());
        sb.append(StringTable.decode(63313));
        sb.append(getSecondArg());
        sb.append(StringTable.decode(63314));
        return sb.toString();
    }
}
