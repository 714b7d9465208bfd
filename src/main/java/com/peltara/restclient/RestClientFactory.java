package com.peltara.restclient;

/** Gives the REST client the SDK's requests go through. */
public interface RestClientFactory {

    RestClient getRestClient();
}
