/*
 * Turns a Bundle into a typed holder of three required navigation arguments: an int account id, a
 * non-null String and a non-null array of CardValidationRuleModel. fromBundle checks them in a
 * fixed order, int first, then the String, then the array. The first one that is absent or null
 * throws IllegalArgumentException, and the partly filled object is dropped. The getters cast
 * values back out of the shared map. equals, hashCode and toString combine all three getters, and
 * the array is compared element by element.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.Arrays;
import java.util.HashMap;

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;

public class ActivateCardEnterPinFragmentArgs implements NavArgs {
    /**
     * Raw key-to-value map; holds an Integer, a String and a CardValidationRuleModel[] once
     * fromBundle succeeds.
     */
    private final HashMap arguments = new HashMap();

    private ActivateCardEnterPinFragmentArgs() {
    }

    public static ActivateCardEnterPinFragmentArgs fromBundle(Bundle bundle) {
        ActivateCardEnterPinFragmentArgs activateCardEnterPinFragmentArgs = new ActivateCardEnterPinFragmentArgs();
        // Needed before reading the parcelable array, so the rule models are recreated with the
        // app's class loader.
        bundle.setClassLoader(ActivateCardEnterPinFragmentArgs.class.getClassLoader());
        // Each nested check runs only if the previous argument was stored, so one missing key
        // stops all later reads.
        if (bundle.containsKey(StringTable.decode(84921))) {
            activateCardEnterPinFragmentArgs.arguments.put(StringTable.decode(84921), Integer.valueOf(bundle.getInt(StringTable.decode(84921))));
            if (bundle.containsKey(StringTable.decode(84922))) {
                String string = bundle.getString(StringTable.decode(84922));
                // A key that is present but mapped to null is rejected just like an absent key,
                // with its own exception message.
                if (string != null) {
                    activateCardEnterPinFragmentArgs.arguments.put(StringTable.decode(84922), string);
                    if (bundle.containsKey(StringTable.decode(84923))) {
                        Parcelable[] parcelableArray = bundle.getParcelableArray(StringTable.decode(84923));
                        // getParcelableArray returns a Parcelable[], which cannot be cast to the
                        // subtype array, so a new array of the same length is made instead.
                        CardValidationRuleModel[] listOfPinRules = parcelableArray != null ? new CardValidationRuleModel[parcelableArray.length] : null;
                        if (parcelableArray != null) {
                            // Copies each element into the typed array; an element that is not a
                            // CardValidationRuleModel makes arraycopy throw ArrayStoreException.
                            System.arraycopy(parcelableArray, 0, listOfPinRules, 0, parcelableArray.length);
                        }
                        // A null here means the bundle held the key with a null array, which is
                        // refused.
                        if (listOfPinRules != null) {
                            activateCardEnterPinFragmentArgs.arguments.put(StringTable.decode(84923), listOfPinRules);
                        } else {
                            throw new IllegalArgumentException(StringTable.decode(84924));
                        }
                    } else {
                        throw new IllegalArgumentException(StringTable.decode(84925));
                    }
                } else {
                    throw new IllegalArgumentException(StringTable.decode(84926));
                }
            } else {
                throw new IllegalArgumentException(StringTable.decode(84927));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(84928));
        }
        return activateCardEnterPinFragmentArgs;
    }

    /**
     * Unboxes the stored Integer; a missing entry under this lookup key would make intValue throw
     * NullPointerException.
     */
    public int getAccountId() {
        return ((Integer) this.arguments.get(StringTable.decode(84932))).intValue();
    }

    public String getBrasaFenCardActivateValidate() {
        return (String) this.arguments.get(StringTable.decode(84934));
    }

    /**
     * Returns the stored array itself, not a copy, so changes by the caller are seen by this
     * object.
     */
    public CardValidationRuleModel[] getListOfPinRules() {
        return (CardValidationRuleModel[]) this.arguments.get(StringTable.decode(84933));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateCardEnterPinFragmentArgs activateCardEnterPinFragmentArgs = (ActivateCardEnterPinFragmentArgs) obj;
        // Key presence and the account id are checked before the String and the array, so cheap
        // differences end the comparison early.
        if (this.arguments.containsKey(StringTable.decode(84929)) != activateCardEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(84929)) || getAccountId() != activateCardEnterPinFragmentArgs.getAccountId() || this.arguments.containsKey(StringTable.decode(84930)) != activateCardEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(84930))) {
            return false;
        }
        // Null-safe String comparison: two nulls match, and one null against a value does not.
        if (getBrasaFenCardActivateValidate() != null ? getBrasaFenCardActivateValidate().equals(activateCardEnterPinFragmentArgs.getBrasaFenCardActivateValidate()) : activateCardEnterPinFragmentArgs.getBrasaFenCardActivateValidate() == null) {
            // Arrays.equals matches two arrays of the same length whose elements are equal
            // pairwise, and also two null arrays.
            return this.arguments.containsKey(StringTable.decode(84931)) == activateCardEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(84931)) && Arrays.equals(getListOfPinRules(), activateCardEnterPinFragmentArgs.getListOfPinRules());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix with 0 for a null String and for a null array; an id of 1
        // with both null gives ((1+31)*31+0)*31+0 = 30752.
        return (((((getAccountId() + 31) * 31) + (getBrasaFenCardActivateValidate() != null ? getBrasaFenCardActivateValidate().hashCode() : 0)) * 31) + Arrays.hashCode(getListOfPinRules()));
    }

    @Override
    public String toString() {
        // The array is concatenated directly, so the text shows the array's type and identity
        // hash, not the rules it holds.
        return StringTable.decode(84935) + getAccountId() + StringTable.decode(84936) + getBrasaFenCardActivateValidate() + StringTable.decode(84937) + getListOfPinRules() + StringTable.decode(84938);
    }
}
