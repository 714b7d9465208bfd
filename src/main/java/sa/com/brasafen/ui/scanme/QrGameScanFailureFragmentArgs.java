/*
 * Parses two required string navigation arguments from a Bundle into a private map. For each key
 * in turn, fromBundle checks that the key is present and that its value is non-null, and throws
 * IllegalArgumentException with a message for that step. The first value is stored before the
 * second is examined. The two getters read the map, and equals, hashCode and toString combine both
 * values in the same order.
 */
package sa.com.brasafen.ui.scanme;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QrGameScanFailureFragmentArgs implements NavArgs {
    /**
     * Filled only inside fromBundle.
     */
    private final HashMap arguments;

    private QrGameScanFailureFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static QrGameScanFailureFragmentArgs fromBundle(Bundle bundle) {
        QrGameScanFailureFragmentArgs newArgs = new QrGameScanFailureFragmentArgs();
        // Setting the class loader first lets the Bundle unpack values with this app's classes.
        bundle.setClassLoader(QrGameScanFailureFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey(StringTable.decode(25867))) {
            throw new IllegalArgumentException(StringTable.decode(25872));
        } else if (bundle.getString(StringTable.decode(25867)) == null) {
            throw new IllegalArgumentException(StringTable.decode(25871));
        } else {
            // If the second key then fails its checks, the exception discards this half-filled
            // instance.
            newArgs.arguments.put(StringTable.decode(25867), bundle.getString(StringTable.decode(25867)));
            if (!bundle.containsKey(StringTable.decode(25868))) {
                throw new IllegalArgumentException(StringTable.decode(25870));
            } else if (bundle.getString(StringTable.decode(25868)) != null) {
                newArgs.arguments.put(StringTable.decode(25868), bundle.getString(StringTable.decode(25868)));
                return newArgs;
            } else {
                throw new IllegalArgumentException(StringTable.decode(25869));
            }
        }
    }

    public String getConfigDto() {
        // Returns null if the map has no entry under this key.
        return (String) this.arguments.get(StringTable.decode(25875));
    }

    public String getErrorMessage() {
        return (String) this.arguments.get(StringTable.decode(25876));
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
        QrGameScanFailureFragmentArgs that = (QrGameScanFailureFragmentArgs) object;
        // For each field, key presence must match and then the values must match, with null equal
        // only to null; the first mismatch returns false.
        if (this.arguments.containsKey(StringTable.decode(25873)) != that.arguments.containsKey(StringTable.decode(25873))) {
            return false;
        }
        if (getConfigDto() != null) {
            if (!getConfigDto().equals(that.getConfigDto())) {
                return false;
            }
        } else if (that.getConfigDto() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(25874)) != that.arguments.containsKey(StringTable.decode(25874))) {
            return false;
        }
        // Only reached when the first field matched, so this last comparison decides the result.
        if (getErrorMessage() != null) {
            if (getErrorMessage().equals(that.getErrorMessage())) {
                return true;
            }
            z = false;
        } else if (that.getErrorMessage() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // For example, a first value hashing to a with a null second value gives (31 + a) * 31 +
        // 0.
        return (((31 * 1) + (getConfigDto() != null ? getConfigDto().hashCode() : 0)) * 31) + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    }

    @Override
    public String toString() {
        String s = StringTable.decode(25877);
        String s2 = StringTable.decode(25878);
        // Null values print as "null" between the StringTable pieces.
        return s + getConfigDto() + s2 + getErrorMessage() + StringTable.decode(25879);
    }
}
