/*
 * Holds the navigation arguments for a card-limit screen: an integer account id and a required
 * limit-setting string, read from a Bundle by fromBundle and kept in a private map with keys from
 * StringTable. The constructor is private, so every instance comes from fromBundle. The getters
 * read from the map, and equals, hashCode and toString use those getters, so instances with the
 * same id and limit setting compare equal and hash alike.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardLimitFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BrasaFenCardLimitFragmentArgs() {
    }

    public int getAccountId() {
        return ((Integer) this.arguments.get(StringTable.decode(51198))).intValue();
    }

    public String getLimitSetting() {
        return (String) this.arguments.get(StringTable.decode(51199));
    }

    public static BrasaFenCardLimitFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardLimitFragmentArgs __result = new BrasaFenCardLimitFragmentArgs();
        // Sets the class loader on the Bundle before reading it, so unparcelling can find this
        // app's classes.
        bundle.setClassLoader(BrasaFenCardLimitFragmentArgs.class.getClassLoader());
        String accountIdKey = StringTable.decode(51191);
        // The account id is checked and stored first, then the limit setting. The first key that
        // fails aborts the whole call with IllegalArgumentException, and the partly filled result
        // is discarded.
        if (bundle.containsKey(accountIdKey)) {
            // Bundle.getInt yields 0 when the stored value is not an int, so presence is checked
            // separately by containsKey.
            __result.arguments.put(accountIdKey, Integer.valueOf(bundle.getInt(accountIdKey)));
            String limitSettingKey = StringTable.decode(51192);
            if (bundle.containsKey(limitSettingKey)) {
                String limitSetting = bundle.getString(limitSettingKey);
                // A present key with a null value is also rejected, so getLimitSetting never
                // returns null for an instance built here.
                if (limitSetting != null) {
                    __result.arguments.put(limitSettingKey, limitSetting);
                    return __result;
                }
                throw new IllegalArgumentException(StringTable.decode(51193));
            }
            throw new IllegalArgumentException(StringTable.decode(51194));
        }
        throw new IllegalArgumentException(StringTable.decode(51195));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrasaFenCardLimitFragmentArgs that = (BrasaFenCardLimitFragmentArgs) o;
        String accountIdKey = StringTable.decode(51196);
        if (this.arguments.containsKey(accountIdKey) != that.arguments.containsKey(accountIdKey)) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        String limitSettingKey = StringTable.decode(51197);
        if (this.arguments.containsKey(limitSettingKey) != that.arguments.containsKey(limitSettingKey)) {
            return false;
        }
        if (getLimitSetting() != null ? !getLimitSetting().equals(that.getLimitSetting())
                : that.getLimitSetting() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, account id 2 with limit setting "a" (hash 97) gives (2 + 31) * 31 + 97 =
        // 1120.
        return (getAccountId() + 31) * 31 + (getLimitSetting() != null ? getLimitSetting().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(51200) + getAccountId() + StringTable.decode(51201) + getLimitSetting()
                + StringTable.decode(51202);
    }
}
