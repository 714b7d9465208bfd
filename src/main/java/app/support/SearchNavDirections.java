package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.searchNavDirections: the marketplace search's store id and query go to
 * the search results under the keys MarketplaceSearchResultsFragmentArgs reads.
 */
public class SearchNavDirections extends DestinationDirections {
    SearchNavDirections(String serial, String amount) {
        super(R.id.search_nav_directions, new Bundle());
        getArguments().putString(StringTable.decode(50591), serial);
        getArguments().putString(StringTable.decode(50592), amount);
    }
}
