/*
 * Parses one required String navigation argument from a Bundle into a private map and exposes it
 * through getLaborInfo. fromBundle throws IllegalArgumentException when the key is absent or maps
 * to null, so a returned instance always holds a non-null value under the stored key. equals,
 * hashCode and toString all work from that same getter.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedPaymentAdvanceSalaryFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private; instances come only from fromBundle.
     */
    private MusanedPaymentAdvanceSalaryFragmentArgs() {
    }

    public static MusanedPaymentAdvanceSalaryFragmentArgs fromBundle(Bundle bundle) {
        MusanedPaymentAdvanceSalaryFragmentArgs musanedPaymentAdvanceSalaryFragmentArgs = new MusanedPaymentAdvanceSalaryFragmentArgs();
        // Set before reading, so unparcelled values resolve with this app's class loader.
        bundle.setClassLoader(MusanedPaymentAdvanceSalaryFragmentArgs.class.getClassLoader());
        String decrypt = StringTable.decrypt(64130);
        if (bundle.containsKey(decrypt)) {
            String string = bundle.getString(decrypt);
            if (string != null) {
                musanedPaymentAdvanceSalaryFragmentArgs.arguments.put(decrypt, string);
                return musanedPaymentAdvanceSalaryFragmentArgs;
            }
            // Key present but null; reported separately from the missing-key case.
            throw new IllegalArgumentException(StringTable.decrypt(64131));
        }
        throw new IllegalArgumentException(StringTable.decrypt(64132));
    }

    public String getLaborInfo() {
        return (String) this.arguments.get(StringTable.decrypt(64134));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusanedPaymentAdvanceSalaryFragmentArgs musanedPaymentAdvanceSalaryFragmentArgs = (MusanedPaymentAdvanceSalaryFragmentArgs) obj;
        String decrypt = StringTable.decrypt(64133);
        if (this.arguments.containsKey(decrypt) != musanedPaymentAdvanceSalaryFragmentArgs.arguments.containsKey(decrypt)) {
            return false;
        }
        // Null matches only null; otherwise String.equals decides.
        return getLaborInfo() == null ? musanedPaymentAdvanceSalaryFragmentArgs.getLaborInfo() == null : getLaborInfo().equals(musanedPaymentAdvanceSalaryFragmentArgs.getLaborInfo());
    }

    @Override
    public int hashCode() {
        // Null gives 31; a value hashing to 10 gives 41.
        return 31 + (getLaborInfo() != null ? getLaborInfo().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decrypt(64135) + getLaborInfo() + StringTable.decrypt(64136);
    }
}
