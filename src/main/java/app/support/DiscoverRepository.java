/*
 * A singleton that sends discover queries through the rates service from ApiClientManager and
 * hands each reply to a callback constructed with this repository. fetchNearbyPage and
 * fetchByBounds build a DiscoverList filter through buildSearchRequest, using the items
 * SessionManager reports as enabled. fetchDiscover and fetchDefault send only fixed arguments,
 * plus the type value in the case of fetchDiscover. Only fetchDiscover looks at the loading guard;
 * it sets the guard itself, and the guard is cleared only through setLoading.
 */
package app.support;

import io.swagger.client.model.Discover;
import io.swagger.client.model.DiscoverList;
import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.GeoLocationSearch;

import java.util.List;

import retrofit2.Call;

public class DiscoverRepository extends BaseApiRepository {

  private static DiscoverRepository instance;
  /**
   * True from the moment fetchDiscover starts a call until something calls setLoading with false.
   * While it is true, fetchDiscover returns at once.
   */
  private boolean loading;

  private DiscoverRepository() {}

  public static DiscoverRepository getInstance() {
    if (instance == null) {
      instance = new DiscoverRepository();
    }
    return instance;
  }

  /**
   * Null locations are left unset on the search instead of being written as null, while the
   * selected items and the type are always set. For example, fetchNearbyPage passes null for both
   * corners, so only the center ends up in the filter.
   */
  private DiscoverList buildSearchRequest(GeoLocationSearch.DiscoverTypeEnum type,
                                          GeoLocation center,
                                          GeoLocation br, GeoLocation tl,
                                          List selectedItems) {
    DiscoverList discoverSearch = new DiscoverList();
    GeoLocationSearch search = new GeoLocationSearch();
    if (center != null) search.centerLocation(center);
    if (br != null) search.setBottomRightLocation(br);
    if (tl != null) search.setTopLeftLocation(tl);
    search.setSelectedItems(selectedItems);
    search.setDiscoverType(type);
    discoverSearch.setSearchFilters(search);
    return discoverSearch;
  }

  /**
   * The only code in this class that can set loading back to false. It takes the repository as an
   * explicit argument.
   */
  static void setLoading(DiscoverRepository repository, boolean state){
    repository.loading = state;
  }
  void fetchDiscover(Discover.DiscoverTypeEnum event, ResultCallback resultListener) {
    // A call made while loading is true is dropped silently, and resultListener is never invoked
    // for it.
    if(this.loading) return;
    this.loading = true;
    DiscoverApi api = ApiClientManager.getInstance().getRatesService();
    // Arguments are positional and must follow the DiscoverApi method's parameter order; the 0 in
    // fourth place appears in every call this class makes.
    Call request = api.getDiscoverCategories(
      StringTable.decode(22478),
      StringTable.decode(22479),
      StringTable.decode(22480),
      0,
      StringTable.decode(22481),
      StringTable.decode(22482),
      StringTable.decode(22483),
      StringTable.decode(22484),
      StringTable.decode(22485),
      StringTable.decode(22486),
      StringTable.decode(22487),
      event.getValue()
    );
    request.enqueue(new DiscoverCallback2(this, resultListener, event));
  }

  /**
   * Centers the search on startLocation with no corners and pages through the results by offset.
   * It does not touch the loading guard, so every call enqueues a request.
   */
  public void fetchNearbyPage(GeoLocationSearch.DiscoverTypeEnum type, GeoLocation startLocation, int offset){
    List selectedItems = SessionManager.getInstance().getEnabledSelectItems();
    DiscoverList discoverSearch = buildSearchRequest(type, startLocation, null, null, selectedItems);
    // The offset is applied after building so that buildSearchRequest stays shared with
    // fetchByBounds, which sends no offset.
    discoverSearch.offset(offset);
    DiscoverApi ratesService = ApiClientManager.getInstance().getRatesService();
    Call call = ratesService.postDiscoverList(
      StringTable.decode(22490),
      StringTable.decode(22491),
      StringTable.decode(22492),
      0,
      StringTable.decode(22493),
      StringTable.decode(22494),
      StringTable.decode(22495),
      StringTable.decode(22496),
      StringTable.decode(22497),
      StringTable.decode(22488),
      StringTable.decode(22489),
      discoverSearch
    );
    call.enqueue(new DiscoverCallback3(this, type, startLocation, offset));
  }

  /**
   * Searches the box between the bottom-right and top-left corners, plus an optional center. A
   * null corner is simply omitted from the filter.
   */
  public void fetchByBounds(GeoLocationSearch.DiscoverTypeEnum type, GeoLocation center, GeoLocation br, GeoLocation tl) {
    List selectedItems = SessionManager.getInstance().getEnabledSelectItems();
    DiscoverList discoverSearch = buildSearchRequest(type, center, br, tl, selectedItems);
    DiscoverApi ratesService = ApiClientManager.getInstance().getRatesService();
    Call call = ratesService.searchDiscover(
      StringTable.decode(22500),
      StringTable.decode(22501),
      StringTable.decode(22502),
      0,
      StringTable.decode(22503),
      StringTable.decode(22504),
      StringTable.decode(22505),
      StringTable.decode(22506),
      StringTable.decode(22507),
      StringTable.decode(22498),
      StringTable.decode(22499),
      discoverSearch
    );
    call.enqueue(new DiscoverCallback(this, type, center, br, tl));
  }

  /**
   * Uses no filters and no session items, and ListCallback receives only the repository.
   */
  public void fetchDefault(){
    DiscoverApi ratesService = ApiClientManager.getInstance().getRatesService();
    Call call = ratesService.getCashWithdrawals(
            StringTable.decode(22470),
            StringTable.decode(22471),
            StringTable.decode(22472),
            0,
            StringTable.decode(22473),
            StringTable.decode(22474),
            StringTable.decode(22475),
            StringTable.decode(22476),
            StringTable.decode(22477),
      StringTable.decode(22468),
      StringTable.decode(22469)
    );
    call.enqueue(new ListCallback(this));
  }

}
