/*
 * Result holder for delivery cities: one constructor hands an error string to NamedBase, the other
 * keeps a city list and a hasMore flag.
 */
package app.support;

import io.swagger.client.model.BrasafenCardDeliveryCity;

import java.util.List;

public class CardDeliveryCities extends NamedBase {

    private List<BrasafenCardDeliveryCity> mBrasafenCities;

    /**
     * For instances built from an error, the list stays null and this flag false.
     */
    private boolean mHasMore;

    public CardDeliveryCities(String error){
        super(error);
    }

    public CardDeliveryCities(List<BrasafenCardDeliveryCity> result, boolean hasMore) {
        mBrasafenCities = result;
        mHasMore = hasMore;
    }

    public List<BrasafenCardDeliveryCity> getCities() {
        return mBrasafenCities;
    }

    public boolean getHasMore() {
        return mHasMore;
    }
}
