/*
 * Lazily created single loader that requests payment inbox data through the API client's log
 * service. fetchInbox asks for the first page with fixed arguments. fetchInboxPage posts a body
 * carrying the offset together with the next page id. Both calls are enqueued with a callback that
 * receives this loader, so results come back through the callback rather than as return values.
 */
package app.support;

import io.swagger.client.model.PaymentInboxMessageList;

public class PaymentInboxLoader extends BaseApiRepository {

    private static PaymentInboxLoader instance;

    private PaymentInboxLoader() {
    }
    /**
     * Built on the first call; the same instance is returned after that.
     */
    public static PaymentInboxLoader getInstance() {
        if (instance == null) {
            instance = new PaymentInboxLoader();
        }
        return instance;
    }

    public void fetchInbox() {
        PaymentInboxApi logService = ApiClientManager.getInstance().getLogService();
        logService.getChannels(StringTable.decode(14417),
                StringTable.decode(14418),
                StringTable.decode(14419),
                0,
                StringTable.decode(14420),
                StringTable.decode(14421),
                StringTable.decode(14422),
                StringTable.decode(14423),
                StringTable.decode(14424),
                StringTable.decode(14415),
                StringTable.decode(14416)).enqueue(new PaymentInboxFetchCallback(this));

    }

    /**
     * The callback receives nextPageId and offset along with the loader.
     */
    public void fetchInboxPage(String nextPageId, int offset) {
        PaymentInboxMessageList lastItemRequestBody = new PaymentInboxMessageList()
                .offset(offset);
        PaymentInboxApi logService = ApiClientManager.getInstance().getLogService();
        logService.postChannelMessage(
                StringTable.decode(14427),
                StringTable.decode(14428),
                StringTable.decode(14429),
                0,
                StringTable.decode(14430),
                StringTable.decode(14431),
                StringTable.decode(14432),
                StringTable.decode(14433),
                StringTable.decode(14434),
                StringTable.decode(14425),
                StringTable.decode(14426),
                nextPageId,
                lastItemRequestBody).enqueue(new PaymentInboxCallback(this, nextPageId, offset));

    }
}
