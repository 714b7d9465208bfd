/*
 * Parses two string navigation arguments from a Bundle into a private map. The first must be
 * present and non-null. The second must only be present, so null is accepted and stored for it.
 * Each failed check throws IllegalArgumentException with its own message. Two getters read the
 * map, and equals, hashCode and toString combine both values in order.
 */
package sa.com.brasafen.ui.scanme;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ScanMeFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle.
     */
    private final HashMap arguments;

    private ScanMeFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ScanMeFragmentArgs fromBundle(Bundle bundle) {
        ScanMeFragmentArgs newArgs = new ScanMeFragmentArgs();
        // Sets the class loader so the Bundle unpacks values with this app's classes.
        bundle.setClassLoader(ScanMeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey(StringTable.decode(23716))) {
            throw new IllegalArgumentException(StringTable.decode(23720));
        } else if (bundle.getString(StringTable.decode(23716)) != null) {
            newArgs.arguments.put(StringTable.decode(23716), bundle.getString(StringTable.decode(23716)));
            // The second key is checked only after the first value has been stored.
            if (!bundle.containsKey(StringTable.decode(23717))) {
                throw new IllegalArgumentException(StringTable.decode(23718));
            }
            // No null check here, so the stored value may be null.
            newArgs.arguments.put(StringTable.decode(23717), bundle.getString(StringTable.decode(23717)));
            return newArgs;
        } else {
            throw new IllegalArgumentException(StringTable.decode(23719));
        }
    }

    public String getConfigDto() {
        return (String) this.arguments.get(StringTable.decode(23723));
    }

    public String getQrText() {
        // May return null, since fromBundle can store null for this value.
        return (String) this.arguments.get(StringTable.decode(23724));
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScanMeFragmentArgs that = (ScanMeFragmentArgs) object;
        // For each field, key presence must match and then the values must match null-safely; the
        // first mismatch returns false.
        if (this.arguments.containsKey(StringTable.decode(23721)) != that.arguments.containsKey(StringTable.decode(23721))) {
            return false;
        }
        if (getConfigDto() != null) {
            if (!getConfigDto().equals(that.getConfigDto())) {
                return false;
            }
        } else if (that.getConfigDto() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(23722)) != that.arguments.containsKey(StringTable.decode(23722))) {
            return false;
        }
        // The first field already matched, so this comparison alone decides the result; two nulls
        // count as equal.
        if (getQrText() != null) {
            if (getQrText().equals(that.getQrText())) {
                return true;
            }
            z = false;
        } else if (that.getQrText() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // With a null second value, the result is (31 + first hash) * 31.
        return (((31 * 1) + (getConfigDto() != null ? getConfigDto().hashCode() : 0)) * 31) + (getQrText() != null ? getQrText().hashCode() : 0);
    }

    @Override
    public String toString() {
        String s = StringTable.decode(23725);
        String s2 = StringTable.decode(23726);
        return s + getConfigDto() + s2 + getQrText() + StringTable.decode(23727);
    }
}
