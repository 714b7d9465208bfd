/*
 * Carries a discover list and discover type for a search, or alternatively just a name passed to
 * NamedBase. The name-only constructor leaves both the list and the type null.
 */
package app.support;

import io.swagger.client.model.DiscoverList;
import io.swagger.client.model.GeoLocationSearch;

public class DiscoverSearchParams extends NamedBase {
    public DiscoverList getDiscoverList() {
        return discoverList;
    }

    public DiscoverSearchParams(DiscoverList discoverList, GeoLocationSearch.DiscoverTypeEnum discoverType) {
        this.discoverList = discoverList;
        this.discoverType = discoverType;
    }

    private DiscoverList discoverList;
    private GeoLocationSearch.DiscoverTypeEnum discoverType;

    public DiscoverSearchParams(String Name) {
        super(Name);
    }

    public GeoLocationSearch.DiscoverTypeEnum getDiscoverType() {
        return discoverType;
    }


}
