/*
 * Holds one required string navigation argument that fromBundle reads from a Bundle into a private
 * map. A missing key and a null value each throw IllegalArgumentException with its own message.
 * getConfigDto reads the map, and equals, hashCode and toString all go through it.
 */
package sa.com.brasafen.ui.scanme;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QrGameScanSuccessFragmentArgs implements NavArgs {
    /**
     * Written only by fromBundle; the constructor is private.
     */
    private final HashMap arguments;

    private QrGameScanSuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static QrGameScanSuccessFragmentArgs fromBundle(Bundle bundle) {
        QrGameScanSuccessFragmentArgs newArgs = new QrGameScanSuccessFragmentArgs();
        // The class loader is set before reading so the Bundle's values unpack with this app's
        // classes.
        bundle.setClassLoader(QrGameScanSuccessFragmentArgs.class.getClassLoader());
        // Presence is checked before nullness, so each failure reports a distinct message.
        if (!bundle.containsKey(StringTable.decode(30508))) {
            throw new IllegalArgumentException(StringTable.decode(30510));
        } else if (bundle.getString(StringTable.decode(30508)) != null) {
            newArgs.arguments.put(StringTable.decode(30508), bundle.getString(StringTable.decode(30508)));
            return newArgs;
        } else {
            throw new IllegalArgumentException(StringTable.decode(30509));
        }
    }

    public String getConfigDto() {
        // Yields null when the map lacks this key.
        return (String) this.arguments.get(StringTable.decode(30512));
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
        QrGameScanSuccessFragmentArgs that = (QrGameScanSuccessFragmentArgs) object;
        // Inequality is decided by key presence first, then by a null-safe value comparison.
        if (this.arguments.containsKey(StringTable.decode(30511)) != that.arguments.containsKey(StringTable.decode(30511))) {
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
        // For example, a null value gives 31.
        return (31 * 1) + (getConfigDto() != null ? getConfigDto().hashCode() : 0);
    }

    @Override
    public String toString() {
        String s = StringTable.decode(30513);
        return s + getConfigDto() + StringTable.decode(30514);
    }
}
