package com.peltara.restclient;

import com.peltara.sdksecurity.internal.SecurityBackendClient;

/**
 * Gives the default REST client, sending to the backend the SDK is configured with
 * (SecurityBackendClient.baseUrl(), as the SDK's other senders). One client serves all callers.
 */
public class DefaultRestClientFactory implements RestClientFactory {

    private RestClient restClient;

    @Override
    public synchronized RestClient getRestClient() {
        if (restClient == null) {
            restClient = new DefaultRestClient(SecurityBackendClient.baseUrl());
        }
        return restClient;
    }

    /** Drops the client, so that the next one is built for the backend the settings name now. */
    @Override
    public synchronized void executeCacheClearanceTask() {
        restClient = null;
    }
}
