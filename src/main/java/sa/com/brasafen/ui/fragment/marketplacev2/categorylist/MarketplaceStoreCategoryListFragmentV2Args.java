/*
 * Holds the four string arguments a navigation destination receives. fromBundle reads them once
 * from a Bundle into a private map, and the getters, equals, hashCode and toString all read that
 * map. The constructor is private, so fromBundle is the only way to get an instance. Each of the
 * four keys must be present in the bundle or fromBundle throws. A present key may still carry a
 * null value, which is why every getter is marked @Nullable.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.categorylist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreCategoryListFragmentV2Args implements NavArgs {
    /**
     * Maps StringTable keys to argument values; entries are written only inside fromBundle and are
     * not changed once it returns.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from fromBundle, which fills the map before handing the
     * object out.
     */
    private MarketplaceStoreCategoryListFragmentV2Args() {
    }

    @NonNull
    public static MarketplaceStoreCategoryListFragmentV2Args fromBundle(@NonNull Bundle bundle) {
        MarketplaceStoreCategoryListFragmentV2Args __result = new MarketplaceStoreCategoryListFragmentV2Args();
        // Set before the first lookup, since the bundle uses this loader when it unpacks its
        // stored values.
        bundle.setClassLoader(MarketplaceStoreCategoryListFragmentV2Args.class.getClassLoader());
        // The four keys are checked in a fixed order and the first missing one throws
        // IllegalArgumentException, so a partly filled instance is never returned. A key that is
        // present but holds null passes the check, and the null is stored as is.
        if (bundle.containsKey(StringTable.get(7021))) {
            String storeId;
            storeId = bundle.getString(StringTable.get(7021));
            __result.arguments.put(StringTable.get(7021), storeId);
        } else {
            throw new IllegalArgumentException(StringTable.get(7028));
        }
        if (bundle.containsKey(StringTable.get(7022))) {
            String storeName;
            storeName = bundle.getString(StringTable.get(7022));
            __result.arguments.put(StringTable.get(7022), storeName);
        } else {
            throw new IllegalArgumentException(StringTable.get(7027));
        }
        if (bundle.containsKey(StringTable.get(7023))) {
            String parentId;
            parentId = bundle.getString(StringTable.get(7023));
            __result.arguments.put(StringTable.get(7023), parentId);
        } else {
            throw new IllegalArgumentException(StringTable.get(7026));
        }
        if (bundle.containsKey(StringTable.get(7024))) {
            String categoriesId;
            categoriesId = bundle.getString(StringTable.get(7024));
            __result.arguments.put(StringTable.get(7024), categoriesId);
        } else {
            throw new IllegalArgumentException(StringTable.get(7025));
        }
        return __result;
    }

    /**
     * Each getter casts the map entry for its StringTable key to String; a key with no entry gives
     * null instead of throwing.
     */
    @Nullable
    public String getStoreId() {
        return (String) arguments.get(StringTable.get(7035));
    }

    @Nullable
    public String getStoreName() {
        return (String) arguments.get(StringTable.get(7036));
    }

    @Nullable
    public String getParentId() {
        return (String) arguments.get(StringTable.get(7034));
    }

    @Nullable
    public String getCategoriesId() {
        return (String) arguments.get(StringTable.get(7033));
    }

    /**
     * The class must match exactly, so a subclass instance is never equal. Then, for each argument
     * in turn, the presence of its key is compared first and then its value, using null-safe
     * equality so two nulls match.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceStoreCategoryListFragmentV2Args that = (MarketplaceStoreCategoryListFragmentV2Args) object;
        if (arguments.containsKey(StringTable.get(7029)) != that.arguments.containsKey(StringTable.get(7029))) {
            return false;
        }
        if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(7030)) != that.arguments.containsKey(StringTable.get(7030))) {
            return false;
        }
        if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(7031)) != that.arguments.containsKey(StringTable.get(7031))) {
            return false;
        }
        if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(7032)) != that.arguments.containsKey(StringTable.get(7032))) {
            return false;
        }
        if (getCategoriesId() != null ? !getCategoriesId().equals(that.getCategoriesId()) : that.getCategoriesId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four values with the usual 31 multiplier and counts null as 0, so all four null
     * gives 31^4 = 923521. Equal values always give equal hashes because the same getters feed
     * both this method and equals.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
        result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
        result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
        result = 31 * result + (getCategoriesId() != null ? getCategoriesId().hashCode() : 0);
        return result;
    }

    /**
     * Interleaves StringTable fragments with the four getter results; a null value prints as the
     * text null.
     */
    @Override
    public String toString() {
        return StringTable.get(7037) + getStoreId() + StringTable.get(7038) + getStoreName() + StringTable.get(7039) + getParentId() + StringTable.get(7040) + getCategoriesId() + StringTable.get(7041);
    }
}
