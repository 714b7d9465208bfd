/*
 * An HTTPS endpoint that overrides getTlsEndpointType to report TARGETED; all other data is passed
 * to and kept by the HttpsEndpoint constructor.
 */
package com.peltara.networksecurity.deviceconfig;

import java.util.List;

public final class TargetedHttpsEndpoint extends HttpsEndpoint {

    public TargetedHttpsEndpoint(String url, List<String> hashes, List<String> tlsVersions,
                                 List<String> androidTlsCipherSuites) {
        super(url, hashes, tlsVersions, androidTlsCipherSuites);
    }

    @Override
    public TlsEndpointType getTlsEndpointType() {
        return TlsEndpointType.TARGETED;
    }

    @Override
    public String toString() {
        // Reads each field through the superclass getters and appends the endpoint type, which is
        // always TARGETED here.
        return "TargetedHttpsEndpoint{" +
                " mUrl= " + super.getUrl() +
                " , mHashes= " + super.getHashes() +
                ", mTlsVersions= " + super.getTlsVersions() +
                ", mAndroidTlsCipherSuites= " + super.getAndroidTlsCipherSuites() +
                ", mTlsEndpointType = " + getTlsEndpointType() +
                "}";
    }
}
