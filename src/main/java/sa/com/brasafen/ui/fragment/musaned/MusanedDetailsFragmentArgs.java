/*
 * Parses two required String navigation arguments from a Bundle into a private map, read back
 * through getSponserInfo and getLaborInfo. fromBundle checks them in order and throws
 * IllegalArgumentException on the first key that is missing or holds null, so a returned instance
 * has both stored. equals compares key presence and then the value for each argument. hashCode and
 * toString use the same two getters.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private; fromBundle is the only factory.
     */
    private MusanedDetailsFragmentArgs() {
    }

    public static MusanedDetailsFragmentArgs fromBundle(Bundle bundle) {
        MusanedDetailsFragmentArgs musanedDetailsFragmentArgs = new MusanedDetailsFragmentArgs();
        // Set before any lookup, so values unparcelled from the bundle resolve with this app's
        // class loader.
        bundle.setClassLoader(MusanedDetailsFragmentArgs.class.getClassLoader());
        String decrypt = StringTable.decrypt(15825);
        if (bundle.containsKey(decrypt)) {
            String string = bundle.getString(decrypt);
            if (string != null) {
                musanedDetailsFragmentArgs.arguments.put(decrypt, string);
                String decrypt2 = StringTable.decrypt(15826);
                if (bundle.containsKey(decrypt2)) {
                    String string2 = bundle.getString(decrypt2);
                    if (string2 != null) {
                        musanedDetailsFragmentArgs.arguments.put(decrypt2, string2);
                        return musanedDetailsFragmentArgs;
                    }
                    // Second key present but null; each failure point has its own message index.
                    throw new IllegalArgumentException(StringTable.decrypt(15827));
                }
                throw new IllegalArgumentException(StringTable.decrypt(15828));
            }
            throw new IllegalArgumentException(StringTable.decrypt(15829));
        }
        // First key missing, so nothing else in the bundle is examined.
        throw new IllegalArgumentException(StringTable.decrypt(15830));
    }

    public String getSponserInfo() {
        return (String) this.arguments.get(StringTable.decrypt(15834));
    }

    public String getLaborInfo() {
        return (String) this.arguments.get(StringTable.decrypt(15833));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusanedDetailsFragmentArgs musanedDetailsFragmentArgs = (MusanedDetailsFragmentArgs) obj;
        String decrypt = StringTable.decrypt(15831);
        // Both sides must agree on whether the key is present before their values are compared.
        if (this.arguments.containsKey(decrypt) != musanedDetailsFragmentArgs.arguments.containsKey(decrypt)) {
            return false;
        }
        if (getSponserInfo() != null ? !getSponserInfo().equals(musanedDetailsFragmentArgs.getSponserInfo()) : musanedDetailsFragmentArgs.getSponserInfo() != null) {
            return false;
        }
        String decrypt2 = StringTable.decrypt(15832);
        if (this.arguments.containsKey(decrypt2) != musanedDetailsFragmentArgs.arguments.containsKey(decrypt2)) {
            return false;
        }
        // Returns the final comparison directly: null equals only null, otherwise String.equals
        // decides.
        return getLaborInfo() == null ? musanedDetailsFragmentArgs.getLaborInfo() == null : getLaborInfo().equals(musanedDetailsFragmentArgs.getLaborInfo());
    }

    @Override
    public int hashCode() {
        // The getSponserInfo hash comes first, then getLaborInfo: with hashes 2 and 5 the result
        // is (2 + 31) * 31 + 5 = 1028.
        return (((getSponserInfo() != null ? getSponserInfo().hashCode() : 0) + 31) * 31) + (getLaborInfo() != null ? getLaborInfo().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decrypt(15835) + getSponserInfo() + StringTable.decrypt(15836) + getLaborInfo() + StringTable.decrypt(15837);
    }
}
