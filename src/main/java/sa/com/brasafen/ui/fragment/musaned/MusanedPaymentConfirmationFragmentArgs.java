/*
 * Parses six navigation arguments from a Bundle into a private map: four Strings, a float and an
 * int, each read back through a typed getter. fromBundle checks them one after another in a fixed
 * order and throws IllegalArgumentException at the first failure, so a returned instance has
 * stored all six. The String arguments must be present and non-null, while the float and int only
 * need their keys present. equals walks the same six arguments in order, hashCode folds them with
 * the multiplier 31, and toString joins them between fixed StringTable pieces.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedPaymentConfirmationFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private; instances exist only through fromBundle.
     */
    private MusanedPaymentConfirmationFragmentArgs() {
    }

    public static MusanedPaymentConfirmationFragmentArgs fromBundle(Bundle bundle) {
        MusanedPaymentConfirmationFragmentArgs musanedPaymentConfirmationFragmentArgs = new MusanedPaymentConfirmationFragmentArgs();
        // Set before the first lookup, so values unparcelled from the bundle resolve with this
        // app's class loader.
        bundle.setClassLoader(MusanedPaymentConfirmationFragmentArgs.class.getClassLoader());
        String decrypt = StringTable.decrypt(73723);
        if (bundle.containsKey(decrypt)) {
            String string = bundle.getString(decrypt);
            if (string != null) {
                musanedPaymentConfirmationFragmentArgs.arguments.put(decrypt, string);
                String decrypt2 = StringTable.decrypt(73724);
                if (bundle.containsKey(decrypt2)) {
                    String string2 = bundle.getString(decrypt2);
                    if (string2 != null) {
                        musanedPaymentConfirmationFragmentArgs.arguments.put(decrypt2, string2);
                        String decrypt3 = StringTable.decrypt(73725);
                        if (bundle.containsKey(decrypt3)) {
                            // For primitives only the key's presence is checked; the value is
                            // boxed into a Float before it goes into the untyped map.
                            float f = bundle.getFloat(decrypt3);
                            musanedPaymentConfirmationFragmentArgs.arguments.put(decrypt3, Float.valueOf(f));
                            String decrypt4 = StringTable.decrypt(73726);
                            if (bundle.containsKey(decrypt4)) {
                                String string3 = bundle.getString(decrypt4);
                                if (string3 != null) {
                                    musanedPaymentConfirmationFragmentArgs.arguments.put(decrypt4, string3);
                                    String decrypt5 = StringTable.decrypt(73727);
                                    if (bundle.containsKey(decrypt5)) {
                                        int i = bundle.getInt(decrypt5);
                                        // The int is handled the same way: stored as an Integer,
                                        // with no range check.
                                        musanedPaymentConfirmationFragmentArgs.arguments.put(decrypt5, Integer.valueOf(i));
                                        String decrypt6 = StringTable.decrypt(73728);
                                        if (bundle.containsKey(decrypt6)) {
                                            String string4 = bundle.getString(decrypt6);
                                            if (string4 != null) {
                                                musanedPaymentConfirmationFragmentArgs.arguments.put(decrypt6, string4);
                                                // Success path: all six values have been put into
                                                // the map by this point.
                                                return musanedPaymentConfirmationFragmentArgs;
                                            }
                                            throw new IllegalArgumentException(StringTable.decrypt(73729));
                                        }
                                        throw new IllegalArgumentException(StringTable.decrypt(73730));
                                    }
                                    throw new IllegalArgumentException(StringTable.decrypt(73731));
                                }
                                throw new IllegalArgumentException(StringTable.decrypt(73732));
                            }
                            throw new IllegalArgumentException(StringTable.decrypt(73733));
                        }
                        throw new IllegalArgumentException(StringTable.decrypt(73734));
                    }
                    throw new IllegalArgumentException(StringTable.decrypt(73735));
                }
                throw new IllegalArgumentException(StringTable.decrypt(73736));
            }
            throw new IllegalArgumentException(StringTable.decrypt(73737));
        }
        // Outermost failure: the first key is missing, so none of the others are read.
        throw new IllegalArgumentException(StringTable.decrypt(73738));
    }

    public String getLaborInfo() {
        return (String) this.arguments.get(StringTable.decrypt(73748));
    }

    public String getPaymentType() {
        return (String) this.arguments.get(StringTable.decrypt(73750));
    }

    public float getFinalAmount() {
        // Unboxes the stored Float; if the map has no value under the key this getter reads, the
        // unboxing throws NullPointerException.
        return ((Float) this.arguments.get(StringTable.decrypt(73746))).floatValue();
    }

    public String getDescription() {
        return (String) this.arguments.get(StringTable.decrypt(73745));
    }

    public int getMonthsToCover() {
        // Unboxes the Integer the same way, with the same NullPointerException if no value is
        // found.
        return ((Integer) this.arguments.get(StringTable.decrypt(73749))).intValue();
    }

    public String getJustificationDescription() {
        return (String) this.arguments.get(StringTable.decrypt(73747));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusanedPaymentConfirmationFragmentArgs musanedPaymentConfirmationFragmentArgs = (MusanedPaymentConfirmationFragmentArgs) obj;
        String decrypt = StringTable.decrypt(73739);
        if (this.arguments.containsKey(decrypt) != musanedPaymentConfirmationFragmentArgs.arguments.containsKey(decrypt)) {
            return false;
        }
        if (getLaborInfo() != null ? !getLaborInfo().equals(musanedPaymentConfirmationFragmentArgs.getLaborInfo()) : musanedPaymentConfirmationFragmentArgs.getLaborInfo() != null) {
            return false;
        }
        // Each String argument is compared in two steps: key presence first, then a null-aware
        // value check.
        String decrypt2 = StringTable.decrypt(73740);
        if (this.arguments.containsKey(decrypt2) != musanedPaymentConfirmationFragmentArgs.arguments.containsKey(decrypt2)) {
            return false;
        }
        if (getPaymentType() != null ? !getPaymentType().equals(musanedPaymentConfirmationFragmentArgs.getPaymentType()) : musanedPaymentConfirmationFragmentArgs.getPaymentType() != null) {
            return false;
        }
        String decrypt3 = StringTable.decrypt(73741);
        // Uses Float.compare instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching floatToIntBits in hashCode.
        if (this.arguments.containsKey(decrypt3) != musanedPaymentConfirmationFragmentArgs.arguments.containsKey(decrypt3) || Float.compare(musanedPaymentConfirmationFragmentArgs.getFinalAmount(), getFinalAmount()) != 0) {
            return false;
        }
        String decrypt4 = StringTable.decrypt(73742);
        if (this.arguments.containsKey(decrypt4) != musanedPaymentConfirmationFragmentArgs.arguments.containsKey(decrypt4)) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(musanedPaymentConfirmationFragmentArgs.getDescription()) : musanedPaymentConfirmationFragmentArgs.getDescription() != null) {
            return false;
        }
        String decrypt5 = StringTable.decrypt(73743);
        // Plain int comparison, combined with the key-presence check in one condition.
        if (this.arguments.containsKey(decrypt5) != musanedPaymentConfirmationFragmentArgs.arguments.containsKey(decrypt5) || getMonthsToCover() != musanedPaymentConfirmationFragmentArgs.getMonthsToCover()) {
            return false;
        }
        String decrypt6 = StringTable.decrypt(73744);
        if (this.arguments.containsKey(decrypt6) != musanedPaymentConfirmationFragmentArgs.arguments.containsKey(decrypt6)) {
            return false;
        }
        return getJustificationDescription() == null ? musanedPaymentConfirmationFragmentArgs.getJustificationDescription() == null : getJustificationDescription().equals(musanedPaymentConfirmationFragmentArgs.getJustificationDescription());
    }

    @Override
    public int hashCode() {
        // Folds the six values in getter order, multiplying by 31 at each step and adding the next
        // hash. Null Strings add 0, the float adds its floatToIntBits and the int adds itself.
        // With every String null, amount 0.0f and 0 months, the result is 31^6 = 887503681.
        return ((((((((((((getLaborInfo() != null ? getLaborInfo().hashCode() : 0) + 31) * 31) + (getPaymentType() != null ? getPaymentType().hashCode() : 0)) * 31) + Float.floatToIntBits(getFinalAmount())) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + getMonthsToCover()) * 31) + (getJustificationDescription() != null ? getJustificationDescription().hashCode() : 0));
    }

    @Override
    public String toString() {
        // Null values print as "null"; the float and int print through Java's default string
        // conversion.
        return StringTable.decrypt(73751) + getLaborInfo() + StringTable.decrypt(73752) + getPaymentType() + StringTable.decrypt(73753) + getFinalAmount() + StringTable.decrypt(73754) + getDescription() + StringTable.decrypt(73755) + getMonthsToCover() + StringTable.decrypt(73756) + getJustificationDescription() + StringTable.decrypt(73757);
    }
}
