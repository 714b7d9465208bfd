/*
 * Holds one required float navigation argument. fromBundle checks that the key is present in the
 * Bundle and copies the value into a private map. The getter unboxes the value from that map, and
 * equals, hashCode and toString are built on the getter. The constructor is private, so fromBundle
 * is the only way to build an instance.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedPaymentSuccessFragmentArgs implements NavArgs {
    @SuppressWarnings("ALL")
    private final HashMap arguments = new HashMap();

    private MusanedPaymentSuccessFragmentArgs() {
    }

    @SuppressWarnings("ALL")

    public static MusanedPaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
        MusanedPaymentSuccessFragmentArgs __result = new MusanedPaymentSuccessFragmentArgs();
        // The class loader must be set before the Bundle is read, so that unparceling uses this
        // app's classes.
        bundle.setClassLoader(MusanedPaymentSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(52935))) {
            float finalAmount;
            // A primitive float cannot be null, so unlike the string arguments no null check
            // follows. Bundle.getFloat returns 0.0f if the stored value has another type.
            finalAmount = bundle.getFloat(StringTable.decode(52935));
            __result.arguments.put(StringTable.decode(52935), finalAmount);
        } else {
            // An absent key stops construction here. A zero amount is never filled in as a
            // default.
            throw new IllegalArgumentException(StringTable.decode(52936));
        }
        return __result;
    }

    @SuppressWarnings("ALL")
    public float getFinalAmount() {
        // The Object from the map is unboxed to float. A lookup that finds no entry would throw
        // NullPointerException instead of returning 0.
        return (float) arguments.get(StringTable.decode(52938));
    }

    @SuppressWarnings("ALL")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MusanedPaymentSuccessFragmentArgs that = (MusanedPaymentSuccessFragmentArgs) object;
        if (arguments.containsKey(StringTable.decode(52937)) != that.arguments.containsKey(StringTable.decode(52937))) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ.
        if (Float.compare(that.getFinalAmount(), getFinalAmount()) != 0) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("ALL")
    @Override
    public int hashCode() {
        int result = 1;
        // floatToIntBits agrees with Float.compare. For example, 0.0f maps to bits 0, giving 31,
        // while -0.0f has the sign bit set and hashes differently.
        result = 31 * result + Float.floatToIntBits(getFinalAmount());
        return result;
    }

    @SuppressWarnings("ALL")
    @Override
    public String toString() {
        return StringTable.decode(52939)
                + getFinalAmount()
                + StringTable.decode(52940);
    }
}
