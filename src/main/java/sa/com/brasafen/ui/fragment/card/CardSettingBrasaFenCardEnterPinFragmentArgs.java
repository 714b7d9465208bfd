/*
 * Holds two required navigation arguments taken from a Bundle, an int account id and a non-null
 * String returned by getSetting. fromBundle reads the id first and then the String. It throws
 * IllegalArgumentException when either is absent or when the String is null. Equality, hashing and
 * the text form all combine both getters.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CardSettingBrasaFenCardEnterPinFragmentArgs implements NavArgs {
    /**
     * Raw map of key to boxed value, filled only by fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private CardSettingBrasaFenCardEnterPinFragmentArgs() {
    }

    /**
     * Validates before returning, so every instance it returns holds both values.
     */
    public static CardSettingBrasaFenCardEnterPinFragmentArgs fromBundle(Bundle bundle) {
        CardSettingBrasaFenCardEnterPinFragmentArgs cardSettingBrasaFenCardEnterPinFragmentArgs = new CardSettingBrasaFenCardEnterPinFragmentArgs();
        // Sets this class's loader on the bundle so any Parcelable values are unmarshalled with
        // the app's classes.
        bundle.setClassLoader(CardSettingBrasaFenCardEnterPinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(10266))) {
            cardSettingBrasaFenCardEnterPinFragmentArgs.arguments.put(StringTable.decode(10266), Integer.valueOf(bundle.getInt(StringTable.decode(10266))));
            if (bundle.containsKey(StringTable.decode(10267))) {
                String string = bundle.getString(StringTable.decode(10267));
                // getString also yields null for a value of a different type, so such a bundle is
                // rejected here too.
                if (string != null) {
                    cardSettingBrasaFenCardEnterPinFragmentArgs.arguments.put(StringTable.decode(10267), string);
                    return cardSettingBrasaFenCardEnterPinFragmentArgs;
                }
                throw new IllegalArgumentException(StringTable.decode(10268));
            }
            throw new IllegalArgumentException(StringTable.decode(10269));
        }
        throw new IllegalArgumentException(StringTable.decode(10270));
    }

    public int getAccountId() {
        // A missing entry under this lookup key makes intValue throw NullPointerException after
        // the null cast.
        return ((Integer) this.arguments.get(StringTable.decode(10273))).intValue();
    }

    public String getSetting() {
        return (String) this.arguments.get(StringTable.decode(10274));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardSettingBrasaFenCardEnterPinFragmentArgs cardSettingBrasaFenCardEnterPinFragmentArgs = (CardSettingBrasaFenCardEnterPinFragmentArgs) obj;
        // Any mismatch in key presence or id returns false before the Strings are compared.
        if (this.arguments.containsKey(StringTable.decode(10271)) != cardSettingBrasaFenCardEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(10271)) || getAccountId() != cardSettingBrasaFenCardEnterPinFragmentArgs.getAccountId() || this.arguments.containsKey(StringTable.decode(10272)) != cardSettingBrasaFenCardEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(10272))) {
            return false;
        }
        // Two null settings count as equal; null against a value does not.
        return getSetting() != null ? getSetting().equals(cardSettingBrasaFenCardEnterPinFragmentArgs.getSetting()) : cardSettingBrasaFenCardEnterPinFragmentArgs.getSetting() == null;
    }

    @Override
    public int hashCode() {
        // For id 3 and setting null: (3+31)*31 + 0 = 1054; a non-null setting adds its hashCode.
        return ((getAccountId() + 31) * 31) + (getSetting() != null ? getSetting().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(10275) + getAccountId() + StringTable.decode(10276) + getSetting() + StringTable.decode(10277);
    }
}
