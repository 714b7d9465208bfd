/*
 * Lazily created singleton that fetches configuration through the address service held by
 * ApiClientManager. sendRequest fills fixed string arguments from StringTable, an Integer zero and
 * the caller's id. It then enqueues the call with a MapCallback, which carries this sender, the id
 * and the caller's callback to the response handler.
 */
package app.support;

public class ApiRequestSender extends BaseApiRepository {
    private static ApiRequestSender instance;

    public static ApiRequestSender getInstance() {
        if (instance == null) {
            instance = new ApiRequestSender();
        }
        return instance;
    }

    public void sendRequest(String id, ResultCallback callback) {
        final ConfigService addressService =
                ApiClientManager.getInstance().getAddressService();
        Integer zero = 0;
        String firstValue = StringTable.decode(75661);
        String secondValue = StringTable.decode(75662);
        addressService.fetchConfig(
                StringTable.decode(75663),
                StringTable.decode(75664),
                StringTable.decode(75665),
                zero,
                StringTable.decode(75666),
                StringTable.decode(75667),
                firstValue,
                secondValue,
                id)
                .enqueue(new MapCallback(this, id, callback));
    }
}
