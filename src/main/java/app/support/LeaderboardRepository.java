/*
 * Singleton repository that starts two asynchronous leaderboard requests through the shared API
 * client's service, passing fixed decoded strings as arguments. loadLeaderboard posts a view
 * request for one market group and hands the response to ApiCallback. loadOverview fetches the
 * leaderboard and hands the response to LeaderboardCallback. Both return at once; results arrive
 * only through those callbacks.
 */
package app.support;

import io.swagger.client.models.LeaderboardViewRequest;

public class LeaderboardRepository extends BaseApiRepository {

    private static LeaderboardRepository instance;

    public static LeaderboardRepository getInstance() {
        // Created on the first call and reused on every later call.
        if (instance == null) {
            instance = new LeaderboardRepository();
        }
        return instance;
    }

    public void loadLeaderboard(String marketGroup) {
        LeaderboardViewRequest leaderboardViewRequest = new LeaderboardViewRequest(marketGroup);
        // The market group goes both into the request body and to ApiCallback, so the callback has
        // it when the response arrives.
        ApiClientManager.getInstance().getSessionTokenService().postLeaderboardView(StringTable.decode(56037), StringTable.decode(56038),
            StringTable.decode(56039), StringTable.decode(56040), StringTable.decode(56041), StringTable.decode(56042),
            StringTable.decode(56043), StringTable.decode(56044), StringTable.decode(56045), StringTable.decode(56046),
            StringTable.decode(56035), StringTable.decode(56036), leaderboardViewRequest).enqueue(new ApiCallback(this, marketGroup));
    }

    public void loadOverview() {
        // Asynchronous call; the result is handled by LeaderboardCallback.
        ApiClientManager.getInstance().getSessionTokenService().getLeaderboard(StringTable.decode(56026), StringTable.decode(56027),
            StringTable.decode(56028), StringTable.decode(56029), StringTable.decode(56030), StringTable.decode(56031),
            StringTable.decode(56032), StringTable.decode(56033), StringTable.decode(56034),
            StringTable.decode(56024), StringTable.decode(56025)).enqueue(new LeaderboardCallback(this));
    }
}
