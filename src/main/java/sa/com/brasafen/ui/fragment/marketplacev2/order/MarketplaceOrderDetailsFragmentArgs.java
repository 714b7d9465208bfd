/*
 * Carries the two arguments of an order details screen: a required non-null order id and an
 * archive flag. fromBundle copies them from a Bundle into a private map, and every other method
 * reads that map. The constructor is private, so fromBundle is the only way to build an instance.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceOrderDetailsFragmentArgs implements NavArgs {
    /**
     * Holds a String and a boxed Boolean under StringTable keys; it is written only during
     * fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private MarketplaceOrderDetailsFragmentArgs() {
    }

    @NonNull
    public static MarketplaceOrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MarketplaceOrderDetailsFragmentArgs __result = new MarketplaceOrderDetailsFragmentArgs();
        // Set before any lookup, since the bundle uses this loader to unpack its values.
        bundle.setClassLoader(MarketplaceOrderDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.get(49838))) {
            String orderId;
            orderId = bundle.getString(StringTable.get(49838));
            // A key that is present but holds null is rejected too, which is what lets getOrderId
            // be marked @NonNull.
            if (orderId == null) {
                throw new IllegalArgumentException(StringTable.get(49841));
            }
            __result.arguments.put(StringTable.get(49838), orderId);
        } else {
            throw new IllegalArgumentException(StringTable.get(49842));
        }
        if (bundle.containsKey(StringTable.get(49839))) {
            boolean isArchive;
            // getBoolean gives false when the stored value is not a boolean, and the result is
            // autoboxed into the map.
            isArchive = bundle.getBoolean(StringTable.get(49839));
            __result.arguments.put(StringTable.get(49839), isArchive);
        } else {
            throw new IllegalArgumentException(StringTable.get(49840));
        }
        return __result;
    }

    @NonNull
    public String getOrderId() {
        return (String) arguments.get(StringTable.get(49846));
    }

    /**
     * Casts the entry back to a primitive, so an absent entry makes the unboxing throw
     * NullPointerException rather than return false.
     */
    public boolean getIsArchive() {
        return (boolean) arguments.get(StringTable.get(49845));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceOrderDetailsFragmentArgs that = (MarketplaceOrderDetailsFragmentArgs) object;
        if (arguments.containsKey(StringTable.get(49843)) != that.arguments.containsKey(StringTable.get(49843))) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(49844)) != that.arguments.containsKey(StringTable.get(49844))) {
            return false;
        }
        // After the presence check, the flag is compared as a primitive.
        if (getIsArchive() != that.getIsArchive()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        // True adds 1 and false adds 0, so a null order id with isArchive true gives 31*(31*1+0)+1
        // = 962.
        result = 31 * result + (getIsArchive() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The boolean prints as true or false between the StringTable fragments.
        return StringTable.get(49847) + getOrderId() + StringTable.get(49848) + getIsArchive() + StringTable.get(49849);
    }
}
