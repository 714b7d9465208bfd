/*
 * Carries one required string navigation argument. fromBundle accepts it only when the key exists
 * and its value is non-null, and stores it in a private map for the getter. Equality, hashing and
 * the text form are all derived from what the getter returns. Construction goes only through
 * fromBundle, because the constructor is private.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedTransactionDetailFragmentArgs implements NavArgs {
    @SuppressWarnings("ALL")
    private final HashMap arguments = new HashMap();

    private MusanedTransactionDetailFragmentArgs() {
    }

    @SuppressWarnings("ALL")

    public static MusanedTransactionDetailFragmentArgs fromBundle(Bundle bundle) {
        MusanedTransactionDetailFragmentArgs __result = new MusanedTransactionDetailFragmentArgs();
        // The class loader is set before any read so that unparceling the Bundle can resolve this
        // app's classes.
        bundle.setClassLoader(MusanedTransactionDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(76697))) {
            String transaction;
            transaction = bundle.getString(StringTable.decode(76697));
            // A key mapped to null is refused here, so every built instance had a non-null string
            // under the key used for storing.
            if (transaction == null) {
                throw new IllegalArgumentException(StringTable.decode(76698));
            }
            __result.arguments.put(StringTable.decode(76697), transaction);
        } else {
            // A missing key is a separate failure with its own decoded message.
            throw new IllegalArgumentException(StringTable.decode(76699));
        }
        return __result;
    }

    @SuppressWarnings("ALL")
    public String getTransaction() {
        // Casts the map entry under this decoded key to String. A key with no entry gives null.
        return (String) arguments.get(StringTable.decode(76701));
    }

    @SuppressWarnings("ALL")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MusanedTransactionDetailFragmentArgs that = (MusanedTransactionDetailFragmentArgs) object;
        // The presence of the key must match on both sides before values are compared.
        if (arguments.containsKey(StringTable.decode(76700)) != that.arguments.containsKey(StringTable.decode(76700))) {
            return false;
        }
        // Null-safe comparison: null matches only null.
        if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("ALL")
    @Override
    public int hashCode() {
        int result = 1;
        // With a starting value of 1, the hash is 31 when the value is null and 31 plus the
        // string's hash otherwise.
        result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("ALL")
    @Override
    public String toString() {
        // Concatenation prints a null value as the text null.
        return StringTable.decode(76702)
                + getTransaction()
                + StringTable.decode(76703);
    }
}
