/*
 * Carries one required String navigation argument, the contacts value, for the envelope selector
 * screen. fromBundle, the only factory, rejects a bundle that lacks the key or maps it to null,
 * and otherwise stores the string in the arguments map. getContacts reads it back, and equals,
 * hashCode and toString are built on that getter so that equal instances hash alike.
 */
package sa.com.brasafen.ui.eidya.createeidya;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaGameEnvelopeSelectorFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EidyaGameEnvelopeSelectorFragmentArgs() {
    }

    public static EidyaGameEnvelopeSelectorFragmentArgs fromBundle(Bundle bundle) {
        EidyaGameEnvelopeSelectorFragmentArgs eidyaGameEnvelopeSelectorFragmentArgs = new EidyaGameEnvelopeSelectorFragmentArgs();
        // Sets the class loader before the lookup so the bundle can unparcel application classes.
        bundle.setClassLoader(EidyaGameEnvelopeSelectorFragmentArgs.class.getClassLoader());
        String decode = StringTable.decode(30753);
        if (bundle.containsKey(decode)) {
            String string = bundle.getString(decode);
            // A present key with a null value fails with its own message rather than the
            // missing-key message.
            if (string != null) {
                eidyaGameEnvelopeSelectorFragmentArgs.arguments.put(decode, string);
                return eidyaGameEnvelopeSelectorFragmentArgs;
            }
            throw new IllegalArgumentException(StringTable.decode(30754));
        }
        throw new IllegalArgumentException(StringTable.decode(30755));
    }

    public String getContacts() {
        return (String) this.arguments.get(StringTable.decode(30757));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EidyaGameEnvelopeSelectorFragmentArgs eidyaGameEnvelopeSelectorFragmentArgs = (EidyaGameEnvelopeSelectorFragmentArgs) obj;
        String decode = StringTable.decode(30756);
        // The instances differ if only one of them holds an entry under the compared key.
        if (this.arguments.containsKey(decode) != eidyaGameEnvelopeSelectorFragmentArgs.arguments.containsKey(decode)) {
            return false;
        }
        // Compares contacts null-safely, so two null values count as equal.
        if (getContacts() != null) {
            return getContacts().equals(eidyaGameEnvelopeSelectorFragmentArgs.getContacts());
        }
        if (eidyaGameEnvelopeSelectorFragmentArgs.getContacts() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null contacts value hashes to 31; otherwise the String hash is added to 31.
        return 31 + (getContacts() != null ? getContacts().hashCode() : 0);
    }

    public String toString() {
        return StringTable.decode(30758) + getContacts() + StringTable.decode(30759);
    }
}
