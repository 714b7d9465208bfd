/*
 * Reads an int account id and a non-null pin setting string out of a navigation Bundle and keeps
 * them in a private map for typed retrieval. fromBundle validates the two keys in order. It throws
 * IllegalArgumentException on the first one that is absent or, for the string, null. equals
 * compares both the presence of each key and its value, and hashCode folds the same two values, so
 * equal instances hash alike.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ChangePinBrasaFenCardReEnterPinFragmentArgs implements NavArgs {
    /**
     * Keys are the decoded StringTable strings, and the values are a boxed Integer and a String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so that instances come only from fromBundle, which fills the map before returning
     * it.
     */
    @SuppressWarnings("unchecked")
    private ChangePinBrasaFenCardReEnterPinFragmentArgs() {
    }

    @SuppressWarnings("unchecked")

    public static ChangePinBrasaFenCardReEnterPinFragmentArgs fromBundle(
            Bundle bundle) {
        ChangePinBrasaFenCardReEnterPinFragmentArgs __result =
                new ChangePinBrasaFenCardReEnterPinFragmentArgs();
        bundle.setClassLoader(ChangePinBrasaFenCardReEnterPinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable
                .decode(74061))) {
            int accountId;
            // Reached only when the key exists, so the int read here is the stored value rather
            // than a default for a missing key.
            accountId = bundle.getInt(StringTable
                    .decode(74061));
            __result.arguments.put(StringTable
                    .decode(74061), accountId);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(74065));
        }
        if (bundle.containsKey(StringTable
                .decode(74062))) {
            String pinSetting;
            pinSetting = bundle.getString(StringTable
                    .decode(74062));
            if (pinSetting == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(74063));
            }
            __result.arguments.put(StringTable
                    .decode(74062), pinSetting);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(74064));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public int getAccountId() {
        // The cast unboxes an Integer; a missing entry under this decoded key would make it throw
        // NullPointerException.
        return (int) arguments.get(StringTable
                .decode(74068));
    }

    @SuppressWarnings("unchecked")

    public String getPinSetting() {
        return (String) arguments.get(StringTable
                .decode(74069));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChangePinBrasaFenCardReEnterPinFragmentArgs that = (ChangePinBrasaFenCardReEnterPinFragmentArgs) object;
        // Both objects must agree on whether the key is present before their values are compared.
        if (arguments.containsKey(StringTable
                .decode(74066)) != that.arguments.containsKey(StringTable
                .decode(74066))) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(74067)) != that.arguments.containsKey(StringTable
                .decode(74067))) {
            return false;
        }
        if (getPinSetting() != null ? !getPinSetting().equals(that.getPinSetting()) : that.getPinSetting() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getAccountId();
        // A null pin setting contributes 0, which matches equals, since equals treats two null
        // settings as equal.
        result = 31 * result + (getPinSetting() != null ? getPinSetting().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable
                .decode(74070) + getAccountId() + StringTable
                .decode(74071) + getPinSetting() + StringTable
                .decode(74072);
    }
}
