/*
 * Pulls an int account id and a non-null setting string out of a navigation Bundle into a private
 * map. It fails with IllegalArgumentException if either key is absent or the string is null.
 * Getters read the two values back, and equals, hashCode and toString are built on those getters.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DamagedCardFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DamagedCardFragmentArgs() {
    }

    @SuppressWarnings("unchecked")

    public static DamagedCardFragmentArgs fromBundle(
            Bundle bundle) {
        DamagedCardFragmentArgs __result =
                new DamagedCardFragmentArgs();
        bundle.setClassLoader(DamagedCardFragmentArgs.class.getClassLoader());
        // The account id is checked first, so a bundle lacking both keys fails with the message
        // from entry 49858.
        if (bundle.containsKey(StringTable
                .decode(49854))) {
            int accountId;
            accountId = bundle.getInt(StringTable
                    .decode(49854));
            __result.arguments.put(StringTable
                    .decode(49854), accountId);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(49858));
        }
        if (bundle.containsKey(StringTable
                .decode(49855))) {
            String setting;
            setting = bundle.getString(StringTable
                    .decode(49855));
            // getString gives null for a null value or a non-String value under the key, and both
            // are refused here.
            if (setting == null) {
                throw new IllegalArgumentException(StringTable
                        .decode(49856));
            }
            __result.arguments.put(StringTable
                    .decode(49855), setting);
        } else {
            throw new IllegalArgumentException(StringTable
                    .decode(49857));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public int getAccountId() {
        // Unboxes the Integer from the map; a null entry under this decoded key throws
        // NullPointerException on the cast.
        return (int) arguments.get(StringTable
                .decode(49861));
    }

    @SuppressWarnings("unchecked")

    public String getSetting() {
        return (String) arguments.get(StringTable
                .decode(49862));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DamagedCardFragmentArgs that = (DamagedCardFragmentArgs) object;
        // Key presence on both sides is compared before the values, field by field.
        if (arguments.containsKey(StringTable
                .decode(49859)) != that.arguments.containsKey(StringTable
                .decode(49859))) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (arguments.containsKey(StringTable
                .decode(49860)) != that.arguments.containsKey(StringTable
                .decode(49860))) {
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
        // Worked example: account id 3 and a setting hash of 10 give 31+3 = 34, then 31*34+10 =
        // 1064.
        result = 31 * result + getAccountId();
        result = 31 * result + (getSetting() != null ? getSetting().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable
                .decode(49863) + getAccountId() + StringTable
                .decode(49864) + getSetting() + StringTable
                .decode(49865);
    }
}
