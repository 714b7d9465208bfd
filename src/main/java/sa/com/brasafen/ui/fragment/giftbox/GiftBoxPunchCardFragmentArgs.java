/*
 * Carries a single required string, the gift box detail, from a navigation Bundle into a private
 * map. fromBundle is the only factory because the constructor is private. It fails with
 * IllegalArgumentException on a missing key or a null value. equals, hashCode and toString build
 * on the getter, so two instances holding equal detail strings compare equal.
 */
package sa.com.brasafen.ui.fragment.giftbox;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftBoxPunchCardFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private GiftBoxPunchCardFragmentArgs() {
    }

    public static GiftBoxPunchCardFragmentArgs fromBundle(Bundle bundle) {
        GiftBoxPunchCardFragmentArgs __result = new GiftBoxPunchCardFragmentArgs();
        // The class loader must be set before containsKey or getString reads the bundle, so that
        // parceled contents resolve against this app's classes.
        bundle.setClassLoader(GiftBoxPunchCardFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(21865);
        if (bundle.containsKey(key)) {
            String giftBoxDetail = bundle.getString(key);
            // A key that is present but holds null is rejected here with its own message, separate
            // from the missing-key case below.
            if (giftBoxDetail != null) {
                __result.arguments.put(key, giftBoxDetail);
                return __result;
            }
            throw new IllegalArgumentException(StringTable.decode(21866));
        }
        throw new IllegalArgumentException(StringTable.decode(21867));
    }

    public String getGiftBoxDetail() {
        return (String) this.arguments.get(StringTable.decode(21869));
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
        GiftBoxPunchCardFragmentArgs that = (GiftBoxPunchCardFragmentArgs) object;
        String key = StringTable.decode(21868);
        // A presence mismatch returns false at once, because the getter alone would see both an
        // absent key and a stored null as null.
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
        // Example: with a null detail the hash is 31 + 0 = 31.
        return 31 + (getGiftBoxDetail() != null ? getGiftBoxDetail().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(21870) + getGiftBoxDetail() + StringTable.decode(21871);
    }
}
