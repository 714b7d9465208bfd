/*
 * Holds one required boolean navigation argument and converts it between a Bundle and an instance
 * in both directions. fromBundle reads and checks the flag into the private map, the public
 * two-argument constructor copies a prepared map, and toBundle writes the flag back out. The
 * getter, equals, hashCode and toString all read that one map field.
 */
package sa.com.brasafen.ui.fragment.marketplace;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.AbstractBaseComponent;
import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceFavouritesFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MarketplaceFavouritesFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MarketplaceFavouritesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * accessMarker is never read. The call delegates to the private constructor, which copies
     * every entry of argumentsMap with putAll, so later changes to argumentsMap do not reach this
     * instance.
     */
    public MarketplaceFavouritesFragmentArgs(HashMap argumentsMap, AbstractBaseComponent accessMarker) {
        this(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MarketplaceFavouritesFragmentArgs fromBundle(Bundle bundle) {
        MarketplaceFavouritesFragmentArgs __result = new MarketplaceFavouritesFragmentArgs();
        bundle.setClassLoader(MarketplaceFavouritesFragmentArgs.class.getClassLoader());
        // The flag must be present, but there is no null check because getBoolean returns a
        // primitive, which defaults to false.
        if (bundle.containsKey(StringTable.decode(50226))) {
            boolean showAppBar;
            showAppBar = bundle.getBoolean(StringTable.decode(50226));
            __result.arguments.put(StringTable.decode(50226), showAppBar);
        } else {
            throw new IllegalArgumentException(StringTable.decode(50227));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
        // Unboxes the stored Boolean. If the map has no entry under this key, unboxing null throws
        // a NullPointerException.
        return (boolean) arguments.get(StringTable.decode(50229));
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The flag is written only when the map holds it, so an instance built from an empty map
        // yields an empty Bundle.
        if (arguments.containsKey(StringTable.decode(50230))) {
            boolean showAppBar = (boolean) arguments.get(StringTable.decode(50230));
            __result.putBoolean(StringTable.decode(50230), showAppBar);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceFavouritesFragmentArgs that = (MarketplaceFavouritesFragmentArgs) object;
        // Key presence is compared before the value, so two instances differ if only one of them
        // holds the flag.
        if (arguments.containsKey(StringTable.decode(50228)) != that.arguments.containsKey(StringTable.decode(50228))) {
            return false;
        }
        if (getShowAppBar() != that.getShowAppBar()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // true adds 1 and false adds 0, so the result is 32 or 31.
        result = 31 * result + (getShowAppBar() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(50231) + getShowAppBar()
                + StringTable.decode(50232);
    }
}
