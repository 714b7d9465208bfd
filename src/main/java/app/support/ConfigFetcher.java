/*
 * Lazily creates one shared instance that requests game levels from the gateway service, passing
 * eleven StringTable strings as arguments. The response goes to an ItemsResponseCallback, which is
 * given this repository and the caller's callback.
 */
package app.support;

public class ConfigFetcher extends BaseApiRepository {

    private static ConfigFetcher instance;

    /**
     * The null check is not synchronized, so first calls from several threads could each construct
     * an instance.
     */
    public static ConfigFetcher getInstance() {
        if (instance == null) {
            instance = new ConfigFetcher();
        }

        return instance;
    }

    public void fetchRemoteConfig(final ResultCallback callback) {
        GameCenterApi gatewayService = ApiClientManager.getInstance().getGatewayService();
        String secondLastArg = StringTable.decode(43081), lastArg = StringTable.decode(43082);

        gatewayService.getGameLevels(
                StringTable.decode(43083),
                StringTable.decode(43084),
                StringTable.decode(43085),
                StringTable.decode(43086),
                StringTable.decode(43087),
                StringTable.decode(43088),
                StringTable.decode(43089),
                StringTable.decode(43090),
                StringTable.decode(43091),
                secondLastArg,
                lastArg)
                .enqueue(new ItemsResponseCallback(this, callback));
    }
}
