/*
 * Starts asynchronous Retrofit calls against a CollectEidyaApi obtained from ApiClientManager.
 * Each method builds a Call from a fixed series of decoded string arguments, adds any caller
 * values, and enqueues it with a dedicated callback object. That callback receives this client
 * and, where there is one, the request or range the call was made with. No method returns a
 * result: responses reach the app only through those callbacks.
 */
package app.support;

import io.swagger.client.model.CollectEidyaDtoResponse;
import io.swagger.client.model.CollectEidyaGameStatsResponse;
import io.swagger.client.model.CollectEidyaPrizeResponse;
import io.swagger.client.model.CollectEidyaRequest;
import io.swagger.client.model.CollectEidyaResponse;
import io.swagger.client.model.CollectEidyaValidatePrizeRequest;
import io.swagger.client.model.CollectEidyaValidatePrizeResponse;

import java.util.List;

import retrofit2.Call;

public class EidyaApiClient extends BaseApiRepository {

    private static EidyaApiClient instance;

    /**
     * Creates the instance on the first call and returns the stored one afterwards.
     */
    public static EidyaApiClient getInstance() {
        if (instance == null) {
            instance = new EidyaApiClient();
        }
        return instance;
    }

    /**
     * Uses the same prize-list endpoint as fetchSummary with different constant arguments, and
     * hands the caller's ResultCallback to the response handler.
     */
    public void fetchEidyaStatus(ResultCallback callback) {
        CollectEidyaApi api = ApiClientManager.getInstance().getCollectEidyaApi();
        Call<List<CollectEidyaPrizeResponse>> call = api.getCollectEidyaPrizes(
                StringTable.decode(59801), StringTable.decode(59802), StringTable.decode(59803), StringTable.decode(59804), StringTable.decode(59805),
                StringTable.decode(59806), StringTable.decode(59807), StringTable.decode(59808), StringTable.decode(59809),
                StringTable.decode(59810), StringTable.decode(59799), StringTable.decode(59800));
        call.enqueue(new ListResponseCallback8(this, callback));
    }

    public void collectEidya(CollectEidyaRequest request) {
        CollectEidyaApi api = ApiClientManager.getInstance().getCollectEidyaApi();
        // The request goes both into the call and into the callback, so the response handler can
        // see what was sent.
        Call<CollectEidyaDtoResponse> call = api.collectEidya(StringTable.decode(59763), StringTable.decode(59764), StringTable.decode(59765),
                StringTable.decode(59766), StringTable.decode(59767), StringTable.decode(59768),
                StringTable.decode(59769), StringTable.decode(59770), StringTable.decode(59771), StringTable.decode(59772),
                StringTable.decode(59761), StringTable.decode(59762), request);
        call.enqueue(new CollectEidyaCallback3(this, request));
    }

    public void validatePrizeCollection(CollectEidyaValidatePrizeRequest request) {
        CollectEidyaApi api = ApiClientManager.getInstance().getCollectEidyaApi();
        // As in collectEidya, the same request object is both sent and passed to the callback.
        Call<CollectEidyaValidatePrizeResponse> call = api.validateCollectEidyaPrize(StringTable.decode(59839), StringTable.decode(59840), StringTable.decode(59841), StringTable.decode(59842),
                StringTable.decode(59843), StringTable.decode(59844), StringTable.decode(59845), StringTable.decode(59846),
                StringTable.decode(59847), StringTable.decode(59848),
                StringTable.decode(59837), StringTable.decode(59838), request);
        call.enqueue(new PrizeValidateCallback(this, request));
    }

    public void fetchRange(Integer from, Integer to) {
        CollectEidyaApi api = ApiClientManager.getInstance().getCollectEidyaApi();
        // Shares getCollectEidyaList with fetchHistory; the two differ only in the constant
        // arguments and in the callback class that receives from and to.
        Call<CollectEidyaResponse> call = api.getCollectEidyaList(StringTable.decode(59826), StringTable.decode(59827), StringTable.decode(59828),
                StringTable.decode(59829), StringTable.decode(59830), StringTable.decode(59831), StringTable.decode(59832), StringTable.decode(59833),
                StringTable.decode(59834), StringTable.decode(59835), StringTable.decode(59836),
                StringTable.decode(59824), from, to, StringTable.decode(59825));
        call.enqueue(new CollectEidyaCallback2(this, from, to));
    }

    public void updateToggle(String eventId, Boolean isBeneficiary) {
        // isBeneficiary is unboxed here, so a null Boolean throws NullPointerException before any
        // call is built.
        String beneficiaryValue = isBeneficiary ? StringTable.decode(59773) : StringTable.decode(59774);
        CollectEidyaApi api = ApiClientManager.getInstance().getCollectEidyaApi();
        Call<CollectEidyaGameStatsResponse> call = api.getCollectEidyaGameStats(StringTable.decode(59777), StringTable.decode(59778),
                StringTable.decode(59779), StringTable.decode(59780), StringTable.decode(59781), StringTable.decode(59782), StringTable.decode(59783),
                StringTable.decode(59784), StringTable.decode(59785), StringTable.decode(59786), StringTable.decode(59775), StringTable.decode(59776),
                eventId, beneficiaryValue);
        call.enqueue(new GameStatsCallback(this, eventId, isBeneficiary));
    }

    public void fetchHistory(Integer from, Integer to) {
        CollectEidyaApi api = ApiClientManager.getInstance().getCollectEidyaApi();
        Call<CollectEidyaResponse> call = api.getCollectEidyaList(StringTable.decode(59813), StringTable.decode(59814), StringTable.decode(59815),
                StringTable.decode(59816), StringTable.decode(59817), StringTable.decode(59818), StringTable.decode(59819), StringTable.decode(59820),
                StringTable.decode(59821), StringTable.decode(59822), StringTable.decode(59823),
                StringTable.decode(59811), from, to, StringTable.decode(59812));
        call.enqueue(new CollectEidyaCallback(this, from, to));
    }

    public void fetchSummary() {
        CollectEidyaApi api = ApiClientManager.getInstance().getCollectEidyaApi();
        Call<List<CollectEidyaPrizeResponse>> call = api.getCollectEidyaPrizes(StringTable.decode(59789), StringTable.decode(59790), StringTable.decode(59791), StringTable.decode(59792),
                StringTable.decode(59793), StringTable.decode(59794), StringTable.decode(59795), StringTable.decode(59796),
                StringTable.decode(59797), StringTable.decode(59798), StringTable.decode(59787), StringTable.decode(59788));
        call.enqueue(new CollectEidyaPrizesCallback(this));
    }
}
