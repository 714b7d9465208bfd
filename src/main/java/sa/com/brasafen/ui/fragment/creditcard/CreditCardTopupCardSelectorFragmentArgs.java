/*
 * Rebuilds one required string argument from a navigation Bundle and exposes it for reading. The
 * constructor is private, so fromBundle is the only way to get an instance. It validates the
 * bundle and fills the private map, and after that getTransaction, equals, hashCode and toString
 * only read that map.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreditCardTopupCardSelectorFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key to String value. It is filled only inside fromBundle and never
     * changed afterwards.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CreditCardTopupCardSelectorFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CreditCardTopupCardSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreditCardTopupCardSelectorFragmentArgs __result = new CreditCardTopupCardSelectorFragmentArgs();
        bundle.setClassLoader(CreditCardTopupCardSelectorFragmentArgs.class.getClassLoader());
        String _key = StringTable.decode(47291);
        // A missing key and a key mapped to null both end in IllegalArgumentException, so a
        // returned instance always holds a non-null value under this key.
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(47292));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(47293));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTransaction() {
        return (String) arguments.get(StringTable.decode(47295));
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
        CreditCardTopupCardSelectorFragmentArgs that = (CreditCardTopupCardSelectorFragmentArgs)object;
        if (arguments.containsKey(StringTable.decode(47294)) != that.arguments.containsKey(StringTable.decode(47294))) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, but one null and one string do not.
        if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null value the result is 31 * 1 + 0 = 31; with "a" (hash 97) it is 31 + 97 = 128.
        result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(47296) + getTransaction()
            + StringTable.decode(47297);
    }
}
