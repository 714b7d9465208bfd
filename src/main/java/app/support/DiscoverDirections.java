/*
 * Navigation payload that carries a DiscoverList with its GeoLocationSearch discover type, or else
 * only a fragment string forwarded to NamedBase.
 */
package app.support;

import io.swagger.client.model.DiscoverList;
import io.swagger.client.model.GeoLocationSearch;

public class DiscoverDirections extends NamedBase {

  private DiscoverList discoverList;
  private GeoLocationSearch.DiscoverTypeEnum discoverType;
    /**
     * Leaves discoverList and discoverType null, so both getters return null for objects built
     * this way.
     */
    public DiscoverDirections(String toFragment) {
        super(toFragment);
    }

    /**
     * Stores both values as given, without null checks, and relies on NamedBase's no-argument
     * constructor.
     */
    public DiscoverDirections(DiscoverList discoverList, GeoLocationSearch.DiscoverTypeEnum discoverType) {
        this.discoverList = discoverList;
        this.discoverType = discoverType;
    }


    public DiscoverList getDiscoverList() {
        return this.discoverList;
    }


    public GeoLocationSearch.DiscoverTypeEnum getDiscoverType() {
        return this.discoverType;
    }
}
