/*
 * Reads three required navigation arguments from a Bundle into a typed holder: an int account id
 * and two non-null Strings, one returned by getBrasaFenCardActivateValidate and one by getPin.
 * fromBundle checks them in order and throws IllegalArgumentException at the first one that is
 * absent or null. Later keys are not read after a failure. The getters cast entries from the
 * shared map. equals, hashCode and toString combine all three values.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ActivateCardReEnterPinFragmentArgs implements NavArgs {
    /**
     * Raw map holding one Integer and two Strings after a successful fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private ActivateCardReEnterPinFragmentArgs() {
    }

    public static ActivateCardReEnterPinFragmentArgs fromBundle(Bundle bundle) {
        ActivateCardReEnterPinFragmentArgs activateCardReEnterPinFragmentArgs = new ActivateCardReEnterPinFragmentArgs();
        // Sets the class loader so Parcelable values can be rebuilt with the app's classes;
        // applied here the same way as for every other argument holder.
        bundle.setClassLoader(ActivateCardReEnterPinFragmentArgs.class.getClassLoader());
        // The nesting fixes the order of the checks: id, then the first String, then the second.
        if (bundle.containsKey(StringTable.decode(53880))) {
            activateCardReEnterPinFragmentArgs.arguments.put(StringTable.decode(53880), Integer.valueOf(bundle.getInt(StringTable.decode(53880))));
            if (bundle.containsKey(StringTable.decode(53881))) {
                String string = bundle.getString(StringTable.decode(53881));
                // getString returns null both for a stored null and for a value of another type,
                // and either case is rejected.
                if (string != null) {
                    activateCardReEnterPinFragmentArgs.arguments.put(StringTable.decode(53881), string);
                    if (bundle.containsKey(StringTable.decode(53882))) {
                        String string2 = bundle.getString(StringTable.decode(53882));
                        // Only this second String still has to pass before the instance is
                        // returned.
                        if (string2 != null) {
                            activateCardReEnterPinFragmentArgs.arguments.put(StringTable.decode(53882), string2);
                        } else {
                            throw new IllegalArgumentException(StringTable.decode(53883));
                        }
                    } else {
                        throw new IllegalArgumentException(StringTable.decode(53884));
                    }
                } else {
                    throw new IllegalArgumentException(StringTable.decode(53885));
                }
            } else {
                throw new IllegalArgumentException(StringTable.decode(53886));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(53887));
        }
        // Reached only when all three values were stored.
        return activateCardReEnterPinFragmentArgs;
    }

    public int getAccountId() {
        return ((Integer) this.arguments.get(StringTable.decode(53891))).intValue();
    }

    public String getBrasaFenCardActivateValidate() {
        return (String) this.arguments.get(StringTable.decode(53893));
    }

    /**
     * Returns the stored String as is; no masking or copying happens here.
     */
    public String getPin() {
        return (String) this.arguments.get(StringTable.decode(53892));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateCardReEnterPinFragmentArgs activateCardReEnterPinFragmentArgs = (ActivateCardReEnterPinFragmentArgs) obj;
        // Each String field is compared null-safely, and key presence is checked before each
        // value, so the first difference found ends the comparison with false.
        return ((this.arguments.containsKey(StringTable.decode(53888)) == activateCardReEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(53888)) && getAccountId() == activateCardReEnterPinFragmentArgs.getAccountId()) && this.arguments.containsKey(StringTable.decode(53889)) == activateCardReEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(53889))) && (getBrasaFenCardActivateValidate() != null ? getBrasaFenCardActivateValidate().equals(activateCardReEnterPinFragmentArgs.getBrasaFenCardActivateValidate()) : activateCardReEnterPinFragmentArgs.getBrasaFenCardActivateValidate() == null) && this.arguments.containsKey(StringTable.decode(53890)) == activateCardReEnterPinFragmentArgs.arguments.containsKey(StringTable.decode(53890)) && (getPin() != null ? getPin().equals(activateCardReEnterPinFragmentArgs.getPin()) : activateCardReEnterPinFragmentArgs.getPin() == null);
    }

    @Override
    public int hashCode() {
        // For id 1, first String null and second String null: ((1+31)*31+0)*31+0 = 30752; any
        // non-null String adds its own hashCode at its position.
        return ((((getAccountId() + 31) * 31) + (getBrasaFenCardActivateValidate() != null ? getBrasaFenCardActivateValidate().hashCode() : 0)) * 31) + (getPin() != null ? getPin().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Puts both Strings, including the one from getPin, into the returned text unchanged.
        return StringTable.decode(53894) + getAccountId() + StringTable.decode(53895) + getBrasaFenCardActivateValidate() + StringTable.decode(53896) + getPin() + StringTable.decode(53897);
    }
}
