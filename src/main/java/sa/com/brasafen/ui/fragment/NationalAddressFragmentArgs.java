/*
 * Reads one string argument from a navigation Bundle into a private map, throwing
 * IllegalArgumentException only when the key is absent; a stored null is accepted. The getter,
 * equals, hashCode and toString read that map back.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class NationalAddressFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private NationalAddressFragmentArgs() {
    }

    public static NationalAddressFragmentArgs fromBundle(Bundle bundle) {
        NationalAddressFragmentArgs __result = new NationalAddressFragmentArgs();
        // Set before the read so bundled values unmarshal with this app's classes.
        bundle.setClassLoader(NationalAddressFragmentArgs.class.getClassLoader());
        String __key = StringTable.decode(70934);
        if (bundle.containsKey(__key)) {
            String kycRequest;
            // No null check: a null, or a value of another type that Bundle.getString also reports
            // as null, is stored and later returned by getKycRequest.
            kycRequest = bundle.getString(__key);
            __result.arguments.put(__key, kycRequest);
        } else {
            throw new IllegalArgumentException(StringTable.decode(70935));
        }
        return __result;
    }

    public String getKycRequest() {
        return (String) arguments.get(StringTable.decode(70937));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NationalAddressFragmentArgs that = (NationalAddressFragmentArgs) object;
        if (arguments.containsKey(StringTable.decode(70936)) != that.arguments.containsKey(StringTable.decode(70936))) {
            return false;
        }
        if (getKycRequest() != null ? !getKycRequest().equals(that.getKycRequest()) : that.getKycRequest() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null value hashes to 31*1+0 = 31; otherwise the result is 31 plus the string's hash.
        result = 31 * result + (getKycRequest() != null ? getKycRequest().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(70938) + getKycRequest() + StringTable.decode(70939);
    }
}
