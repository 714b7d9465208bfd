/*
 * Rebuilds two required string arguments from a navigation Bundle and exposes them through
 * getGiftInitiate and getContacts. fromBundle is the only way to get an instance. It checks both
 * keys in sequence and throws IllegalArgumentException when one is absent or mapped to null. The
 * remaining methods read the stored values without changing them.
 */
package sa.com.brasafen.ui.fragment.gift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftTransferEnvelopeSelectorFragmentArgs implements NavArgs {
    /**
     * Written only inside fromBundle; once construction succeeds, each stored value is a non-null
     * String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GiftTransferEnvelopeSelectorFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GiftTransferEnvelopeSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GiftTransferEnvelopeSelectorFragmentArgs __result = new GiftTransferEnvelopeSelectorFragmentArgs();
        // The class loader is applied before any read, so the bundle unparcels with this app's
        // loader.
        bundle.setClassLoader(GiftTransferEnvelopeSelectorFragmentArgs.class.getClassLoader());
        String _key = StringTable.decode(4619);
        // An absent key and a null value are separate failures, each with its own decoded message.
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(4623));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(4624));
        }
        // Runs only when the first key passed, so the first failure in this order is the one
        // reported.
        _key = StringTable.decode(4620);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(4621));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(4622));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftInitiate() {
        // A missing key returns null rather than throwing.
        return (String) arguments.get(StringTable.decode(4628));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContacts() {
        return (String) arguments.get(StringTable.decode(4627));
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
        GiftTransferEnvelopeSelectorFragmentArgs that = (GiftTransferEnvelopeSelectorFragmentArgs)object;
        // Key presence must match before values are compared, and values use null-safe equals,
        // where two nulls agree.
        if (arguments.containsKey(StringTable.decode(4625)) != that.arguments.containsKey(StringTable.decode(4625))) {
            return false;
        }
        if (getGiftInitiate() != null ? !getGiftInitiate().equals(that.getGiftInitiate()) : that.getGiftInitiate() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(4626)) != that.arguments.containsKey(StringTable.decode(4626))) {
            return false;
        }
        if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Both null gives 31 * 31 = 961; "a" first with a null second gives 3968.
        result = 31 * result + (getGiftInitiate() != null ? getGiftInitiate().hashCode() : 0);
        result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null value as the word null.
        return StringTable.decode(4629) + getGiftInitiate()
            + StringTable.decode(4630) + getContacts()
            + StringTable.decode(4631);
    }
}
