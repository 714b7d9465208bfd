/*
 * Rebuilds four string arguments from a navigation Bundle and exposes them through getters.
 * fromBundle reads the keys in a fixed order and throws on the first one that fails its check, so
 * no partly built instance is returned. All four keys must be present; the first and fourth must
 * also be non-null, while the second and third may hold null. equals, hashCode and toString then
 * read the stored values through the four getters.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreditCardTopupSuccessFragmentArgs implements NavArgs {
    /**
     * Written only by fromBundle; later reads go through getters that cast each value back to
     * String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CreditCardTopupSuccessFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CreditCardTopupSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreditCardTopupSuccessFragmentArgs __result = new CreditCardTopupSuccessFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any value is read, so
        // unparcelling uses the app's classes.
        bundle.setClassLoader(CreditCardTopupSuccessFragmentArgs.class.getClassLoader());
        String _key = StringTable.decode(63827);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(63835));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(63836));
        }
        // Unlike the first key, only presence is required here: a null value is stored as is and
        // later reads back as null.
        _key = StringTable.decode(63828);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(63834));
        }
        // Same rule as the previous key: it must be present but may be null.
        _key = StringTable.decode(63829);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(63833));
        }
        // The last key gets the strict check again, throwing when it is absent or mapped to null.
        _key = StringTable.decode(63830);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(63831));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(63832));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTransactionInfo() {
        // Returns null when nothing is stored under the decoded key, as HashMap.get does for a
        // missing key.
        return (String) arguments.get(StringTable.decode(63844));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFee() {
        return (String) arguments.get(StringTable.decode(63841));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFeeAccountName() {
        return (String) arguments.get(StringTable.decode(63842));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFromFragment() {
        return (String) arguments.get(StringTable.decode(63843));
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
        CreditCardTopupSuccessFragmentArgs that = (CreditCardTopupSuccessFragmentArgs)object;
        // Each field is compared in two steps: first whether both maps contain the key, then a
        // null-safe equality of the getter values, where two nulls match.
        if (arguments.containsKey(StringTable.decode(63837)) != that.arguments.containsKey(StringTable.decode(63837))) {
            return false;
        }
        if (getTransactionInfo() != null ? !getTransactionInfo().equals(that.getTransactionInfo()) : that.getTransactionInfo() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(63838)) != that.arguments.containsKey(StringTable.decode(63838))) {
            return false;
        }
        if (getFee() != null ? !getFee().equals(that.getFee()) : that.getFee() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(63839)) != that.arguments.containsKey(StringTable.decode(63839))) {
            return false;
        }
        if (getFeeAccountName() != null ? !getFeeAccountName().equals(that.getFeeAccountName()) : that.getFeeAccountName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(63840)) != that.arguments.containsKey(StringTable.decode(63840))) {
            return false;
        }
        if (getFromFragment() != null ? !getFromFragment().equals(that.getFromFragment()) : that.getFromFragment() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based fold over the four getter values, with null counted as 0; when all
        // four are null the result is 31^4 = 923521.
        result = 31 * result + (getTransactionInfo() != null ? getTransactionInfo().hashCode() : 0);
        result = 31 * result + (getFee() != null ? getFee().hashCode() : 0);
        result = 31 * result + (getFeeAccountName() != null ? getFeeAccountName().hashCode() : 0);
        result = 31 * result + (getFromFragment() != null ? getFromFragment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null value as the text null.
        return StringTable.decode(63845) + getTransactionInfo()
            + StringTable.decode(63846) + getFee()
            + StringTable.decode(63847) + getFeeAccountName()
            + StringTable.decode(63848) + getFromFragment()
            + StringTable.decode(63849);
    }
}
