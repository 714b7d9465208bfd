/*
 * Lazily created single instance that asks the card campaign service for its status and hands the
 * reply to a CardCampaignStatusCallback built with this instance. runTheWorldInfo is only read
 * here.
 */
package app.support;

public class ConfigFetcher2 extends BaseApiRepository {

    private static ConfigFetcher2 instance;

    /** The Run-the-World campaign standing; null while no source has given it. */
    private RunTheWorldInfo runTheWorldInfo;

    public RunTheWorldInfo getRunTheWorldInfo() {
        return runTheWorldInfo;
    }

    public static ConfigFetcher2 getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ConfigFetcher2();
        }
        return instance;
    }

    public void fetchConfig() {

        CardCampaignApi cardCampaignApi = ApiClientManager.getInstance().getSecurityService();

        // enqueue runs the call asynchronously, so fetchConfig returns before any reply arrives.
        // The callback receives this fetcher as its target.
        cardCampaignApi.getCardCampaignStatus(
                StringTable.decode(64482),
                StringTable.decode(64483),
                StringTable.decode(64484), 0, StringTable.decode(64485), StringTable.decode(64486),
                StringTable.decode(64487), StringTable.decode(64488), StringTable.decode(64489),
                StringTable.decode(64480),
                StringTable.decode(64481)).enqueue(new CardCampaignStatusCallback(this));

    }
}
