/*
 * Holds one string navigation argument for a fragment in a private HashMap. The constructor is
 * private, so only the static fromBundle factory fills the map. fromBundle throws when the bundle
 * lacks the required key, but stores a null value if the key is present. The getter, equals,
 * hashCode and toString all read back through the map using keys obtained from StringTable.
 */
package sa.com.brasafen.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AccountDetailsFragmentArgs implements NavArgs {
    /**
     * Raw-typed store for every argument, keyed by strings from StringTable, so each getter has to
     * cast its value on the way out.
     */
    private final HashMap arguments = new HashMap();

    private AccountDetailsFragmentArgs() {
    }

    @SuppressWarnings("unused")
    @NonNull
    public static AccountDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountDetailsFragmentArgs __result = new AccountDetailsFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(AccountDetailsFragmentArgs.class.getClassLoader());
        // Only absence is an error here: a key mapped to null passes this check, and null is
        // stored as the value.
        if (bundle.containsKey(StringTable.get(39651))) {
            String customerAccount;
            customerAccount = bundle.getString(StringTable.get(39651));
            __result.arguments.put(StringTable.get(39651), customerAccount);
        } else {
            throw new IllegalArgumentException(StringTable.get(39652));
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getCustomerAccount() {
        return (String) arguments.get(StringTable.get(39654));
    }

    @SuppressLint("NewApi")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AccountDetailsFragmentArgs that = (AccountDetailsFragmentArgs) object;
        // Instances are unequal when one map holds this key and the other does not, even if both
        // getters would then return null.
        if (arguments.containsKey(StringTable.get(39653)) != that.arguments.containsKey(StringTable.get(39653))) {
            return false;
        }
        return getCustomerAccount() == null ? that.getCustomerAccount() == null : getCustomerAccount().equals(that.getCustomerAccount());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the string's hash with multiplier 31, so a null value gives
        // 31*1+0 = 31.
        result = 31 * result + (getCustomerAccount() != null ? getCustomerAccount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.get(39655) + getCustomerAccount()
                + StringTable.get(39656);
    }
}
