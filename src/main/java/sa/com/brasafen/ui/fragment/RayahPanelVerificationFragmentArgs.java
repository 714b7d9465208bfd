/*
 * Reads one required non-null string from a navigation Bundle into a private map, throwing
 * IllegalArgumentException if the key is missing or holds null. The getter, equals, hashCode and
 * toString all read that map.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RayahPanelVerificationFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private RayahPanelVerificationFragmentArgs() {
    }

    public static RayahPanelVerificationFragmentArgs fromBundle(Bundle bundle) {
        RayahPanelVerificationFragmentArgs __result = new RayahPanelVerificationFragmentArgs();
        // Set before reading so bundled values unmarshal with this app's classes.
        bundle.setClassLoader(RayahPanelVerificationFragmentArgs.class.getClassLoader());
        String __key = StringTable.decode(13685);
        if (bundle.containsKey(__key)) {
            String rayah;
            rayah = bundle.getString(__key);
            // Bundle.getString returns null both for a stored null and for a value of another
            // type; both are rejected here.
            if (rayah == null) {
                throw new IllegalArgumentException(StringTable.decode(13686));
            }
            __result.arguments.put(__key, rayah);
        } else {
            throw new IllegalArgumentException(StringTable.decode(13687));
        }
        return __result;
    }

    public String getRayah() {
        return (String) arguments.get(StringTable.decode(13689));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RayahPanelVerificationFragmentArgs that = (RayahPanelVerificationFragmentArgs) object;
        // Presence of the decoded key is compared before the value, and null equals only null.
        if (arguments.containsKey(StringTable.decode(13688)) != that.arguments.containsKey(StringTable.decode(13688))) {
            return false;
        }
        if (getRayah() != null ? !getRayah().equals(that.getRayah()) : that.getRayah() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null value yields 31; any other value yields 31 plus its hash.
        result = 31 * result + (getRayah() != null ? getRayah().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(13690) + getRayah() + StringTable.decode(13691);
    }
}
