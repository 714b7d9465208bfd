/*
 * Reads an int and a required non-null string from a navigation Bundle into a private map,
 * throwing IllegalArgumentException when either key is absent. fromBundle is the only factory; the
 * getters and the equality, hash and string methods read back from the same map.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LostStolenCardFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private LostStolenCardFragmentArgs() {
    }

    public static LostStolenCardFragmentArgs fromBundle(Bundle bundle) {
        LostStolenCardFragmentArgs __result = new LostStolenCardFragmentArgs();
        // Set before reading so bundled values unmarshal with this app's classes.
        bundle.setClassLoader(LostStolenCardFragmentArgs.class.getClassLoader());
        String __key = StringTable.decode(33235);
        int accountId;
        if (bundle.containsKey(__key)) {
            // Bundle.getInt returns 0 when the entry holds another type, so such a value is stored
            // as 0 rather than rejected.
            accountId = bundle.getInt(__key);
            __result.arguments.put(__key, accountId);
        } else {
            throw new IllegalArgumentException(StringTable.decode(33239));
        }
        __key = StringTable.decode(33236);
        if (bundle.containsKey(__key)) {
            String setting;
            setting = bundle.getString(__key);
            if (setting == null) {
                throw new IllegalArgumentException(StringTable.decode(33237));
            }
            __result.arguments.put(__key, setting);
        } else {
            throw new IllegalArgumentException(StringTable.decode(33238));
        }
        return __result;
    }

    public int getAccountId() {
        // The boxed Integer is unboxed on return, which throws NullPointerException if the map has
        // no entry under this decoded key.
        return (int) arguments.get(StringTable.decode(33242));
    }

    public String getSetting() {
        return (String) arguments.get(StringTable.decode(33243));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LostStolenCardFragmentArgs that = (LostStolenCardFragmentArgs) object;
        // Presence of each decoded key is compared first, then the value; the int compares with !=
        // and the string treats null as equal only to null.
        if (arguments.containsKey(StringTable.decode(33240)) != that.arguments.containsKey(StringTable.decode(33240))) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(33241)) != that.arguments.containsKey(StringTable.decode(33241))) {
            return false;
        }
        if (getSetting() != null ? !getSetting().equals(that.getSetting()) : that.getSetting() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With accountId 5 and a null setting, the fold gives (31*1+5)*31+0 = 1116.
        result = 31 * result + getAccountId();
        result = 31 * result + (getSetting() != null ? getSetting().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(33244) + getAccountId() + StringTable.decode(33245) + getSetting() + StringTable.decode(33246);
    }
}
