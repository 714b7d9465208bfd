/*
 * Wraps one required string navigation argument in a private HashMap, and only fromBundle can
 * create an instance. fromBundle rejects both a missing key and a key whose value is null. Each
 * case throws IllegalArgumentException with a message taken from StringTable. The getter, equals,
 * hashCode and toString read the stored value back out of the map.
 */
package sa.com.brasafen.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BankInformationFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BankInformationFragmentArgs() {
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BankInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BankInformationFragmentArgs __result = new BankInformationFragmentArgs();
        bundle.setClassLoader(BankInformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.get(4202))) {
            String virtualAccounts;
            virtualAccounts = bundle.getString(StringTable.get(4202));
            // Null is rejected here as well as absence, so a fromBundle call that succeeds never
            // stores a null value.
            if (virtualAccounts == null) {
                throw new IllegalArgumentException(StringTable.get(4203));
            }
            __result.arguments.put(StringTable.get(4202), virtualAccounts);
        } else {
            throw new IllegalArgumentException(StringTable.get(4204));
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getVirtualAccounts() {
        return (String) arguments.get(StringTable.get(4206));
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
        BankInformationFragmentArgs that = (BankInformationFragmentArgs) object;
        // Instances differ when only one of the two maps contains this key, before the values are
        // compared at all.
        if (arguments.containsKey(StringTable.get(4205)) != that.arguments.containsKey(StringTable.get(4205))) {
            return false;
        }
        return getVirtualAccounts() == null ? that.getVirtualAccounts() == null : getVirtualAccounts().equals(that.getVirtualAccounts());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is 31 plus the string's hash, or exactly 31 when the getter returns null.
        result = 31 * result + (getVirtualAccounts() != null ? getVirtualAccounts().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.get(4207) + getVirtualAccounts()
                + StringTable.get(4208);
    }
}
