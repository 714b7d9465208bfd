/*
 * Base endpoint type holding a URL and a scheme, each turned from null into an empty string at
 * construction. Its other getters return fixed defaults that subclasses can override.
 */
package com.peltara.networksecurity.deviceconfig;

import java.util.Collections;
import java.util.List;

public class MitmEndpoint {

    /**
     * A shared immutable empty list, returned by every list getter and by
     * getNonNullUnmodifiableStringList for null input.
     */
    public static final List<String> emptyList = Collections.emptyList();

    /**
     * Url
     */
    public final String url;

    /**
     * Scheme
     */
    public final String scheme;

    public MitmEndpoint(String url, String scheme) {
        this.url = getNonNullString(url);
        this.scheme = getNonNullString(scheme);
    }

    public String getNonNullString(String str) {
        String returnedStr = "";
        if (str != null) returnedStr = str;
        return returnedStr;
    }

    public List<String> getNonNullUnmodifiableStringList(List<String> list) {
        // Non-null input is wrapped in a read-only view, so later changes to the caller's list
        // still show through.
        return list == null ? emptyList : Collections.unmodifiableList(list);
    }

    public String getUrl() {
        return url;
    }

    public String getScheme() {
        return scheme;
    }

    public TlsEndpointType getTlsEndpointType() {
        return TlsEndpointType.VENDOR;
    }

    public String getContentHash() {
        return "";
    }

    public int getNumHttpsLinks() {
        return -1;
    }

    public List<String> getExpectedUrls() {
        return emptyList;
    }

    public List<String> getHashes() {
        return emptyList;
    }

    public List<String> getTlsVersions() {
        return emptyList;
    }

    public List<String> getAndroidTlsCipherSuites() {
        return emptyList;
    }
}
