/*
 * Immutable pairing of a name, a set of HTTP headers and a label. The constructor stores the given
 * references as they are, and the getters return them unchanged.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

public final class ResultHolder {
    private final HttpHeaders value;
    private final String name;
    private final String label;

    public ResultHolder(String name, HttpHeaders value, String label) {
        this.name = name;
        this.value = value;
        this.label = label;
    }

    public HttpHeaders getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
