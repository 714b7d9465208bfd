/*
 * Rebuilds four required string arguments from a navigation Bundle and exposes them through
 * getters. fromBundle checks each key in a fixed order. Every key must be present and mapped to a
 * non-null string, or an IllegalArgumentException stops the build before an instance is returned.
 * After construction the map is only read: equals compares key presence and values, hashCode folds
 * the four getter values, and toString joins them with decoded text.
 */
package sa.com.brasafen.ui.fragment.gift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftTransferAmountFragmentArgs implements NavArgs {
    /**
     * Raw HashMap keyed by decoded strings. The getters cast values back to String, and only
     * strings are put into it, all inside fromBundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GiftTransferAmountFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GiftTransferAmountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GiftTransferAmountFragmentArgs __result = new GiftTransferAmountFragmentArgs();
        // The class loader is set before the first read so the bundle unparcels its contents with
        // this app's loader.
        bundle.setClassLoader(GiftTransferAmountFragmentArgs.class.getClassLoader());
        String _key = StringTable.decode(56905);
        // A missing key and a null value each get their own exception message from a separate
        // StringTable entry.
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(56915));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(56916));
        }
        // Same rule for the second key. Because the checks run in sequence, a bundle missing
        // several keys reports only the first one in this order.
        _key = StringTable.decode(56906);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(56913));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(56914));
        }
        _key = StringTable.decode(56907);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(56911));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(56912));
        }
        _key = StringTable.decode(56908);
        if (bundle.containsKey(_key)) {
            String _arg = bundle.getString(_key);
            if (_arg == null) {
                throw new IllegalArgumentException(StringTable.decode(56909));
            }
            __result.arguments.put(_key, _arg);
        } else {
            throw new IllegalArgumentException(StringTable.decode(56910));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftInitiate() {
        // A key absent from the map gives null through HashMap.get rather than an exception.
        return (String) arguments.get(StringTable.decode(56922));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContacts() {
        return (String) arguments.get(StringTable.decode(56921));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedEnvelope() {
        return (String) arguments.get(StringTable.decode(56924));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNote() {
        return (String) arguments.get(StringTable.decode(56923));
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
        GiftTransferAmountFragmentArgs that = (GiftTransferAmountFragmentArgs)object;
        // Presence is checked before value, so an object holding the key with a null value differs
        // from one lacking the key, even though both getters would return null.
        if (arguments.containsKey(StringTable.decode(56917)) != that.arguments.containsKey(StringTable.decode(56917))) {
            return false;
        }
        if (getGiftInitiate() != null ? !getGiftInitiate().equals(that.getGiftInitiate()) : that.getGiftInitiate() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(56918)) != that.arguments.containsKey(StringTable.decode(56918))) {
            return false;
        }
        if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(56919)) != that.arguments.containsKey(StringTable.decode(56919))) {
            return false;
        }
        if (getSelectedEnvelope() != null ? !getSelectedEnvelope().equals(that.getSelectedEnvelope()) : that.getSelectedEnvelope() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(56920)) != that.arguments.containsKey(StringTable.decode(56920))) {
            return false;
        }
        if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With all four values null the fold gives 31^4 = 923521. A single non-null "a" in first
        // place adds 97 * 31^3 = 2889727, giving 3813248.
        result = 31 * result + (getGiftInitiate() != null ? getGiftInitiate().hashCode() : 0);
        result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
        result = 31 * result + (getSelectedEnvelope() != null ? getSelectedEnvelope().hashCode() : 0);
        result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Values are spliced between decoded text pieces, and a null value appears as the word
        // null.
        return StringTable.decode(56925) + getGiftInitiate()
            + StringTable.decode(56926) + getContacts()
            + StringTable.decode(56927) + getSelectedEnvelope()
            + StringTable.decode(56928) + getNote()
            + StringTable.decode(56929);
    }
}
