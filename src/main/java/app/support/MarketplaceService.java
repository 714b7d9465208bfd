/*
 * Singleton repository that starts marketplace API requests. Each method builds a callback object
 * holding this service and the request's inputs, then calls one endpoint of the invite service
 * from ApiClientManager. Every call passes a fixed set of string-table values and a literal 0, and
 * is enqueued so its callback handles the result asynchronously. Only sendTransaction reads
 * session state: it adds the session token as an argument and sets the session id on the
 * transaction it sends. Results arrive through the callbacks, never through return values.
 */
package app.support;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.MarketplaceItem;
import io.swagger.client.model.MarketplaceList;
import io.swagger.client.model.MarketplaceSession;
import io.swagger.client.model.MarketplaceTransaction;
import io.swagger.client.model.MarketplaceTransactionList;

import retrofit2.Response;

public class MarketplaceService extends BaseApiRepository {

    private static MarketplaceService instance;

    private MarketplaceService() {
    }

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static MarketplaceService getInstance() {
        if (instance == null)
            instance = new MarketplaceService();
        return instance;
    }


    public void sendTransaction(MarketplaceTransaction transaction) {
        String sessionToken = SessionManager.getInstance().getSessionToken();
        // Changes the caller's transaction in place: its in-app session id is overwritten with the
        // current session id before sending.
        transaction.setInAppSessionId(SessionManager.getInstance().getSessionId());
        MarketplaceTransactionCallback callback = new MarketplaceTransactionCallback(this,transaction);
        // Unlike the other calls, finishPaymentV2 takes the session token as its first argument,
        // ahead of the fixed values.
        ApiClientManager.getInstance().getInviteService().finishPaymentV2(sessionToken, StringTable.decode(21709), StringTable.decode(21710),
                StringTable.decode(21711), 0, StringTable.decode(21712), StringTable.decode(21713),
                StringTable.decode(21714), StringTable.decode(21715), StringTable.decode(21716),
                StringTable.decode(21707),
                StringTable.decode(21708),
                transaction).enqueue(callback);

    }


    public void finishPayment(MarketplaceTransaction transaction) {

        // Sends the transaction through finishPayment without the session token, and without
        // touching the transaction's session id.
        MarketplaceFinishPaymentCallback callback = new MarketplaceFinishPaymentCallback(this,transaction);
        ApiClientManager.getInstance().getInviteService().finishPayment(StringTable.decode(21699),
                StringTable.decode(21700), StringTable.decode(21701), 0, StringTable.decode(21702),
                StringTable.decode(21703), StringTable.decode(21704), StringTable.decode(21705),
                StringTable.decode(21706),
                StringTable.decode(21697),
                StringTable.decode(21698), transaction).enqueue(callback);

    }


    public void startSession(String requestId, MarketplaceSession session) {
        // The callback keeps requestId and session, and both are also sent with confirmPayment.
        SessionTransactionCallback callback = new SessionTransactionCallback(this,requestId,session);
        ApiClientManager.getInstance().getInviteService().confirmPayment(StringTable.decode(21679),
                StringTable.decode(21680), StringTable.decode(21681), 0, StringTable.decode(21682), StringTable.decode(21683), StringTable.decode(21684), StringTable.decode(21685), StringTable.decode(21686),
         StringTable.decode(21677),
                StringTable.decode(21678),requestId, session).enqueue(callback);

    }

    public void fetchHistory() {
        // Calls getFavourites with no per-request data; ListCallback4 receives the result.
        ListCallback4 callback = new ListCallback4(this);
        ApiClientManager.getInstance().getInviteService().getFavourites(StringTable.decode(21719), StringTable.decode(21720), StringTable.decode(21721), 0, StringTable.decode(21722), StringTable.decode(21723), StringTable.decode(21724), StringTable.decode(21725), StringTable.decode(21726) , StringTable.decode(21717), StringTable.decode(21718)).enqueue(callback);

    }

