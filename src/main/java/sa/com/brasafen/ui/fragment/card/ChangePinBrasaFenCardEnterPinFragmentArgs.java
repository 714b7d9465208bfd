/*
 * Parses three required navigation arguments from a Bundle: an int account id, a non-null pin
 * setting string and a non-null array of CardValidationRuleModel rules. fromBundle checks them in
 * that order and stores each in a private map. It throws IllegalArgumentException at the first key
 * that is missing or resolves to null, so a half-filled instance is never returned. The getters
 * read back from the map, and equals and hashCode compare the array element by element through
 * Arrays rather than by reference.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.Arrays;
import java.util.HashMap;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public class ChangePinBrasaFenCardEnterPinFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ChangePinBrasaFenCardEnterPinFragmentArgs() {
    }

    @SuppressWarnings("unchecked")

    public static ChangePinBrasaFenCardEnterPinFragmentArgs fromBundle(
            Bundle bundle) {
        ChangePinBrasaFenCardEnterPinFragmentArgs __result =
                new ChangePinBrasaFenCardEnterPinFragmentArgs();
        // Setting the class loader first lets the bundle rebuild the parcelable rule objects with
        // the app's classes when the array is read below.
        bundle.setClassLoader(ChangePinBrasaFenCardEnterPinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable
                .decode(35026))) {
            int accountId;
            accountId = bundle.getInt(StringTable
                    .decode(35026));
            __result.arguments.put(StringTable
                    .decode(35026), accountId);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(35033));
        }
        if (bundle.containsKey(StringTable
                .decode(35027))) {
            String pinSetting;
            pinSetting = bundle.getString(StringTable
                    .decode(35027));
            if (pinSetting == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(35031));
            }
            __result.arguments.put(StringTable
                    .decode(35027), pinSetting);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(35032));
        }
        if (bundle.containsKey(StringTable
                .decode(35028))) {
            CardValidationRuleModel[] listOfPinRules;
            // The bundle hands back a plain Parcelable array, so its elements are copied into a
            // typed array; System.arraycopy throws ArrayStoreException if any element is not a
            // CardValidationRuleModel.
            Parcelable[] __array = bundle.getParcelableArray(StringTable
                    .decode(35028));
            if (__array != null) {
                // An empty stored array yields an empty rule array, which passes the null check
                // below; only a null value is rejected.
                listOfPinRules = new CardValidationRuleModel[__array.length];
                System.arraycopy(__array, 0, listOfPinRules, 0, __array.length);
            } else {
                listOfPinRules = null;
            }
            if (listOfPinRules == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(35029));
            }
            // The typed array itself is stored, not a further copy, and getListOfPinRules returns
            // that same reference.
            __result.arguments.put(StringTable
                    .decode(35028), listOfPinRules);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(35030));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public int getAccountId() {
        return (int) arguments.get(StringTable
                .decode(35037));
    }

    @SuppressWarnings("unchecked")

    public String getPinSetting() {
        return (String) arguments.get(StringTable
                .decode(35039));
    }

    @SuppressWarnings("unchecked")

    public CardValidationRuleModel[] getListOfPinRules() {
        // Returns the array held under this decoded key, so any writes a caller makes into its
        // slots change the stored array.
        return (CardValidationRuleModel[]) arguments.get(StringTable
                .decode(35038));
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
        ChangePinBrasaFenCardEnterPinFragmentArgs that = (ChangePinBrasaFenCardEnterPinFragmentArgs) object;
        if (arguments.containsKey(StringTable
                .decode(35034)) != that.arguments.containsKey(StringTable
                .decode(35034))) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(35035)) != that.arguments.containsKey(StringTable
                .decode(35035))) {
            return false;
        }
        if (getPinSetting() != null ? !getPinSetting().equals(that.getPinSetting()) : that.getPinSetting() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(35036)) != that.arguments.containsKey(StringTable
                .decode(35036))) {
            return false;
        }
        // Arrays.equals compares the length and then each element with equals, so two instances
        // built from separate but equal arrays are equal; a plain != check would compare identity
        // only.
        if (!Arrays.equals(getListOfPinRules(), that.getListOfPinRules())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getAccountId();
        result = 31 * result + (getPinSetting() != null ? getPinSetting().hashCode() : 0);
        // Arrays.hashCode mixes the element hashes in the same way, which keeps hashCode
        // consistent with the element-wise equals.
        result = 31 * result + Arrays.hashCode(getListOfPinRules());
        return result;
    }

    @Override
    public String toString() {
        // The array is appended with its default toString, which shows its type and identity hash
        // rather than the rules it holds.
        return StringTable
                .decode(35040) + getAccountId() + StringTable
                .decode(35041) + getPinSetting() + StringTable
                .decode(35042) + getListOfPinRules() + StringTable
                .decode(35043);
    }
}
