/*
 * Lazily created single instance that runs the lookup requests for init data, places, professions,
 * employers and the financial statement. Each method gets the InitApi from ApiClientManager,
 * passes fixed string-table values with its own search object or id, and enqueues a callback.
 * Several callbacks get a lambda that reissues the same call with the same arguments, and the
 * generic ones also get a function from the response to the event object they post. The loading
 * flag is shared by fetchOnce and setLoading.
 */
package app.support;
import io.swagger.client.model.CitySearch;
import io.swagger.client.model.CustomerFinancialStatement;
import io.swagger.client.model.DistrictSearch;
import io.swagger.client.model.Init;
import io.swagger.client.model.ProfessionSearch;
import io.swagger.client.model.Search;
import io.swagger.client.model.SelectItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchService extends BaseApiRepository {

    private static SearchService instance;
    /**
     * Set by fetchOnce and cleared only through setLoading. While it is true, fetchOnce returns
     * without sending a request.
     */
    private boolean loading;

    private SearchService() {}

    public static SearchService getInstance() {
        if (instance == null) {
            instance = new SearchService();
        }
        return instance;
    }

    /**
     * Static package-level writer for loading, reachable by code that holds the service but not
     * its private field.
     */
    static void setLoading(SearchService service, boolean loading) {
        service.loading = loading;
    }

    void fetchData(ResultCallback callback) {
        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10609);
        Integer year = 0;
        String sig = StringTable.decode(10610);
        api.getInit(StringTable.decode(10611), StringTable.decode(10612), StringTable.decode(10613), year, StringTable.decode(10614), StringTable.decode(10615), lang, sig)
                .enqueue(new ResultDeliveryCallback(this, callback, r -> { fetchData(callback); return null; }) {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The init is kept in the session (what loadInit hands out next), on the main thread that
                        // applyInit's LiveData needs, ahead of the caller's own main-thread work.
                        if (response.isSuccessful()) {
                            CoroutineDispatchers.main.post(() -> SessionManager.getInstance().applyInit((Init) response.body()));
                        }
                        // Called whether or not the response succeeded, so the caller is notified
                        // in both cases.
                        super.onResponse(call, response);
                    }
                });
    }

    public void searchAll(Search search) {
        InitApi api = ApiClientManager.getInstance().getFeeService();
        String session = StringTable.decode(10572);
        String sig = StringTable.decode(10573);
        api.searchCountries(StringTable.decode(10574), StringTable.decode(10575), StringTable.decode(10576), 0, StringTable.decode(10577), StringTable.decode(10578), StringTable.decode(10579), StringTable.decode(10580), StringTable.decode(10581), session, sig, search).enqueue(
                new EventPostingCallback(this, CountriesListResponseEvent.class, r -> new CountriesListResponseEvent((List<SelectItem>) ((Response) r).body()), r -> { searchAll(search); return null; }));
    }


    public void fetchByTerm(String term) {
        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10562);
        Integer year = 0;
        String sig = StringTable.decode(10563);
        api.getCityById(StringTable.decode(10564), StringTable.decode(10565), StringTable.decode(10566), year, StringTable.decode(10567), StringTable.decode(10568), StringTable.decode(10569), StringTable.decode(10570), StringTable.decode(10571), lang, sig, term)
                .enqueue(new CityByIdCallback(this, term));
    }

    public void searchProfessions(String term, String employmentStatusId) {
        // Both values go into the request body and into AccountsCallback, which gets the term and
        // status id of the request it answers.
        ProfessionSearch search = new ProfessionSearch()
                .term(term)
                .employmentStatusId(employmentStatusId);

        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10646);
        String sig = StringTable.decode(10647);
        api.searchProfessions(StringTable.decode(10648), StringTable.decode(10649), StringTable.decode(10650), 0, StringTable.decode(10651), StringTable.decode(10652), StringTable.decode(10653), StringTable.decode(10654), StringTable.decode(10655), lang, sig, search
        ).enqueue(new AccountsCallback(this, term, employmentStatusId));
    }


    public void searchDefault(String term) {
        // The term goes into the Search body and into ListCallback3.
        Search search = new Search().term(term);

        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10636);
        String sig = StringTable.decode(10637);
        api.searchEmployers(
                StringTable.decode(10638),
                StringTable.decode(10639),
                StringTable.decode(10640),
                0,
                StringTable.decode(10641),
                StringTable.decode(10642),
                StringTable.decode(10643),
                StringTable.decode(10644),
                StringTable.decode(10645),
                lang,
                sig,
                search)
                .enqueue(new ListCallback3(this, term));
    }

    public void searchDistricts(String term, String cityId) {
        // Term and city id go into the request body and into ResponseCallback alongside it.
        DistrictSearch search = new DistrictSearch().term(term).cityId(cityId);

        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10626);
        String sig = StringTable.decode(10627);
        api.searchDistricts(
                StringTable.decode(10628),
                StringTable.decode(10629),
                StringTable.decode(10630),
                0,
                StringTable.decode(10631),
                StringTable.decode(10632),
                StringTable.decode(10633),
                StringTable.decode(10634),
                StringTable.decode(10635),
                lang,
                sig,
                search)
                .enqueue(new ResponseCallback(this, term, cityId));
    }

    public void fetchOnce() {
        // Guard against overlapping init loads: a second call while loading is true does nothing,
        // and no request is sent.
        if (loading) return;
        loading = true;
        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10602);
        Integer year = 0;
        String sig = StringTable.decode(10603);
        api.getInit(StringTable.decode(10604), StringTable.decode(10605), StringTable.decode(10606), year, StringTable.decode(10607), StringTable.decode(10608), lang, sig)
                .enqueue(new InitCallback(this));
    }

    public void fetchDetails(String id) {
        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10592);
        Integer year = 0;
        String sig = StringTable.decode(10593);
        // The id is both the request argument and the key given to DistrictByIdCallback.
        api.getDistrictById(StringTable.decode(10594), StringTable.decode(10595), StringTable.decode(10596), year, StringTable.decode(10597), StringTable.decode(10598), StringTable.decode(10599), StringTable.decode(10600), StringTable.decode(10601), lang, sig, id)
                .enqueue(new DistrictByIdCallback(this, id));
    }

    public void searchCities(String term, String regionId) {
        CitySearch search = new CitySearch().term(term).regionId(regionId);

        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10616);
        Integer year = 0;
        String sig = StringTable.decode(10617);
        api.searchCities(StringTable.decode(10618),
                StringTable.decode(10619), StringTable.decode(10620), year, StringTable.decode(10621), StringTable.decode(10622), StringTable.decode(10623), StringTable.decode(10624), StringTable.decode(10625), lang, sig, search)
                .enqueue(new EventPostingCallback(this, SelectItemListOption.class, r -> new SelectItemListOption((List<SelectItem>) ((Response) r).body()), r -> { searchCities(term, regionId); return null; }));
    }

    public void fetchAll() {
        InitApi api = ApiClientManager.getInstance().getFeeService();
        String lang = StringTable.decode(10582);
        Integer year = 0;
        String sig = StringTable.decode(10583);
        api.getCustomerFinancialStatement(StringTable.decode(10584), StringTable.decode(10585), StringTable.decode(10586), year, StringTable.decode(10587), StringTable.decode(10588), StringTable.decode(10589), StringTable.decode(10590), StringTable.decode(10591), lang, sig)
                .enqueue(new EventPostingCallback(this, FinancialStatementResponseEvent.class, r -> new FinancialStatementResponseEvent((CustomerFinancialStatement) ((Response) r).body()), r -> { fetchAll(); return null; }));
    }
}
