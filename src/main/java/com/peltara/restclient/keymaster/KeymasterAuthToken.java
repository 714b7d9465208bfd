package com.peltara.restclient.keymaster;

import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;

/** A credential the keymaster service exchanges for per-service tokens. */
public interface KeymasterAuthToken {

    /** False for a credential that cannot be exchanged for service tokens. */
    boolean supportsAuthenticatedCalls();

    /** The request to the keymaster at keymasterUrl for a token for serviceName. */
    RestRequest createDeviceTokenRequest(String keymasterUrl, String serviceName) throws RestException;

    /** Reads the token for serviceName out of the keymaster's answer. */
    String parseResponse(RestResponse response, String serviceName) throws RestException;
}
