/*
 * Reads two required navigation arguments from a Bundle, an int account id and a non-null String
 * summary, into a typed holder. fromBundle returns early once both are stored. Otherwise it throws
 * IllegalArgumentException, with a different message for each missing or null value. equals and
 * hashCode use both values, and toString prints them.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ActivateCardTermsAndConditionsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ActivateCardTermsAndConditionsFragmentArgs() {
    }

    /**
     * Only way to build an instance, since the constructor is private.
     */
    public static ActivateCardTermsAndConditionsFragmentArgs fromBundle(Bundle bundle) {
        ActivateCardTermsAndConditionsFragmentArgs activateCardTermsAndConditionsFragmentArgs = new ActivateCardTermsAndConditionsFragmentArgs();
        bundle.setClassLoader(ActivateCardTermsAndConditionsFragmentArgs.class.getClassLoader());
        // The id is checked first; without it the String key is never read.
        if (bundle.containsKey(StringTable.decode(54695))) {
            activateCardTermsAndConditionsFragmentArgs.arguments.put(StringTable.decode(54695), Integer.valueOf(bundle.getInt(StringTable.decode(54695))));
            if (bundle.containsKey(StringTable.decode(54696))) {
                String string = bundle.getString(StringTable.decode(54696));
                // A present key with a null value fails here rather than storing null.
                if (string != null) {
                    activateCardTermsAndConditionsFragmentArgs.arguments.put(StringTable.decode(54696), string);
                    // Returning inside the innermost branch means every path that falls through
                    // ends in a throw.
                    return activateCardTermsAndConditionsFragmentArgs;
                }
                throw new IllegalArgumentException(StringTable.decode(54697));
            }
            throw new IllegalArgumentException(StringTable.decode(54698));
        }
        throw new IllegalArgumentException(StringTable.decode(54699));
    }

    public int getAccountId() {
        // Unboxing throws NullPointerException if no Integer is stored under this lookup key.
        return ((Integer) this.arguments.get(StringTable.decode(54702))).intValue();
    }

    public String getBrasaFenCardActivateSummary() {
        return (String) this.arguments.get(StringTable.decode(54703));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateCardTermsAndConditionsFragmentArgs activateCardTermsAndConditionsFragmentArgs = (ActivateCardTermsAndConditionsFragmentArgs) obj;
        // Presence of both keys and the id must match before the summary Strings are compared.
        if (this.arguments.containsKey(StringTable.decode(54700)) == activateCardTermsAndConditionsFragmentArgs.arguments.containsKey(StringTable.decode(54700)) && getAccountId() == activateCardTermsAndConditionsFragmentArgs.getAccountId() && this.arguments.containsKey(StringTable.decode(54701)) == activateCardTermsAndConditionsFragmentArgs.arguments.containsKey(StringTable.decode(54701))) {
            // Null-safe comparison: equal text, or null on both sides, counts as a match.
            return getBrasaFenCardActivateSummary() != null ? getBrasaFenCardActivateSummary().equals(activateCardTermsAndConditionsFragmentArgs.getBrasaFenCardActivateSummary()) : activateCardTermsAndConditionsFragmentArgs.getBrasaFenCardActivateSummary() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For id 2 and a null summary the result is (2+31)*31 + 0 = 1023; a non-null summary adds
        // its String hashCode.
        return ((getAccountId() + 31) * 31) + (getBrasaFenCardActivateSummary() != null ? getBrasaFenCardActivateSummary().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(54704) + getAccountId() + StringTable.decode(54705) + getBrasaFenCardActivateSummary() + StringTable.decode(54706);
    }
}
