/*
 * Lazily created shared instance that requests the beneficiary list from the exchange service and
 * hands the asynchronous result to an HxResponseCallback bound to itself.
 */
package app.support;

public class SharedRequester extends BaseApiRepository {

    private static SharedRequester instance;

    private SharedRequester() {
    }

    /**
     * The instance is created on the first call and returned unchanged on every later call.
     */
    public static SharedRequester getInstance() {
        if (instance == null) {
            instance = new SharedRequester();
        }
        return instance;
    }

    public void requestData() {
        BeneficiaryApi api = ApiClientManager.getInstance().getExchangeService();

        // All arguments are fixed: decoded table strings plus a literal 0, so every request is
        // identical.
        api.getBeneficiaries(StringTable.decode(43543), StringTable.decode(43544), StringTable.decode(43545), 0, StringTable.decode(43546), StringTable.decode(43547), StringTable.decode(43548), StringTable.decode(43549), StringTable.decode(43550), StringTable.decode(43541), StringTable.decode(43542))
                .enqueue(new HxResponseCallback(this));
    }
}
