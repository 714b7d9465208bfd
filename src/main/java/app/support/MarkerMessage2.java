package app.support;

import io.netty.handler.codec.http.HttpHeaders;

/**
 * An HTTP response start (netty's DefaultHttpResponse): protocol version, headers and status, with
 * no body. {@link StatusAwareEncoder} takes this exact class without further type checks.
 */
public class MarkerMessage2 extends BaseRequest3 implements OptionsBuilder {
    private HttpResponseStatus status;

    public MarkerMessage2(HttpVersion version, HttpResponseStatus status) {
        super(version);
        this.status = Preconditions2.checkNotNull(status, "status");
    }

    public MarkerMessage2(HttpVersion version, HttpResponseStatus status, HttpHeaders headers) {
        super(version, headers);
        this.status = Preconditions2.checkNotNull(status, "status");
    }

    @Override
    public HttpResponseStatus getConfig() {
        return status;
    }

    @Deprecated
    @Override
    public HttpResponseStatus getOptions() {
        return getConfig();
    }

    @Override
    public OptionsBuilder withOptions(HttpResponseStatus status) {
        this.status = Preconditions2.checkNotNull(status, "status");
        return this;
    }

    @Override
    public OptionsBuilder withSettings(HttpVersion version) {
        super.withSettings(version);
        return this;
    }

    @Override
    public int hashCode() {
        return 31 * status.hashCode() + super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarkerMessage2 && status.equals(((MarkerMessage2) o).getConfig()) && super.equals(o);
    }
}
