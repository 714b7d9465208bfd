/*
 * Reads a required non-null string, an int and a boolean from a navigation Bundle into a private
 * map, throwing IllegalArgumentException at the first missing key in that order. fromBundle is the
 * only factory; the getters and the equality, hash and string methods read back from the same map.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class OtpFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private OtpFragmentArgs() {
    }

    public static OtpFragmentArgs fromBundle(Bundle bundle) {
        OtpFragmentArgs __result = new OtpFragmentArgs();
        // Set before reading so bundled values unmarshal with this app's classes.
        bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
        String __key = StringTable.decode(38511);
        if (bundle.containsKey(__key)) {
            String otp;
            otp = bundle.getString(__key);
            if (otp == null) {
                throw new IllegalArgumentException(StringTable.decode(38516));
            }
            __result.arguments.put(__key, otp);
        } else {
            throw new IllegalArgumentException(StringTable.decode(38517));
        }
        __key = StringTable.decode(38512);
        int target;
        if (bundle.containsKey(__key)) {
            // Bundle.getInt returns 0 and Bundle.getBoolean returns false for an entry of another
            // type, so such values are stored rather than rejected.
            target = bundle.getInt(__key);
            __result.arguments.put(__key, target);
        } else {
            throw new IllegalArgumentException(StringTable.decode(38515));
        }
        __key = StringTable.decode(38513);
        boolean isForgetPasscode;
        if (bundle.containsKey(__key)) {
            isForgetPasscode = bundle.getBoolean(__key);
            __result.arguments.put(__key, isForgetPasscode);
        } else {
            throw new IllegalArgumentException(StringTable.decode(38514));
        }
        return __result;
    }

    public String getOtp() {
        return (String) arguments.get(StringTable.decode(38522));
    }

    public int getTarget() {
        // Unboxing throws NullPointerException when the map has no entry under this decoded key;
        // the same holds for getIsForgetPasscode.
        return (int) arguments.get(StringTable.decode(38523));
    }

    public boolean getIsForgetPasscode() {
        return (boolean) arguments.get(StringTable.decode(38521));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OtpFragmentArgs that = (OtpFragmentArgs) object;
        // Each field is matched first on whether both maps hold its decoded key, then on value;
        // the string treats null as equal only to null.
        if (arguments.containsKey(StringTable.decode(38518)) != that.arguments.containsKey(StringTable.decode(38518))) {
            return false;
        }
        if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(38519)) != that.arguments.containsKey(StringTable.decode(38519))) {
            return false;
        }
        if (getTarget() != that.getTarget()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(38520)) != that.arguments.containsKey(StringTable.decode(38520))) {
            return false;
        }
        if (getIsForgetPasscode() != that.getIsForgetPasscode()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
        result = 31 * result + getTarget();
        // The boolean adds 1 for true and 0 for false: a null OTP, a target of 3 and true fold to
        // (31*31+3)*31+1 = 29885.
        result = 31 * result + (getIsForgetPasscode() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null OTP is printed as the text null.
        return StringTable.decode(38524) + getOtp() + StringTable.decode(38525) + getTarget() + StringTable.decode(38526) + getIsForgetPasscode() + StringTable.decode(38527);
    }
}
