package app.support;

/**
 * The card spend-and-win campaign calls: the campaign status, joining a campaign and its lucky-star
 * prize. Results and errors are posted on the event bus by the callbacks, as the other repositories
 * do. Headers left null here are filled by HeaderInterceptor (platform, language, message id,
 * location).
 */
public class CampaignCallbackHandler extends BaseApiRepository {

    private static CampaignCallbackHandler instance;

    public static CampaignCallbackHandler getInstance() {
        if (instance == null) {
            instance = new CampaignCallbackHandler();
        }
        return instance;
    }

    private CardSpinWinApi api() {
        return ApiClientManager.getInstance().getTopupService();
    }

    public void fetchCampaignStatus() {
        SessionManager session = SessionManager.getInstance();
        api().getCampaignStatus(null, null, null, null, null, null, null,
                session.getStatusText(), session.getCity(), session.getDeviceId(), session.getPhone())
                .enqueue(new CampaignStatusCallback(this));
    }

    /**
     * Fetches the campaign status again (on return to a list and as the retry after an error).
     */
    public void reset() {
        fetchCampaignStatus();
    }

    public void joinCampaign(int campaignId) {
        SessionManager session = SessionManager.getInstance();
        api().joinCampaign(null, null, null, null, null, null, null,
                session.getStatusText(), session.getCity(), session.getDeviceId(), session.getPhone(), campaignId)
                .enqueue(new JoinCampaignCallback(this, campaignId));
    }

    public void requestLuckyStar(int campaignId) {
        SessionManager session = SessionManager.getInstance();
        api().getPrize(null, null, null, null, null, null, null,
                session.getStatusText(), session.getCity(), session.getDeviceId(), session.getPhone(), campaignId)
                .enqueue(new LuckyStarCallback(this, campaignId));
    }
}
