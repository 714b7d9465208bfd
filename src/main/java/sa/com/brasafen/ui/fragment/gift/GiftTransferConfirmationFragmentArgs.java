/*
 * Rebuilds two required string arguments from a navigation Bundle and exposes them through
 * getContacts and getGiftTransaction. fromBundle validates both keys in order and throws
 * IllegalArgumentException if either is absent or null. equals, hashCode and toString then only
 * read the stored values.
 */
package sa.com.brasafen.ui.fragment.gift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftTransferConfirmationFragmentArgs implements NavArgs {
    /**
     * Filled once by fromBundle and only read afterwards.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GiftTransferConfirmationFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GiftTransferConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GiftTransferConfirmationFragmentArgs __result = new GiftTransferConfirmationFragmentArgs();
        // Applies this class's loader to the bundle before reading, so its contents unparcel with
        // the app's classes.
        bundle.setClassLoader(GiftTransferConfirmationFragmentArgs.class.getClassLoader());
        String _key = StringTable.decode(19496);
        // The first key is checked here: absence and null each raise IllegalArgumentException,
        // each with its own decoded message.
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(19500));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(19501));
        }
        // Reached only after the first key passed, so a bundle lacking both keys reports only the
        // first one.
        _key = StringTable.decode(19497);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(19498));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(19499));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContacts() {
        // Returns null when nothing is stored under the decoded key.
        return (String) arguments.get(StringTable.decode(19504));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftTransaction() {
        return (String) arguments.get(StringTable.decode(19505));
    }

    @SuppressWarnings({
        "unchecked",
        "CloneDoesntCallSuperClone",
        "CloneDoesntDeclareCloneNotSupportedException"
    })
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GiftTransferConfirmationFragmentArgs that = (GiftTransferConfirmationFragmentArgs)object;
        // Two instances match only if the presence of each key agrees and the values are equal,
        // with two nulls treated as equal.
        if (arguments.containsKey(StringTable.decode(19502)) != that.arguments.containsKey(StringTable.decode(19502))) {
            return false;
        }
        if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(19503)) != that.arguments.containsKey(StringTable.decode(19503))) {
            return false;
        }
        if (getGiftTransaction() != null ? !getGiftTransaction().equals(that.getGiftTransaction()) : that.getGiftTransaction() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Two-field fold: both null gives 31 * 31 = 961, and a first value "a" with a null second
        // gives (31 + 97) * 31 = 3968.
        result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
        result = 31 * result + (getGiftTransaction() != null ? getGiftTransaction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null values as the text null.
        return StringTable.decode(19506) + getContacts()
            + StringTable.decode(19507) + getGiftTransaction()
            + StringTable.decode(19508);
    }
}
