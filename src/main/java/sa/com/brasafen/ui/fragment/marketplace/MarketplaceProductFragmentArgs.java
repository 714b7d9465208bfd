/*
 * Builds a typed holder for a product screen's two required, non-null string arguments, a title
 * and a filter, from a navigation Bundle. fromBundle is the only way in, since the constructor is
 * private. It checks both keys in order, fails with an IllegalArgumentException on a missing key
 * or a null value, and stores each value in the private map. The getters, equals, hashCode and
 * toString read back from that map.
 */
package sa.com.brasafen.ui.fragment.marketplace;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceProductFragmentArgs implements NavArgs {
    /**
     * Raw key-to-value map. Only fromBundle fills it and nothing changes it afterwards, so each
     * instance keeps the values it was parsed with.
     */
    private final HashMap arguments = new HashMap();

    private MarketplaceProductFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MarketplaceProductFragmentArgs fromBundle(Bundle bundle) {
        MarketplaceProductFragmentArgs __result = new MarketplaceProductFragmentArgs();
        // Sets the loader the bundle uses if it unparcels its contents, so they are read with this
        // app's classes.
        bundle.setClassLoader(MarketplaceProductFragmentArgs.class.getClassLoader());
        // title is checked before filter. A bundle missing both keys reports the title's message,
        // and a present key holding null gets its own distinct message.
        if (bundle.containsKey(StringTable.decode(22594))) {
            String title;
            title = bundle.getString(StringTable.decode(22594));
            if (title == null) {
                throw new IllegalArgumentException(StringTable.decode(22598));
            }
            __result.arguments.put(StringTable.decode(22594), title);
        } else {
            throw new IllegalArgumentException(StringTable.decode(22599));
        }
        // The same presence and non-null rules apply to filter. Either failure stops parsing
        // before an instance is returned.
        if (bundle.containsKey(StringTable.decode(22595))) {
            String filter;
            filter = bundle.getString(StringTable.decode(22595));
            if (filter == null) {
                throw new IllegalArgumentException(StringTable.decode(22596));
            }
            __result.arguments.put(StringTable.decode(22595), filter);
        } else {
            throw new IllegalArgumentException(StringTable.decode(22597));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        // Returns null when the map has no entry under the looked-up key. The unchecked cast is
        // needed because the map is raw.
        return (String) arguments.get(StringTable.decode(22603));
    }

    @SuppressWarnings("unchecked")
    public String getFilter() {
        return (String) arguments.get(StringTable.decode(22602));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceProductFragmentArgs that = (MarketplaceProductFragmentArgs) object;
        // For each argument, presence of its key must agree in both instances before the values
        // are compared, and null equals only null.
        if (arguments.containsKey(StringTable.decode(22600)) != that.arguments.containsKey(StringTable.decode(22600))) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(22601)) != that.arguments.containsKey(StringTable.decode(22601))) {
            return false;
        }
        if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each value is mixed in with the multiplier 31, and null counts as 0. With both values
        // null the result goes 1, 31, 961.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Concatenates table-supplied separators around the title and filter. Null values appear
        // as the text null.
        return StringTable.decode(22604) + getTitle()
                + StringTable.decode(22605) + getFilter()
                + StringTable.decode(22606);
    }
}
