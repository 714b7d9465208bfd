package com.peltara.restclient;

/** Gives the REST client the SDK's requests go through. */
public interface RestClientFactory {

    RestClient getRestClient();

    /** Drops what the clients cached, so that the next request goes out with the current settings. */
    void executeCacheClearanceTask();
}
