/*
 * Carries four navigation arguments in a private HashMap: two required strings, an optional
 * boolean that defaults to false, and an optional string whose default comes from StringTable. An
 * instance comes either from fromBundle, which checks the required keys and fills in defaults, or
 * from the public constructor, which copies a caller's map without checks. toBundle writes the
 * entries back out into a new Bundle and applies the same two defaults when a key is absent.
 * equals, hashCode and toString are all computed through the getters.
 */
package sa.com.brasafen.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AccountTransactionsListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AccountTransactionsListFragmentArgs() {
    }

    /**
     * Copies every entry of the given map and validates nothing. If the map has no boolean under
     * the key getPending reads, that getter throws NullPointerException when it unboxes null.
     */
    public AccountTransactionsListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static AccountTransactionsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountTransactionsListFragmentArgs __result = new AccountTransactionsListFragmentArgs();
        bundle.setClassLoader(AccountTransactionsListFragmentArgs.class.getClassLoader());
        // The account and contacts keys are required, and a missing one throws
        // IllegalArgumentException. A key that is present with a null value is still stored as
        // null.
        if (bundle.containsKey(StringTable.get(26963))) {
            String account;
            account = bundle.getString(StringTable.get(26963));
            __result.arguments.put(StringTable.get(26963), account);
        } else {
            throw new IllegalArgumentException(StringTable.get(26969));
        }
        if (bundle.containsKey(StringTable.get(26964))) {
            String contacts;
            contacts = bundle.getString(StringTable.get(26964));
            __result.arguments.put(StringTable.get(26964), contacts);
        } else {
            throw new IllegalArgumentException(StringTable.get(26968));
        }
        // This optional flag gets false when its key is missing, so after fromBundle the map holds
        // an entry under this key in both branches.
        if (bundle.containsKey(StringTable.get(26965))) {
            boolean pending;
            pending = bundle.getBoolean(StringTable.get(26965));
            __result.arguments.put(StringTable.get(26965), pending);
        } else {
            __result.arguments.put(StringTable.get(26965), false);
        }
        // When the key is absent, the value falls back to the default from StringTable.get(26967).
        // A key that is present with a null value keeps null instead.
        if (bundle.containsKey(StringTable.get(26966))) {
            String entryFlow;
            entryFlow = bundle.getString(StringTable.get(26966));
            __result.arguments.put(StringTable.get(26966), entryFlow);
        } else {
            __result.arguments.put(StringTable.get(26966), StringTable.get(26967));
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getAccount() {
        return (String) arguments.get(StringTable.get(26974));
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getContacts() {
        return (String) arguments.get(StringTable.get(26975));
    }

    @SuppressWarnings("unused")
    public boolean getPending() {
        // Unboxes the stored Boolean to a primitive, which throws NullPointerException if nothing
        // is stored under the key looked up here.
        return (boolean) arguments.get(StringTable.get(26977));
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getEntryFlow() {
        return (String) arguments.get(StringTable.get(26976));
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
        AccountTransactionsListFragmentArgs that = (AccountTransactionsListFragmentArgs) object;
        // Each field is compared in two steps: first both maps must agree on whether its key is
        // present, then the getter values must match, with null handled for the strings.
        if (arguments.containsKey(StringTable.get(26970)) != that.arguments.containsKey(StringTable.get(26970))) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(26971)) != that.arguments.containsKey(StringTable.get(26971))) {
            return false;
        }
        if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(26972)) != that.arguments.containsKey(StringTable.get(26972))) {
            return false;
        }
        if (getPending() != that.getPending()) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(26973)) != that.arguments.containsKey(StringTable.get(26973))) {
            return false;
        }
        return getEntryFlow() == null ? that.getEntryFlow() == null : getEntryFlow().equals(that.getEntryFlow());
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
        // The flag adds 1 or 0. For example, with all three strings null and pending true: 31,
        // then 961, then 31*961+1 = 29792, then 31*29792+0 = 923552.
        result = 31 * result + (getPending() ? 1 : 0);
        result = 31 * result + (getEntryFlow() != null ? getEntryFlow().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.get(26983) + getAccount()
                + StringTable.get(26984) + getContacts()
                + StringTable.get(26985) + getPending()
                + StringTable.get(26986) + getEntryFlow()
                + StringTable.get(26987);
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The two required strings are written only when their keys are in the map. A missing one
        // raises no exception here and is simply left out of the bundle.
        if (arguments.containsKey(StringTable.get(26978))) {
            __result.putString(StringTable.get(26978), (String) arguments.get(StringTable.get(26978)));
        }
        if (arguments.containsKey(StringTable.get(26979))) {
            __result.putString(StringTable.get(26979), (String) arguments.get(StringTable.get(26979)));
        }
        // Unlike the strings above, the flag and the entry flow are written in every case, falling
        // back to false and to StringTable.get(26982) when absent.
        if (arguments.containsKey(StringTable.get(26980))) {
            __result.putBoolean(StringTable.get(26980), (boolean) arguments.get(StringTable.get(26980)));
        } else {
            __result.putBoolean(StringTable.get(26980), false);
        }
        if (arguments.containsKey(StringTable.get(26981))) {
            __result.putString(StringTable.get(26981), (String) arguments.get(StringTable.get(26981)));
        } else {
            __result.putString(StringTable.get(26981), StringTable.get(26982));
        }
        return __result;
    }
}
