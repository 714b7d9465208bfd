/*
 * Holds one required string navigation argument parsed from a Bundle by fromBundle. A missing key
 * or a null value throws IllegalArgumentException with its own message. getConfigDto reads the
 * private map, and equals, hashCode and toString build on that getter.
 */
package sa.com.brasafen.ui.scanme;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ScanMeScanQrFragmentArgs implements NavArgs {
    /**
     * Set only inside fromBundle; the constructor is private.
     */
    private final HashMap arguments;

    private ScanMeScanQrFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ScanMeScanQrFragmentArgs fromBundle(Bundle bundle) {
        ScanMeScanQrFragmentArgs newArgs = new ScanMeScanQrFragmentArgs();
        // Setting the class loader first lets the Bundle unpack with this app's classes.
        bundle.setClassLoader(ScanMeScanQrFragmentArgs.class.getClassLoader());
        // The presence check comes before the null check, so each failure has its own message.
        if (!bundle.containsKey(StringTable.decode(59433))) {
            throw new IllegalArgumentException(StringTable.decode(59435));
        } else if (bundle.getString(StringTable.decode(59433)) != null) {
            newArgs.arguments.put(StringTable.decode(59433), bundle.getString(StringTable.decode(59433)));
            return newArgs;
        } else {
            throw new IllegalArgumentException(StringTable.decode(59434));
        }
    }

    public String getConfigDto() {
        // Returns null if the map holds nothing under this key.
        return (String) this.arguments.get(StringTable.decode(59437));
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
        ScanMeScanQrFragmentArgs that = (ScanMeScanQrFragmentArgs) object;
        // A difference in key presence returns false before the values are compared null-safely.
        if (this.arguments.containsKey(StringTable.decode(59436)) != that.arguments.containsKey(StringTable.decode(59436))) {
            return false;
        }
        if (getConfigDto() != null) {
            if (getConfigDto().equals(that.getConfigDto())) {
                return true;
            }
            z = false;
        } else if (that.getConfigDto() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // For example, a null value hashes to 31.
        return (31 * 1) + (getConfigDto() != null ? getConfigDto().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(59438) + getConfigDto() + StringTable.decode(59439);
    }
}
