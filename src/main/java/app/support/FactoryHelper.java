package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the marketplace actions (ActionNavigator): the arguments go under the keys the
 * destinations' Args classes read (MarketFragmentV2Args, MarketplaceStoreProductDetailFragmentV2Args).
 */
public abstract class FactoryHelper {

    public static NavDirections getPair(String isViewViews, String viewStoreId) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(8999), isViewViews);
        arguments.putString(StringTable.decode(9000), viewStoreId);
        return new DestinationDirections(R.id.market_views_directions, arguments);
    }

    public static NavDirections getBase(String productId) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(69719), productId);
        return new DestinationDirections(R.id.product_detail_directions, arguments);
    }
}
