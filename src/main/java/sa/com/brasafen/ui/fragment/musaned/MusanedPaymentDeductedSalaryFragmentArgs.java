/*
 * Parses one required String navigation argument from a Bundle and stores it in a private map read
 * through getLaborInfo. fromBundle throws IllegalArgumentException if the key is missing or its
 * value is null, so every returned instance holds a non-null String. equals, hashCode and toString
 * all read through that getter.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedPaymentDeductedSalaryFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private; fromBundle is the only factory.
     */
    private MusanedPaymentDeductedSalaryFragmentArgs() {
    }

    public static MusanedPaymentDeductedSalaryFragmentArgs fromBundle(Bundle bundle) {
        MusanedPaymentDeductedSalaryFragmentArgs musanedPaymentDeductedSalaryFragmentArgs = new MusanedPaymentDeductedSalaryFragmentArgs();
        // Set before reading, so unparcelled values resolve with this app's class loader.
        bundle.setClassLoader(MusanedPaymentDeductedSalaryFragmentArgs.class.getClassLoader());
        String decrypt = StringTable.decrypt(48380);
        if (bundle.containsKey(decrypt)) {
            String string = bundle.getString(decrypt);
            if (string != null) {
                musanedPaymentDeductedSalaryFragmentArgs.arguments.put(decrypt, string);
                return musanedPaymentDeductedSalaryFragmentArgs;
            }
            throw new IllegalArgumentException(StringTable.decrypt(48381));
        }
        // Missing-key failure, distinct from the null-value failure above.
        throw new IllegalArgumentException(StringTable.decrypt(48382));
    }

    public String getLaborInfo() {
        return (String) this.arguments.get(StringTable.decrypt(48384));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusanedPaymentDeductedSalaryFragmentArgs musanedPaymentDeductedSalaryFragmentArgs = (MusanedPaymentDeductedSalaryFragmentArgs) obj;
        String decrypt = StringTable.decrypt(48383);
        // Key presence must match on both sides before the values are compared.
        if (this.arguments.containsKey(decrypt) != musanedPaymentDeductedSalaryFragmentArgs.arguments.containsKey(decrypt)) {
            return false;
        }
        return getLaborInfo() == null ? musanedPaymentDeductedSalaryFragmentArgs.getLaborInfo() == null : getLaborInfo().equals(musanedPaymentDeductedSalaryFragmentArgs.getLaborInfo());
    }

    @Override
    public int hashCode() {
        // 31 plus the value's hash, so null gives 31.
        return 31 + (getLaborInfo() != null ? getLaborInfo().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decrypt(48385) + getLaborInfo() + StringTable.decrypt(48386);
    }
}
