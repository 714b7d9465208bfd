package com.peltara.networksecurity.deviceconfig;

import java.util.List;

/**
 * Plain HTTP endpoint: the hash of the content it must serve, and either the number of HTTPS
 * links in it (older configs) or the HTTPS URLs it must link to. A missing count reads as -1.
 */
public class HttpEndpoint extends MitmEndpoint {
    public final String contentHash;
    public final Integer numHttpsLinks;
    public final List<String> expectedUrls;

    public HttpEndpoint(String url, String contentHash, Integer numHttpsLinks, List<String> expectedUrls) {
        super(url, "http");
        this.contentHash = getNonNullString(contentHash);
        this.numHttpsLinks = numHttpsLinks;
        this.expectedUrls = getNonNullUnmodifiableStringList(expectedUrls);
    }

    @Override
    public String getContentHash() {
        return contentHash;
    }

    @Override
    public int getNumHttpsLinks() {
        return numHttpsLinks == null ? -1 : numHttpsLinks;
    }

    @Override
    public List<String> getExpectedUrls() {
        return expectedUrls;
    }

    @Override
    public String toString() {
        return "HttpEndpoint{" +
                " mUrl= " + getUrl() +
                " , mContentHash= " + contentHash +
                ", mNumHttpsLinks= " + getNumHttpsLinks() +
                ", mExpectedUrls= " + expectedUrls +
                "}";
    }
}
