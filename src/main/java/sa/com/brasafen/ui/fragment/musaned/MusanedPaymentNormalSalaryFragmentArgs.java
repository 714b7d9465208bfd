/*
 * Reads one required String navigation argument from a Bundle into a private map exposed by
 * getLaborInfo. fromBundle rejects a missing key or a null value with IllegalArgumentException,
 * each with its own message, and only then returns the instance. The other methods compare, hash
 * and print that single value.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedPaymentNormalSalaryFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private; every instance is built and checked by fromBundle.
     */
    private MusanedPaymentNormalSalaryFragmentArgs() {
    }

    public static MusanedPaymentNormalSalaryFragmentArgs fromBundle(Bundle bundle) {
        MusanedPaymentNormalSalaryFragmentArgs musanedPaymentNormalSalaryFragmentArgs = new MusanedPaymentNormalSalaryFragmentArgs();
        // Set before reading, so unparcelled values resolve with this app's class loader.
        bundle.setClassLoader(MusanedPaymentNormalSalaryFragmentArgs.class.getClassLoader());
        String decrypt = StringTable.decrypt(62136);
        if (bundle.containsKey(decrypt)) {
            String string = bundle.getString(decrypt);
            if (string != null) {
                musanedPaymentNormalSalaryFragmentArgs.arguments.put(decrypt, string);
                return musanedPaymentNormalSalaryFragmentArgs;
            }
            // Key present with a null value.
            throw new IllegalArgumentException(StringTable.decrypt(62137));
        }
        throw new IllegalArgumentException(StringTable.decrypt(62138));
    }

    public String getLaborInfo() {
        return (String) this.arguments.get(StringTable.decrypt(62140));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusanedPaymentNormalSalaryFragmentArgs musanedPaymentNormalSalaryFragmentArgs = (MusanedPaymentNormalSalaryFragmentArgs) obj;
        String decrypt = StringTable.decrypt(62139);
        if (this.arguments.containsKey(decrypt) != musanedPaymentNormalSalaryFragmentArgs.arguments.containsKey(decrypt)) {
            return false;
        }
        // Null-aware: null equals only null; otherwise String.equals decides.
        return getLaborInfo() == null ? musanedPaymentNormalSalaryFragmentArgs.getLaborInfo() == null : getLaborInfo().equals(musanedPaymentNormalSalaryFragmentArgs.getLaborInfo());
    }

    @Override
    public int hashCode() {
        // Same seed as the other single-argument classes: null gives 31, and a hash of 4 gives 35.
        return 31 + (getLaborInfo() != null ? getLaborInfo().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decrypt(62141) + getLaborInfo() + StringTable.decrypt(62142);
    }
}
