/*
 * Holds the four navigation arguments of a card product screen in a private HashMap. The map is
 * filled in one of two ways: fromBundle reads and validates a Bundle, or the public constructor
 * copies a prepared map. The getters read entries back by keys produced through
 * StringTable.decode, and equals, hashCode and toString are built from those getter values plus
 * key presence. toBundle writes whichever entries are present into a new Bundle, as two strings
 * and two booleans.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.ConstructorMarker;
import app.support.StringTable;

import java.util.HashMap;

public class BrasaFenCardProductFragmentArgs implements NavArgs {
    /**
     * Backing store for every argument. It is a raw HashMap, so values come out as Object and each
     * getter casts them back to String or boolean.
     */
    private final HashMap arguments = new HashMap();

    private BrasaFenCardProductFragmentArgs() {
    }

    /**
     * Public entry point that takes a ready map. The ConstructorMarker parameter is not used here
     * and only makes this signature distinct from the private map constructor.
     */
    public BrasaFenCardProductFragmentArgs(HashMap argumentsMap, ConstructorMarker constructorMarker) {
        this(argumentsMap);
    }

    private BrasaFenCardProductFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later changes to argumentsMap do not
        // reach it.
        arguments.putAll(argumentsMap);
    }

    public static BrasaFenCardProductFragmentArgs fromBundle(Bundle bundle) {
        BrasaFenCardProductFragmentArgs __result = new BrasaFenCardProductFragmentArgs();
        // Sets the class loader before any get so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(BrasaFenCardProductFragmentArgs.class.getClassLoader());
        // Each of the four keys is required: a missing key throws IllegalArgumentException, so a
        // Bundle lacking any one of them yields no instance. The checks run in order, so the first
        // missing key decides which message is thrown.
        if (bundle.containsKey(StringTable.decode(72799))) {
            String product;
            product = bundle.getString(StringTable.decode(72799));
            // For strings, presence alone is not enough; a key mapped to null is rejected too.
            if (product == null) {
                throw new IllegalArgumentException(StringTable.decode(72807));
            }
            __result.arguments.put(StringTable.decode(72799), product);
        } else {
            throw new IllegalArgumentException(StringTable.decode(72808));
        }
        if (bundle.containsKey(StringTable.decode(72800))) {
            String feeAndChargesUrl;
            feeAndChargesUrl = bundle.getString(StringTable.decode(72800));
            if (feeAndChargesUrl == null) {
                throw new IllegalArgumentException(StringTable.decode(72805));
            }
            __result.arguments.put(StringTable.decode(72800), feeAndChargesUrl);
        } else {
            throw new IllegalArgumentException(StringTable.decode(72806));
        }
        if (bundle.containsKey(StringTable.decode(72801))) {
            boolean hasOnlyOneProduct;
            // No null check is needed because getBoolean returns a primitive.
            hasOnlyOneProduct = bundle.getBoolean(StringTable.decode(72801));
            __result.arguments.put(StringTable.decode(72801), hasOnlyOneProduct);
        } else {
            throw new IllegalArgumentException(StringTable.decode(72804));
        }
        if (bundle.containsKey(StringTable.decode(72802))) {
            boolean initialLoad;
            initialLoad = bundle.getBoolean(StringTable.decode(72802));
            __result.arguments.put(StringTable.decode(72802), initialLoad);
        } else {
            throw new IllegalArgumentException(StringTable.decode(72803));
        }
        return __result;
    }

    public String getProduct() {
        return (String) arguments.get(StringTable.decode(72816));
    }

    public String getFeeAndChargesUrl() {
        return (String) arguments.get(StringTable.decode(72813));
    }

    public boolean getHasOnlyOneProduct() {
        // Unboxing the cast value throws NullPointerException if the looked-up entry is absent.
        return (boolean) arguments.get(StringTable.decode(72814));
    }

    public boolean getInitialLoad() {
        return (boolean) arguments.get(StringTable.decode(72815));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BrasaFenCardProductFragmentArgs that = (BrasaFenCardProductFragmentArgs) object;
        // Two instances are equal only if each key is present in both or absent in both, and the
        // matching values agree; strings compare null-safely with equals.
        if (arguments.containsKey(StringTable.decode(72809)) != that.arguments.containsKey(StringTable.decode(72809))) {
            return false;
        }
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(72810)) != that.arguments.containsKey(StringTable.decode(72810))) {
            return false;
        }
        if (getFeeAndChargesUrl() != null ? !getFeeAndChargesUrl().equals(that.getFeeAndChargesUrl()) : that.getFeeAndChargesUrl() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(72811)) != that.arguments.containsKey(StringTable.decode(72811))) {
            return false;
        }
        if (getHasOnlyOneProduct() != that.getHasOnlyOneProduct()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(72812)) != that.arguments.containsKey(StringTable.decode(72812))) {
            return false;
        }
        if (getInitialLoad() != that.getInitialLoad()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the four getter values with multiplier 31, with null strings and false counting as
        // 0. For example, null, null, false, false steps through 31, 961 and 29791 to 923521.
        // Overflow wraps silently, as with any int arithmetic.
        result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
        result = 31 * result + (getFeeAndChargesUrl() != null ? getFeeAndChargesUrl().hashCode() : 0);
        result = 31 * result + (getHasOnlyOneProduct() ? 1 : 0);
        result = 31 * result + (getInitialLoad() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Joins decoded separator strings with each getter value; null strings print as null
        // through string concatenation.
        return StringTable.decode(72821) + getProduct() + StringTable.decode(72822)
                + getFeeAndChargesUrl() + StringTable.decode(72823)
                + getHasOnlyOneProduct() + StringTable.decode(72824)
                + getInitialLoad() + StringTable.decode(72825);
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each entry is copied only if present, so an instance built from a partial map yields a
        // Bundle missing those keys.
        if (arguments.containsKey(StringTable.decode(72817))) {
            __result.putString(StringTable.decode(72817), (String) arguments.get(StringTable.decode(72817)));
        }
        if (arguments.containsKey(StringTable.decode(72818))) {
            __result.putString(StringTable.decode(72818), (String) arguments.get(StringTable.decode(72818)));
        }
        if (arguments.containsKey(StringTable.decode(72819))) {
            __result.putBoolean(StringTable.decode(72819), (boolean) arguments.get(StringTable.decode(72819)));
        }
        if (arguments.containsKey(StringTable.decode(72820))) {
            __result.putBoolean(StringTable.decode(72820), (boolean) arguments.get(StringTable.decode(72820)));
        }
        return __result;
    }
}
