/*
 * Holds five navigation arguments in a private HashMap: two required strings, an optional string
 * array defaulting to null, an optional boolean defaulting to false, and an optional string whose
 * default comes from StringTable. The constructor is private, so fromBundle is the only way to
 * build one. It throws IllegalArgumentException when either required key is missing and stores
 * defaults for the optional ones. The getters cast map entries back to their types, and equals,
 * hashCode and toString are built from those getters.
 */
package sa.com.brasafen.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AccountTransactionsTabFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AccountTransactionsTabFragmentArgs() {
    }

    @SuppressWarnings("unused")
    @NonNull
    public static AccountTransactionsTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountTransactionsTabFragmentArgs __result = new AccountTransactionsTabFragmentArgs();
        bundle.setClassLoader(AccountTransactionsTabFragmentArgs.class.getClassLoader());
        // Only the presence of the required keys is checked, so a null value under either one is
        // accepted and stored.
        if (bundle.containsKey(StringTable.get(24296))) {
            String account;
            account = bundle.getString(StringTable.get(24296));
            __result.arguments.put(StringTable.get(24296), account);
        } else {
            throw new IllegalArgumentException(StringTable.get(24303));
        }
        if (bundle.containsKey(StringTable.get(24297))) {
            String contacts;
            contacts = bundle.getString(StringTable.get(24297));
            __result.arguments.put(StringTable.get(24297), contacts);
        } else {
            throw new IllegalArgumentException(StringTable.get(24302));
        }
        // A missing array key stores an explicit null, so the map then holds the key while its
        // value stays null.
        if (bundle.containsKey(StringTable.get(24298))) {
            String[] transactionType;
            transactionType = bundle.getStringArray(StringTable.get(24298));
            __result.arguments.put(StringTable.get(24298), transactionType);
        } else {
            __result.arguments.put(StringTable.get(24298), null);
        }
        // A missing flag is stored as false, which keeps the unboxing in getPending from meeting
        // null for this key.
        if (bundle.containsKey(StringTable.get(24299))) {
            boolean pending;
            pending = bundle.getBoolean(StringTable.get(24299));
            __result.arguments.put(StringTable.get(24299), pending);
        } else {
            __result.arguments.put(StringTable.get(24299), false);
        }
        if (bundle.containsKey(StringTable.get(24300))) {
            String entryFlow;
            entryFlow = bundle.getString(StringTable.get(24300));
            __result.arguments.put(StringTable.get(24300), entryFlow);
        } else {
            __result.arguments.put(StringTable.get(24300), StringTable.get(24301));
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getAccount() {
        return (String) arguments.get(StringTable.get(24309));
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getContacts() {
        return (String) arguments.get(StringTable.get(24310));
    }

    @SuppressWarnings("unused")
    @Nullable
    public String[] getTransactionType() {
        return (String[]) arguments.get(StringTable.get(24313));
    }

    @SuppressWarnings("unused")
    public boolean getPending() {
        // Casting to a primitive unboxes the stored Boolean and throws NullPointerException if no
        // value sits under the looked-up key.
        return (boolean) arguments.get(StringTable.get(24312));
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getEntryFlow() {
        return (String) arguments.get(StringTable.get(24311));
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
        AccountTransactionsTabFragmentArgs that = (AccountTransactionsTabFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(24304)) != that.arguments.containsKey(StringTable.get(24304))) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(24305)) != that.arguments.containsKey(StringTable.get(24305))) {
            return false;
        }
        if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(24306)) != that.arguments.containsKey(StringTable.get(24306))) {
            return false;
        }
        // String[] inherits Object.equals, so this compares array identity. Two instances whose
        // arrays hold the same elements but are separate objects are unequal here.
        if (getTransactionType() != null ? !getTransactionType().equals(that.getTransactionType()) : that.getTransactionType() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(24307)) != that.arguments.containsKey(StringTable.get(24307))) {
            return false;
        }
        if (getPending() != that.getPending()) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(24308)) != that.arguments.containsKey(StringTable.get(24308))) {
            return false;
        }
        return getEntryFlow() == null ? that.getEntryFlow() == null : getEntryFlow().equals(that.getEntryFlow());
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
        // Arrays.hashCode hashes the elements and returns 0 for a null array, so unlike the string
        // fields this line needs no null check.
        result = 31 * result + (java.util.Arrays.hashCode(getTransactionType()));
        result = 31 * result + (getPending() ? 1 : 0);
        result = 31 * result + (getEntryFlow() != null ? getEntryFlow().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation of an array uses Object.toString, so this prints a type-and-hash
        // form rather than the elements, or "null" when the array is absent.
        return StringTable.get(24314) + getAccount()
                + StringTable.get(24315) + getContacts()
                + StringTable.get(24316) + getTransactionType()
                + StringTable.get(24317) + getPending()
                + StringTable.get(24318) + getEntryFlow()
                + StringTable.get(24319);
    }
}
