/*
 * Shared repository that queues campaign-service requests and gives each response to a callback
 * holding this loader. getInstance creates the instance on its first call and returns that same
 * object afterwards. loadServiceLines sends fetchQrProfile to a GameCenterScanCallback;
 * loadAccounts sends fetchQrGameEligibility to an EligibilityCallback2.
 */
package app.support;

public class ServiceLineLoader extends BaseApiRepository {
    private static ServiceLineLoader instance;

    public static ServiceLineLoader getInstance() {
        if (instance == null) {
            instance = new ServiceLineLoader();
        }

        return instance;
    }

    public void loadServiceLines() {
        ApiClientManager
                .getInstance()
                .getCampaignService()
                .fetchQrProfile()
                .enqueue(new GameCenterScanCallback(this));
    }
    public void loadAccounts() {
        ApiClientManager
                .getInstance()
                .getCampaignService()
                .fetchQrGameEligibility()
                .enqueue(new EligibilityCallback2(this));
    }
}
