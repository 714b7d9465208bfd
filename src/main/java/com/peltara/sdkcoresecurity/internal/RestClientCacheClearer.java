package com.peltara.sdkcoresecurity.internal;

/**
 * Runnable which clears the REST client cache along with the cached REST client and master token.
 */
public final class RestClientCacheClearer implements Runnable {
    public final SdkRestClientFactory restClientFactory;

    public RestClientCacheClearer(SdkRestClientFactory restClientFactory) {
        this.restClientFactory = restClientFactory;
    }

    @Override
    public void run() {
        // Holding the factory lock keeps obtainRestClient from handing out the old client
        // mid-clear. Nulling both fields forces a rebuild on next use.
        synchronized (SdkRestClientFactory.LOCK) {
            restClientFactory.getRestClient().clearCache();
            SdkRestClientFactory.cachedRestClient = null;
            SdkRestClientFactory.cachedMasterToken = null;
        }
    }
}
