/*
 * Holds the navigation arguments for a card-cancel screen: an integer account id and a required
 * setting string, copied once out of a Bundle by fromBundle into a private map whose keys come
 * from StringTable. The private constructor leaves fromBundle as the only way to build an
 * instance. The getters read back from that map, and equals, hashCode and toString are all built
 * on those getters, so two instances are equal when their account id and setting match.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardCancelFragmentArgs implements NavArgs {
    /**
     * Written only inside fromBundle and never changed afterwards, so an instance does not change
     * once it is returned.
     */
    private final HashMap arguments = new HashMap();

    private BrasaFenCardCancelFragmentArgs() {
    }

    public int getAccountId() {
        return ((Integer) this.arguments.get(StringTable.decode(14408))).intValue();
    }

    public String getSetting() {
        return (String) this.arguments.get(StringTable.decode(14409));
    }

    public static BrasaFenCardCancelFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardCancelFragmentArgs __result = new BrasaFenCardCancelFragmentArgs();
        // Sets the class loader before any value is read, so unparcelling the Bundle can resolve
        // this app's classes.
        bundle.setClassLoader(BrasaFenCardCancelFragmentArgs.class.getClassLoader());
        String accountIdKey = StringTable.decode(14401);
        // Keys are checked in a fixed order: a missing account id fails before the setting key is
        // examined. Each failure throws IllegalArgumentException instead of returning a partly
        // filled object.
        if (bundle.containsKey(accountIdKey)) {
            __result.arguments.put(accountIdKey, Integer.valueOf(bundle.getInt(accountIdKey)));
            String settingKey = StringTable.decode(14402);
            if (bundle.containsKey(settingKey)) {
                String setting = bundle.getString(settingKey);
                // A setting key that is present but maps to null is rejected with its own message,
                // so an instance built here never holds a null setting.
                if (setting != null) {
                    __result.arguments.put(settingKey, setting);
                    return __result;
                }
                throw new IllegalArgumentException(StringTable.decode(14403));
            }
            throw new IllegalArgumentException(StringTable.decode(14404));
        }
        throw new IllegalArgumentException(StringTable.decode(14405));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrasaFenCardCancelFragmentArgs that = (BrasaFenCardCancelFragmentArgs) o;
        String accountIdKey = StringTable.decode(14406);
        if (this.arguments.containsKey(accountIdKey) != that.arguments.containsKey(accountIdKey)) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        String settingKey = StringTable.decode(14407);
        if (this.arguments.containsKey(settingKey) != that.arguments.containsKey(settingKey)) {
            return false;
        }
        if (getSetting() != null ? !getSetting().equals(that.getSetting()) : that.getSetting() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme, for example account id 5 with a null setting gives
        // (5 + 31) * 31 + 0 = 1116; very large ids simply wrap around in int arithmetic.
        return (getAccountId() + 31) * 31 + (getSetting() != null ? getSetting().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(14410) + getAccountId() + StringTable.decode(14411) + getSetting()
                + StringTable.decode(14412);
    }
}
