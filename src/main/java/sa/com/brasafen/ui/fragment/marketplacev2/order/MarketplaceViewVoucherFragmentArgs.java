/*
 * Carries six arguments for a voucher screen: five strings and one boolean. fromBundle copies them
 * from a Bundle into a private map, and the getters, equals, hashCode and toString all read that
 * map. The constructor is private, so fromBundle is the only way to create an instance. fromBundle
 * rejects a bundle missing any of the six keys, but it does not null-check the strings, so each
 * string getter is @Nullable.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceViewVoucherFragmentArgs implements NavArgs {
    /**
     * Maps StringTable keys to String values and one boxed Boolean; it is written only while
     * fromBundle runs.
     */
    private final HashMap arguments = new HashMap();

    private MarketplaceViewVoucherFragmentArgs() {
    }

    @NonNull
    public static MarketplaceViewVoucherFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MarketplaceViewVoucherFragmentArgs __result = new MarketplaceViewVoucherFragmentArgs();
        // Set before the first lookup, since the bundle uses this loader when it unpacks its
        // values.
        bundle.setClassLoader(MarketplaceViewVoucherFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order, orderId first and isArchive last. The first absent
        // key throws IllegalArgumentException with its own message, so a bundle missing two keys
        // reports only the earlier one.
        if (bundle.containsKey(StringTable.get(60477))) {
            String orderId;
            orderId = bundle.getString(StringTable.get(60477));
            __result.arguments.put(StringTable.get(60477), orderId);
        } else {
            throw new IllegalArgumentException(StringTable.get(60488));
        }
        if (bundle.containsKey(StringTable.get(60478))) {
            String orderProductId;
            orderProductId = bundle.getString(StringTable.get(60478));
            __result.arguments.put(StringTable.get(60478), orderProductId);
        } else {
            throw new IllegalArgumentException(StringTable.get(60487));
        }
        if (bundle.containsKey(StringTable.get(60479))) {
            String productName;
            productName = bundle.getString(StringTable.get(60479));
            __result.arguments.put(StringTable.get(60479), productName);
        } else {
            throw new IllegalArgumentException(StringTable.get(60486));
        }
        if (bundle.containsKey(StringTable.get(60480))) {
            String imageUrl;
            imageUrl = bundle.getString(StringTable.get(60480));
            __result.arguments.put(StringTable.get(60480), imageUrl);
        } else {
            throw new IllegalArgumentException(StringTable.get(60485));
        }
        if (bundle.containsKey(StringTable.get(60481))) {
            String orderStatusDetail;
            orderStatusDetail = bundle.getString(StringTable.get(60481));
            __result.arguments.put(StringTable.get(60481), orderStatusDetail);
        } else {
            throw new IllegalArgumentException(StringTable.get(60484));
        }
        if (bundle.containsKey(StringTable.get(60482))) {
            boolean isArchive;
            // getBoolean gives false when the stored value is not a boolean, and the value is
            // autoboxed before it is stored.
            isArchive = bundle.getBoolean(StringTable.get(60482));
            __result.arguments.put(StringTable.get(60482), isArchive);
        } else {
            throw new IllegalArgumentException(StringTable.get(60483));
        }
        return __result;
    }

    /**
     * Each string getter casts the map entry for its StringTable key to String, and yields null
     * when that entry is absent.
     */
    @Nullable
    public String getOrderId() {
        return (String) arguments.get(StringTable.get(60497));
    }

    @Nullable
    public String getOrderProductId() {
        return (String) arguments.get(StringTable.get(60498));
    }

    @Nullable
    public String getProductName() {
        return (String) arguments.get(StringTable.get(60500));
    }

    @Nullable
    public String getImageUrl() {
        return (String) arguments.get(StringTable.get(60495));
    }

    @Nullable
    public String getOrderStatusDetail() {
        return (String) arguments.get(StringTable.get(60499));
    }

    /**
     * The cast unboxes the stored Boolean, so an absent entry throws NullPointerException rather
     * than returning false.
     */
    public boolean getIsArchive() {
        return (boolean) arguments.get(StringTable.get(60496));
    }

    /**
     * For each of the six arguments, in the same order as fromBundle, a key-presence check is
     * paired with a value check. Strings use null-safe equals, where two nulls match, and
     * isArchive compares primitives.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceViewVoucherFragmentArgs that = (MarketplaceViewVoucherFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(60489)) != that.arguments.containsKey(StringTable.get(60489))) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(60490)) != that.arguments.containsKey(StringTable.get(60490))) {
            return false;
        }
        if (getOrderProductId() != null ? !getOrderProductId().equals(that.getOrderProductId()) : that.getOrderProductId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(60491)) != that.arguments.containsKey(StringTable.get(60491))) {
            return false;
        }
        if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(60492)) != that.arguments.containsKey(StringTable.get(60492))) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(60493)) != that.arguments.containsKey(StringTable.get(60493))) {
            return false;
        }
        if (getOrderStatusDetail() != null ? !getOrderStatusDetail().equals(that.getOrderStatusDetail()) : that.getOrderStatusDetail() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(60494)) != that.arguments.containsKey(StringTable.get(60494))) {
            return false;
        }
        if (getIsArchive() != that.getIsArchive()) {
            return false;
        }
        return true;
    }

    /**
     * Runs six rounds of result = 31*result + part, counting null strings as 0 and true as 1. With
     * every string null and isArchive true the result is 31^6 + 1 = 887503682. Real string hashes
     * make the sum wrap silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getOrderProductId() != null ? getOrderProductId().hashCode() : 0);
        result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getOrderStatusDetail() != null ? getOrderStatusDetail().hashCode() : 0);
        result = 31 * result + (getIsArchive() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable fragments with all six getter results in declaration order; null
        // strings print as the text null.
        return StringTable.get(60501) + getOrderId() + StringTable.get(60502) + getOrderProductId() + StringTable.get(60503) + getProductName() + StringTable.get(60504) + getImageUrl() + StringTable.get(60505) + getOrderStatusDetail() + StringTable.get(60506) + getIsArchive() + StringTable.get(60507);
    }
}
