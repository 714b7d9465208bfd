/*
 * Sends event pass requests from one shared service object. Each method takes an EventPassApi from
 * ApiClientManager's getHelpService and builds a request body where one is needed. It then calls
 * one endpoint with ten StringTable strings, with a literal 0 as the fourth argument, and enqueues
 * a callback for the response. The calls are asynchronous, so each method returns before any
 * result arrives. The EventPostingCallback uses get a result class, a function that wraps the
 * Response body in it, and a retry function that calls the same method again with the same
 * arguments.
 */
package app.support;

import io.swagger.client.model.CreateEventPassRequest;
import io.swagger.client.model.EventPassBalanceResponse;
import io.swagger.client.model.EventPassGetEventDetailsResponse;
import io.swagger.client.model.EventPassGetEventResponse;
import io.swagger.client.model.EventPassTopupRequest;
import io.swagger.client.model.EventPassTopupResponse;
import io.swagger.client.model.EventPassTypeRequest;
import io.swagger.client.model.EventPassValidateTopupRequest;
import io.swagger.client.model.SendEventPassRequest;

import retrofit2.Response;

public class EventPassService extends BaseApiRepository {

    /**
     * Created on the first getInstance call and shared afterwards; the private constructor leaves
     * getInstance as the only way to get one.
     */
    private static EventPassService instance;

    private EventPassService() {
    }

    public static EventPassService getInstance() {
        if (instance == null) {
            instance = new EventPassService();
        }
        return instance;
    }

    /**
     * Ids 58261 to 58268 fill the leading slots here and 58259 to 58260 the last two, and each
     * method below follows this pattern with its own block. The retry function calls fetchPassList
     * again and returns null, so a retry reissues the whole request.
     */
    public void fetchPassList() {
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.getEvents(
            StringTable.decode(58261),
            StringTable.decode(58262),
            StringTable.decode(58263),
            0,
            StringTable.decode(58264),
            StringTable.decode(58265),
            StringTable.decode(58266),
            StringTable.decode(58267),
            StringTable.decode(58268),
            StringTable.decode(58259),
            StringTable.decode(58260)
        ).enqueue(new EventPostingCallback(this, EventPassException.class, r -> new EventPassException((EventPassGetEventResponse) ((Response) r).body()), r -> { fetchPassList(); return null; }));
    }

    /**
     * Requests the balance of passId through getPassBalance. The body is cast to
     * EventPassBalanceResponse and wrapped in a BalanceException, and a retry calls
     * fetchPassDetail with the same passId.
     */
    public void fetchPassDetail(final Integer passId) {
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.getPassBalance(
            StringTable.decode(58231),
            StringTable.decode(58232),
            StringTable.decode(58233),
            0,
            StringTable.decode(58234),
            StringTable.decode(58235),
            StringTable.decode(58236),
            StringTable.decode(58237),
            StringTable.decode(58238),
            StringTable.decode(58229),
            StringTable.decode(58230),
            passId
        ).enqueue(new EventPostingCallback(this, BalanceException.class, r -> new BalanceException((EventPassBalanceResponse) ((Response) r).body()), r -> { fetchPassDetail(passId); return null; }));
    }

    /**
     * Builds the top-up body from accountIndex, passTopupOptionId and passId, then calls
     * topUpPass; a retry rebuilds the body from the same three values.
     */
    public void topUpPass(final Integer accountIndex, final Integer passId, final Integer passTopupOptionId) {
        EventPassTopupRequest body = new EventPassTopupRequest()
                .accountIndex(accountIndex)
                .passTopupOptionsID(passTopupOptionId)
                .passId(passId);
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.topUpPass(
            StringTable.decode(58221),
            StringTable.decode(58222),
            StringTable.decode(58223),
            0,
            StringTable.decode(58224),
            StringTable.decode(58225),
            StringTable.decode(58226),
            StringTable.decode(58227),
            StringTable.decode(58228),
            StringTable.decode(58219),
            StringTable.decode(58220),
            body
        ).enqueue(new EventPostingCallback(this, EventPassTopupResult.class, r -> new EventPassTopupResult((EventPassTopupResponse) ((Response) r).body()), r -> { topUpPass(accountIndex, passId, passTopupOptionId); return null; }));
    }

    /**
     * Sends passId and mobileNo in a SendEventPassRequest; SendPassCallback receives both values
     * and the service.
     */
    public void sendPass(final Integer passId, final String mobileNo) {
        SendEventPassRequest body = new SendEventPassRequest().passId(passId).contactMobileNo(mobileNo);
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.sendPass(
            StringTable.decode(58281),
            StringTable.decode(58282),
            StringTable.decode(58283),
            0,
            StringTable.decode(58284),
            StringTable.decode(58285),
            StringTable.decode(58286),
            StringTable.decode(58287),
            StringTable.decode(58288),
            StringTable.decode(58279),
            StringTable.decode(58280),
            body
        ).enqueue(new SendPassCallback(this, passId, mobileNo));
    }

