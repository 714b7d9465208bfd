/*
 * Wraps one required string argument, the gift box detail, which fromBundle reads from a Bundle
 * into a private map keyed by a StringTable string. Instances can only be built through
 * fromBundle. It throws IllegalArgumentException when the key is absent or its value is null, so
 * every instance it returns holds a non-null detail.
 */
package sa.com.brasafen.ui.fragment.giftbox;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftBoxDetailFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private GiftBoxDetailFragmentArgs() {
    }

    public static GiftBoxDetailFragmentArgs fromBundle(Bundle bundle) {
        GiftBoxDetailFragmentArgs __result = new GiftBoxDetailFragmentArgs();
        bundle.setClassLoader(GiftBoxDetailFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(42369);
        // An absent key and a key holding null raise different messages, checked in that order.
        if (bundle.containsKey(key)) {
            String giftBoxDetail = bundle.getString(key);
            if (giftBoxDetail != null) {
                __result.arguments.put(key, giftBoxDetail);
                return __result;
            }
            throw new IllegalArgumentException(StringTable.decode(42370));
        }
        throw new IllegalArgumentException(StringTable.decode(42371));
    }

    public String getGiftBoxDetail() {
        return (String) this.arguments.get(StringTable.decode(42373));
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GiftBoxDetailFragmentArgs that = (GiftBoxDetailFragmentArgs) object;
        String key = StringTable.decode(42372);
        // Compares key presence first, since a missing key and a stored null both read back as
        // null through the getter.
        if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        if (getGiftBoxDetail() != null) {
            result = getGiftBoxDetail().equals(that.getGiftBoxDetail());
        } else if (that.getGiftBoxDetail() != null) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null detail hashes to 31; otherwise the result is 31 plus the string's hash, which
        // wraps on int overflow.
        return 31 + (getGiftBoxDetail() != null ? getGiftBoxDetail().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(42374) + getGiftBoxDetail() + StringTable.decode(42375);
    }
}
