package com.peltara.networksecurity.deviceconfig;

import java.util.List;

/**
 * HTTPS endpoint: the certificate hashes its chain must hold, and the TLS versions and Android
 * cipher suites it must negotiate. Null lists read as empty.
 */
public class HttpsEndpoint extends MitmEndpoint {
    public final List<String> hashes;
    public final List<String> tlsVersions;
    public final List<String> androidTlsCipherSuites;

    public HttpsEndpoint(String url, List<String> hashes, List<String> tlsVersions,
                         List<String> androidTlsCipherSuites) {
        super(url, "https");
        this.hashes = getNonNullUnmodifiableStringList(hashes);
        this.tlsVersions = getNonNullUnmodifiableStringList(tlsVersions);
        this.androidTlsCipherSuites = getNonNullUnmodifiableStringList(androidTlsCipherSuites);
    }

    @Override
    public List<String> getHashes() {
        return hashes;
    }

    @Override
    public List<String> getTlsVersions() {
        return tlsVersions;
    }

    @Override
    public List<String> getAndroidTlsCipherSuites() {
        return androidTlsCipherSuites;
    }

    @Override
    public String toString() {
        return "HttpsEndpoint{" +
                " mUrl= " + getUrl() +
                " , mHashes= " + hashes +
                ", mTlsVersions= " + tlsVersions +
                ", mAndroidTlsCipherSuites= " + androidTlsCipherSuites +
                "}";
    }
}