    /**
     * Passes all five arguments into the CreateEventPassRequest body and again into
     * CreateEventPassCallback, which also gets the service.
     */
    public void createPass(final String passMId, final String passUUId, final CreateEventPassRequest.PassCreationCommandEnum passCreationCommand, final Integer eventId, final String passAlias) {
        CreateEventPassRequest body = new CreateEventPassRequest().passMID(passMId).passUUID(passUUId).passCreationCommand(passCreationCommand).eventId(eventId).passAlias(passAlias);
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.createPass(
            StringTable.decode(58211),
            StringTable.decode(58212),
            StringTable.decode(58213),
            0,
            StringTable.decode(58214),
            StringTable.decode(58215),
            StringTable.decode(58216),
            StringTable.decode(58217),
            StringTable.decode(58218),
            StringTable.decode(58209),
            StringTable.decode(58210),
            body
        ).enqueue(new CreateEventPassCallback(this, passMId, passUUId, passCreationCommand, eventId, passAlias));
    }

    /**
     * Calls getPassType with a body whose eventId is set from merchantId; the callback receives
     * accountMId, accountUUId and merchantId.
     */
    public void createPassType(final String accountMId, final String accountUUId, final Integer merchantId) {
        EventPassTypeRequest body = new EventPassTypeRequest().accountMId(accountMId).accountUUID(accountUUId).eventId(merchantId);
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.getPassType(
            StringTable.decode(58241),
            StringTable.decode(58242),
            StringTable.decode(58243),
            0,
            StringTable.decode(58244),
            StringTable.decode(58245),
            StringTable.decode(58246),
            StringTable.decode(58247),
            StringTable.decode(58248),
            StringTable.decode(58239),
            StringTable.decode(58240),
            body
        ).enqueue(new EventPassCallback(this, accountMId, accountUUId, merchantId));
    }

    /**
     * Calls the getTopupOptions endpoint with eventId and hands eventId to TopUpOptionsCallback.
     */
    public void cancelPass(final Integer eventId) {
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.getTopupOptions(
            StringTable.decode(58271),
            StringTable.decode(58272),
            StringTable.decode(58273),
            0,
            StringTable.decode(58274),
            StringTable.decode(58275),
            StringTable.decode(58276),
            StringTable.decode(58277),
            StringTable.decode(58278),
            StringTable.decode(58269),
            StringTable.decode(58270),
            eventId
        ).enqueue(new TopUpOptionsCallback(this, eventId));
    }

    /**
     * Builds an EventPassValidateTopupRequest from the same three values topUpPass uses and passes
     * them on to TopupCallback.
     */
    public void validateTopup(final Integer accountIndex, final Integer passId, final Integer passTopupOptionId) {
        EventPassValidateTopupRequest body = new EventPassValidateTopupRequest()
                .accountIndex(accountIndex)
                .passId(passId)
                .passTopupOptionsID(passTopupOptionId);
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.validateTopup(
            StringTable.decode(58301),
            StringTable.decode(58302),
            StringTable.decode(58303),
            0,
            StringTable.decode(58304),
            StringTable.decode(58305),
            StringTable.decode(58306),
            StringTable.decode(58307),
            StringTable.decode(58308),
            StringTable.decode(58299),
            StringTable.decode(58300),
            body
        ).enqueue(new TopupCallback(
                        this,
                        accountIndex,
                        passId,
                        passTopupOptionId));
    }

    /**
     * Calls unlinkPass with passId and hands passId to UnlinkPassCallback.
     */
    public void resetPass(final Integer passId) {
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.unlinkPass(
            StringTable.decode(58291),
            StringTable.decode(58292),
            StringTable.decode(58293),
            0,
            StringTable.decode(58294),
            StringTable.decode(58295),
            StringTable.decode(58296),
            StringTable.decode(58297),
            StringTable.decode(58298),
            StringTable.decode(58289),
            StringTable.decode(58290),
            passId
        ).enqueue(new UnlinkPassCallback(this, passId));
    }

    /**
     * Calls getEventDetails with passId. The body is wrapped in an EventDetailsResult, and a retry
     * calls deletePass with the same passId.
     */
    public void deletePass(final Integer passId) {
        EventPassApi api = ApiClientManager.getInstance().getHelpService();
        api.getEventDetails(
            StringTable.decode(58251),
            StringTable.decode(58252),
            StringTable.decode(58253),
            0,
            StringTable.decode(58254),
            StringTable.decode(58255),
            StringTable.decode(58256),
            StringTable.decode(58257),
            StringTable.decode(58258),
            StringTable.decode(58249),
            StringTable.decode(58250),
            passId
        ).enqueue(new EventPostingCallback(this, EventDetailsResult.class, r -> new EventDetailsResult((EventPassGetEventDetailsResponse) ((Response) r).body()), r -> { deletePass(passId); return null; }));
    }
}
