package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * An HTTP message: its headers and its protocol version. Callers name the headers
 * getRequestConfig, headers or getHeaders, and the version getSettings, getVersion or version;
 * each pair of names answers the same value.
 */
public interface RequestOptions2 {
    HttpHeaders getRequestConfig();

    /**
     * Sets the protocol version and returns this message.
     */
    RequestOptions2 withSettings(HttpVersion version);

    HttpVersion getSettings();

    @Deprecated
    HttpVersion getLegacySettings();

    default HttpHeaders headers() {
        return getRequestConfig();
    }

    default HttpHeaders getHeaders() {
        return getRequestConfig();
    }

    default HttpVersion getVersion() {
        return getSettings();
    }

    default HttpVersion version() {
        return getSettings();
    }
}
