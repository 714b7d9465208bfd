/*
 * Singleton repository that issues five asynchronous calls on the GiftApi obtained from
 * ApiClientManager.getContactService. Each method enqueues its call with a dedicated callback
 * built from this service plus any request arguments, so results arrive only through those
 * callbacks and nothing is returned. Every call leads with the same shape of arguments: ten
 * StringTable lookups with a literal 0 in fourth position, followed by the method's own request
 * data if any.
 */
package app.support;

import io.swagger.client.model.GiftTransaction;
import io.swagger.client.model.GiftTransactionValidate;

public class GiftTransactionService extends BaseApiRepository {
    /**
     * Created lazily by getInstance on the first call and shared afterwards.
     */
    private static GiftTransactionService instance;
    public static GiftTransactionService getInstance() { if (instance == null) instance = new GiftTransactionService(); return instance; }

    /**
     * Sends the transaction through finishGift; GiftTransactionCallback receives the outcome along
     * with the original request.
     */
    public void submitGift(GiftTransaction request) {
        GiftApi api = ApiClientManager.getInstance().getContactService();
        api.finishGift(StringTable.decode(0xbd8c), StringTable.decode(0xbd8d), StringTable.decode(0xbd8e), 0, StringTable.decode(0xbd8f), StringTable.decode(0xbd90), StringTable.decode(0xbd91), StringTable.decode(0xbd92), StringTable.decode(0xbd93), StringTable.decode(0xbd8a), StringTable.decode(0xbd8b), request).enqueue(new GiftTransactionCallback(this, request));
    }

    /**
     * Sends the validation body through initiateGift, handled by GiftValidateCallback with the
     * same request.
     */
    public void validateGift(GiftTransactionValidate request) {
        GiftApi api = ApiClientManager.getInstance().getContactService();
        api.initiateGift(StringTable.decode(0xbdaa), StringTable.decode(0xbdab), StringTable.decode(0xbdac), 0, StringTable.decode(0xbdad), StringTable.decode(0xbdae), StringTable.decode(0xbdaf), StringTable.decode(0xbdb0), StringTable.decode(0xbdb1), StringTable.decode(0xbda8), StringTable.decode(0xbda9), request).enqueue(new GiftValidateCallback(this, request));
    }

    /**
     * Calls getGiftDetail with giftId and giftType appended after the common leading arguments;
     * both values also go to GiftDetailCallback.
     */
    public void sendRequest(String giftId, String giftType) {
        GiftApi api = ApiClientManager.getInstance().getContactService();
        api.getGiftDetail(StringTable.decode(0xbd82), StringTable.decode(0xbd83), StringTable.decode(0xbd84), 0, StringTable.decode(0xbd85), StringTable.decode(0xbd86), StringTable.decode(0xbd87), StringTable.decode(0xbd88), StringTable.decode(0xbd89), StringTable.decode(0xbd80), StringTable.decode(0xbd81), giftId, giftType).enqueue(new GiftDetailCallback(this, giftId, giftType));
    }

    /**
     * Calls getEidiyaEnvelope with only the common leading arguments; EnvelopeCallback gets just
     * this service.
     */
    public void fetchGifts() {
        GiftApi api = ApiClientManager.getInstance().getContactService();
        api.getEidiyaEnvelope(StringTable.decode(0xbd96), StringTable.decode(0xbd97), StringTable.decode(0xbd98), 0, StringTable.decode(0xbd99), StringTable.decode(0xbd9a), StringTable.decode(0xbd9b), StringTable.decode(0xbd9c), StringTable.decode(0xbd9d), StringTable.decode(0xbd94), StringTable.decode(0xbd95)).enqueue(new EnvelopeCallback(this));
    }

    /**
     * Calls getGiftInitiate with only the common leading arguments, handled by GiftCancelCallback.
     */
    public void cancelGift() {
        GiftApi api = ApiClientManager.getInstance().getContactService();
        api.getGiftInitiate(StringTable.decode(0xbda0), StringTable.decode(0xbda1), StringTable.decode(0xbda2), 0, StringTable.decode(0xbda3), StringTable.decode(0xbda4), StringTable.decode(0xbda5), StringTable.decode(0xbda6), StringTable.decode(0xbda7), StringTable.decode(0xbd9e), StringTable.decode(0xbd9f)).enqueue(new GiftCancelCallback(this));
    }
}
