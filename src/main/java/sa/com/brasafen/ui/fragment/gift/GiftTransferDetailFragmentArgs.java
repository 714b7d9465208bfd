/*
 * Rebuilds two required string arguments from a navigation Bundle and exposes them through
 * getGiftTransferId and getEnvelopeId. The private constructor leaves fromBundle as the single
 * entry point, and it validates both keys in order before returning. The other methods only read
 * the resulting map.
 */
package sa.com.brasafen.ui.fragment.gift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftTransferDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key to String, written only during fromBundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GiftTransferDetailFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GiftTransferDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GiftTransferDetailFragmentArgs __result = new GiftTransferDetailFragmentArgs();
        // Set before reading so the bundle's contents unparcel with this app's class loader.
        bundle.setClassLoader(GiftTransferDetailFragmentArgs.class.getClassLoader());
        String _key = StringTable.decode(52412);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            // A key that is present but null is rejected just like an absent one, each with its
            // own decoded message.
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(52416));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(52417));
        }
        // Checked only after the first key succeeded, so the first failure in this order decides
        // which exception is thrown.
        _key = StringTable.decode(52413);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(52414));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(52415));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftTransferId() {
        // A missing key yields null, as HashMap.get does.
        return (String) arguments.get(StringTable.decode(52421));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvelopeId() {
        return (String) arguments.get(StringTable.decode(52420));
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
        GiftTransferDetailFragmentArgs that = (GiftTransferDetailFragmentArgs)object;
        // The presence of each key is compared first, then the getter values null-safely, so two
        // nulls count as equal.
        if (arguments.containsKey(StringTable.decode(52418)) != that.arguments.containsKey(StringTable.decode(52418))) {
            return false;
        }
        if (getGiftTransferId() != null ? !getGiftTransferId().equals(that.getGiftTransferId()) : that.getGiftTransferId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(52419)) != that.arguments.containsKey(StringTable.decode(52419))) {
            return false;
        }
        if (getEnvelopeId() != null ? !getEnvelopeId().equals(that.getEnvelopeId()) : that.getEnvelopeId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Both null gives 961; an id of "a" with a null second value gives (31 + 97) * 31 = 3968.
        result = 31 * result + (getGiftTransferId() != null ? getGiftTransferId().hashCode() : 0);
        result = 31 * result + (getEnvelopeId() != null ? getEnvelopeId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Joins decoded text with both values, and a null prints as null.
        return StringTable.decode(52422) + getGiftTransferId()
            + StringTable.decode(52423) + getEnvelopeId()
            + StringTable.decode(52424);
    }
}