    public void updatePage(String itemId, int position) {
        // The item id and position are both kept in the callback, but only the id is sent to
        // markFavourite.
        ResultCallback4 callback = new ResultCallback4(this,itemId,position);
        ApiClientManager.getInstance().getInviteService().markFavourite(StringTable.decode(21669), StringTable.decode(21670),
                StringTable.decode(21671), 0, StringTable.decode(21672),
                StringTable.decode(21673), StringTable.decode(21674),
                StringTable.decode(21675), StringTable.decode(21676), StringTable.decode(21667),
                StringTable.decode(21668),itemId).enqueue(callback);

    }



    public void deleteItem(MarketplaceItem item, CustomerAccount account) {
        MarketplaceApi api = ApiClientManager.getInstance().getInviteService();
        String itemId = item.getId();
        // Only the item id is sent to approveItem, while the callback keeps the whole item and the
        // account.
        MarketplaceSessionCallback callback = new MarketplaceSessionCallback(this, account, item);
        api.approveItem(StringTable.decode(21687), StringTable.decode(21688), StringTable.decode(21689), 0,
                StringTable.decode(21690), StringTable.decode(21691), StringTable.decode(21692),
                StringTable.decode(21693), StringTable.decode(21694), StringTable.decode(21695),
                StringTable.decode(21696), itemId).enqueue(callback);

    }

    public void submitItem(MarketplaceItem item, CustomerAccount account) {
        String itemId = item.getId();
        // The first lambda turns the raw Response into a MarketplaceResult holding the session
        // body and the account. The second lambda is the retry: it calls submitItem again with the
        // same item and account and returns null.
        EventPostingCallback callback = new EventPostingCallback(this, MarketplaceResult.class, r -> new MarketplaceResult((MarketplaceSession) ((Response) r).body(), account), r -> { submitItem(item, account); return null; });
        ApiClientManager.getInstance().getInviteService().createSession(StringTable.decode(21657), StringTable.decode(21658), StringTable.decode(21659), 0, StringTable.decode(21660),
                StringTable.decode(21661), StringTable.decode(21662), StringTable.decode(21663), StringTable.decode(21664), StringTable.decode(21665), StringTable.decode(21666)
                ,itemId).enqueue(callback);

    }



    public void createList(MarketplaceList list) {

        // The callback keeps only the service; the list is sent to saveMarketplace but not
        // retained.
        MarketplaceSaveCallback callback = new MarketplaceSaveCallback(this);
        ApiClientManager.getInstance().getInviteService().saveMarketplace(StringTable.decode(21729), StringTable.decode(21730), StringTable.decode(21731), 0, StringTable.decode(21732),
                StringTable.decode(21733), StringTable.decode(21734), StringTable.decode(21735), StringTable.decode(21736), StringTable.decode(21727), StringTable.decode(21728)
                ,list).enqueue(callback);


    }

    public void fetchDefaults() {
        // Calls getSections with no per-request data; ListResponseCallback6 receives the result.
        ListResponseCallback6 callback = new ListResponseCallback6(this);
        ApiClientManager.getInstance().getInviteService().getSections(StringTable.decode(21739),
                StringTable.decode(21740), StringTable.decode(21741), 0, StringTable.decode(21742),
                StringTable.decode(21743), StringTable.decode(21744), StringTable.decode(21745),
                StringTable.decode(21746), StringTable.decode(21737),
                StringTable.decode(21738)).enqueue(callback);

    }

    public void submitTransactions(MarketplaceTransactionList list) {
        // The callback keeps the transaction list, which is also sent to createOrder.
        MarketplaceCallback callback = new MarketplaceCallback(this, list);
        ApiClientManager.getInstance().getInviteService().createOrder(StringTable.decode(21749), StringTable.decode(21750), StringTable.decode(21751), 0,
                StringTable.decode(21752), StringTable.decode(21753), StringTable.decode(21754),
                StringTable.decode(21755), StringTable.decode(21756),StringTable.decode(21747),StringTable.decode(21748)
                ,list).enqueue(callback);

    }

}
