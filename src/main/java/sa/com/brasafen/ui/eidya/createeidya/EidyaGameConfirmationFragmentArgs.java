/*
 * Carries one required String navigation argument for the game confirmation screen. fromBundle,
 * the only factory, checks that the key exists and that its value is non-null before storing it in
 * the arguments map. getEidyaDetailsResponse reads it back. equals and hashCode compare that value
 * with null-safe logic, so they stay consistent with each other.
 */
package sa.com.brasafen.ui.eidya.createeidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaGameConfirmationFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EidyaGameConfirmationFragmentArgs() {
    }

    public static EidyaGameConfirmationFragmentArgs fromBundle(Bundle bundle) {
        EidyaGameConfirmationFragmentArgs eidyaGameConfirmationFragmentArgs = new EidyaGameConfirmationFragmentArgs();
        // The class loader is set first so the bundle can unparcel any application classes it
        // holds.
        bundle.setClassLoader(EidyaGameConfirmationFragmentArgs.class.getClassLoader());
        String decode = StringTable.decode(190);
        if (bundle.containsKey(decode)) {
            String string = bundle.getString(decode);
            // A key that is present but maps to null is rejected with a different message from a
            // missing key, so the two failures can be told apart.
            if (string != null) {
                eidyaGameConfirmationFragmentArgs.arguments.put(decode, string);
                return eidyaGameConfirmationFragmentArgs;
            }
            throw new IllegalArgumentException(StringTable.decode(191));
        }
        throw new IllegalArgumentException(StringTable.decode(192));
    }

    public String getEidyaDetailsResponse() {
        return (String) this.arguments.get(StringTable.decode(194));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EidyaGameConfirmationFragmentArgs eidyaGameConfirmationFragmentArgs = (EidyaGameConfirmationFragmentArgs) obj;
        String decode = StringTable.decode(193);
        // The instances differ if only one of them has an entry under the compared key.
        if (this.arguments.containsKey(decode) != eidyaGameConfirmationFragmentArgs.arguments.containsKey(decode)) {
            return false;
        }
        // The comparison is null-safe: two null responses count as equal, and null against a
        // non-null response counts as unequal.
        if (getEidyaDetailsResponse() != null) {
            return getEidyaDetailsResponse().equals(eidyaGameConfirmationFragmentArgs.getEidyaDetailsResponse());
        }
        if (eidyaGameConfirmationFragmentArgs.getEidyaDetailsResponse() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null response adds 0, so it hashes to 31; any other value adds its String hash to 31.
        return 31 + (getEidyaDetailsResponse() != null ? getEidyaDetailsResponse().hashCode() : 0);
    }

    public String toString() {
        return StringTable.decode(195) + getEidyaDetailsResponse() + StringTable.decode(196);
    }
}
