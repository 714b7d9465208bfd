/*
 * Holds two required navigation arguments, a gift box detail string and an int pop-back-stack id.
 * fromBundle reads both from a Bundle into a private map and is the only way to create an
 * instance. It checks the detail first, rejecting a missing key or a null value, and then requires
 * the id key to be present. The id is boxed into the map and unboxed by its getter; equals,
 * hashCode and toString compare or print both values.
 */
package sa.com.brasafen.ui.fragment.giftbox;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GiftBoxPunchCardJoinFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private GiftBoxPunchCardJoinFragmentArgs() {
    }

    public static GiftBoxPunchCardJoinFragmentArgs fromBundle(Bundle bundle) {
        GiftBoxPunchCardJoinFragmentArgs __result = new GiftBoxPunchCardJoinFragmentArgs();
        // Done before any read so the bundle can unparcel its contents with this app's class
        // loader.
        bundle.setClassLoader(GiftBoxPunchCardJoinFragmentArgs.class.getClassLoader());
        String giftBoxDetailKey = StringTable.decode(77862);
        if (bundle.containsKey(giftBoxDetailKey)) {
            String giftBoxDetail = bundle.getString(giftBoxDetailKey);
            if (giftBoxDetail != null) {
                __result.arguments.put(giftBoxDetailKey, giftBoxDetail);
                String popBackStackIdKey = StringTable.decode(77863);
                // getInt is reached only after containsKey succeeds, so a missing id throws
                // instead of quietly reading 0, the value getInt gives for an absent key.
                if (bundle.containsKey(popBackStackIdKey)) {
                    // The primitive id is boxed with Integer.valueOf because the map stores
                    // objects.
                    __result.arguments.put(popBackStackIdKey, Integer.valueOf(bundle.getInt(popBackStackIdKey)));
                    return __result;
                }
                throw new IllegalArgumentException(StringTable.decode(77864));
            }
            throw new IllegalArgumentException(StringTable.decode(77865));
        }
        throw new IllegalArgumentException(StringTable.decode(77866));
    }

    public String getGiftBoxDetail() {
        return (String) this.arguments.get(StringTable.decode(77869));
    }

    public int getPopBackStackId() {
        return ((Integer) this.arguments.get(StringTable.decode(77870))).intValue();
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
        GiftBoxPunchCardJoinFragmentArgs that = (GiftBoxPunchCardJoinFragmentArgs) object;
        String giftBoxDetailKey = StringTable.decode(77867);
        if (this.arguments.containsKey(giftBoxDetailKey) != that.arguments.containsKey(giftBoxDetailKey)) {
            return false;
        }
        // Compares the two details, treating two nulls as equal and one null as unequal.
        if (getGiftBoxDetail() != null ? !getGiftBoxDetail().equals(that.getGiftBoxDetail()) : that.getGiftBoxDetail() != null) {
            return false;
        }
        String popBackStackIdKey = StringTable.decode(77868);
        // When both sides agree on presence, the ids are compared as primitive ints; a presence
        // mismatch skips this and returns false.
        if (this.arguments.containsKey(popBackStackIdKey) == that.arguments.containsKey(popBackStackIdKey)) {
            if (getPopBackStackId() != that.getPopBackStackId()) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null detail with id 5 gives (31 + 0) * 31 + 5 = 966.
        return ((31 + (getGiftBoxDetail() != null ? getGiftBoxDetail().hashCode() : 0)) * 31) + getPopBackStackId();
    }

    @Override
    public String toString() {
        return StringTable.decode(77871) + getGiftBoxDetail() + StringTable.decode(77872) + getPopBackStackId() + StringTable.decode(77873);
    }
}
