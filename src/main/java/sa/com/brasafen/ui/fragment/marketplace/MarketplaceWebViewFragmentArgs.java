/*
 * Parses a navigation Bundle into a typed holder for three required string arguments: an item, a
 * session and a customer account. The private constructor leaves fromBundle as the only way to
 * create an instance. It checks the keys in a fixed order, throws an IllegalArgumentException on
 * the first missing key, and stores each value in the private map. The first two values must also
 * be non-null, but the customer account may be null. The getters, equals, hashCode and toString
 * read from that map.
 */
package sa.com.brasafen.ui.fragment.marketplace;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceWebViewFragmentArgs implements NavArgs {
    /**
     * Raw key-to-value map. Only fromBundle fills it and nothing changes it afterwards, and it may
     * hold a null value for the customer account.
     */
    private final HashMap arguments = new HashMap();

    private MarketplaceWebViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MarketplaceWebViewFragmentArgs fromBundle(Bundle bundle) {
        MarketplaceWebViewFragmentArgs __result = new MarketplaceWebViewFragmentArgs();
        // Sets the loader the bundle uses if it has to unparcel its contents, so values are read
        // with this app's classes.
        bundle.setClassLoader(MarketplaceWebViewFragmentArgs.class.getClassLoader());
        // marketplaceItem is checked first, so a bundle missing every key fails here. A present
        // key that holds null fails with a separate message.
        if (bundle.containsKey(StringTable.decode(76059))) {
            String marketplaceItem;
            marketplaceItem = bundle.getString(StringTable.decode(76059));
            if (marketplaceItem == null) {
                throw new IllegalArgumentException(StringTable.decode(76065));
            }
            __result.arguments.put(StringTable.decode(76059), marketplaceItem);
        } else {
            throw new IllegalArgumentException(StringTable.decode(76066));
        }
        // marketplaceSession has the same rules as the item: it must be present and non-null, or
        // no instance is returned.
        if (bundle.containsKey(StringTable.decode(76060))) {
            String marketplaceSession;
            marketplaceSession = bundle.getString(StringTable.decode(76060));
            if (marketplaceSession == null) {
                throw new IllegalArgumentException(StringTable.decode(76063));
            }
            __result.arguments.put(StringTable.decode(76060), marketplaceSession);
        } else {
            throw new IllegalArgumentException(StringTable.decode(76064));
        }
        // The key must exist, but its value is stored as is, even if it is null. Because HashMap
        // accepts null values, the key still counts as present in equals.
        if (bundle.containsKey(StringTable.decode(76061))) {
            String customerAccount;
            customerAccount = bundle.getString(StringTable.decode(76061));
            __result.arguments.put(StringTable.decode(76061), customerAccount);
        } else {
            throw new IllegalArgumentException(StringTable.decode(76062));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMarketplaceItem() {
        return (String) arguments.get(StringTable.decode(76071));
    }

    @SuppressWarnings("unchecked")
    public String getMarketplaceSession() {
        return (String) arguments.get(StringTable.decode(76072));
    }

    @SuppressWarnings("unchecked")
    public String getCustomerAccount() {
        // Can return null either because fromBundle stored a null value or because the map has no
        // entry under this key. The unchecked cast is needed because the map is raw.
        return (String) arguments.get(StringTable.decode(76070));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceWebViewFragmentArgs that = (MarketplaceWebViewFragmentArgs) object;
        // The three arguments are compared in the same order as they are parsed. For each one, key
        // presence must agree before the values are compared, with null matching only null.
        if (arguments.containsKey(StringTable.decode(76067)) != that.arguments.containsKey(StringTable.decode(76067))) {
            return false;
        }
        if (getMarketplaceItem() != null ? !getMarketplaceItem().equals(that.getMarketplaceItem()) : that.getMarketplaceItem() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(76068)) != that.arguments.containsKey(StringTable.decode(76068))) {
            return false;
        }
        if (getMarketplaceSession() != null ? !getMarketplaceSession().equals(that.getMarketplaceSession()) : that.getMarketplaceSession() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(76069)) != that.arguments.containsKey(StringTable.decode(76069))) {
            return false;
        }
        if (getCustomerAccount() != null ? !getCustomerAccount().equals(that.getCustomerAccount()) : that.getCustomerAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the three values in with the multiplier 31, and null counts as 0. With all three
        // null the result goes 1, 31, 961, 29791.
        result = 31 * result + (getMarketplaceItem() != null ? getMarketplaceItem().hashCode() : 0);
        result = 31 * result + (getMarketplaceSession() != null ? getMarketplaceSession().hashCode() : 0);
        result = 31 * result + (getCustomerAccount() != null ? getCustomerAccount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Joins table-supplied separators with the three values. A null value, which is possible
        // for the customer account, prints as the text null.
        return StringTable.decode(76073) + getMarketplaceItem()
                + StringTable.decode(76074) + getMarketplaceSession()
                + StringTable.decode(76075) + getCustomerAccount()
                + StringTable.decode(76076);
    }
}
