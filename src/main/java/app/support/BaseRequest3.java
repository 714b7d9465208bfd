/*
 * Abstract request base that pairs an HttpVersion with an HttpHeaders object, both null-checked on
 * construction. The other constructors derive the headers from TextOptions.getBounded() or a
 * PairProvider and delegate to the two-argument form. withSettings can later replace the version
 * while the headers stay fixed, and equality and hashing cover both plus the ValueHolder4 state.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

public abstract class BaseRequest3 extends ValueHolder4 implements RequestOptions2 {
    private static final int ZERO = 0;
    private HttpVersion content;
    private final HttpHeaders options;

    static {
        NativeBridge.register(BaseRequest3.class, 1817);
    }

    protected BaseRequest3(HttpVersion requestOptions) {
        this(requestOptions, TextOptions.getBounded());
    }

    protected BaseRequest3(HttpVersion requestOptions, HttpHeaders outboundDispositions) {
        this.content = Preconditions2.checkNotNull(requestOptions, aHf.a(793));
        this.options = Preconditions2.checkNotNull(outboundDispositions, aHf.a(794));
    }

    /**
     * Only the provider's second value is used, as the headers.
     */
    protected BaseRequest3(HttpVersion requestOptions, PairProvider inboundDispositions) {
        this(requestOptions, inboundDispositions.getSecond());
    }

    @Deprecated
    protected BaseRequest3(HttpVersion requestOptions, boolean isHole, boolean autoRelease) {
        this(requestOptions, TextOptions.getBounded().withMode(isHole).withFlagged(autoRelease));
    }

    @Override // app.support.RequestOptions2
    public HttpHeaders getRequestConfig() {
        return this.options;
    }

    @Override // app.support.RequestOptions2
    public RequestOptions2 withSettings(HttpVersion settings) {
        // Replaces the version in place and returns this same object, so the hash code changes
        // after the call.
        this.content = Preconditions2.checkNotNull(settings, aHf.a(795));
        return this;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof BaseRequest3)) {
            return false;
        }
        BaseRequest3 other = (BaseRequest3) obj;
        return getRequestConfig().equals(other.getRequestConfig()) && getSettings().equals(other.getSettings()) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Example: headers hash 1, version hash 2 and superclass hash 3 give ((31 + 1) * 31 + 2) *
        // 31 + 3 = 30817.
        return (((((31 + this.options.hashCode()) * 31) + this.content.hashCode()) * 31) + super.hashCode());
    }

    @Override // app.support.RequestOptions2
    public HttpVersion getSettings() {
        return this.content;
    }

    @Override // app.support.RequestOptions2
    @Deprecated
    public HttpVersion getLegacySettings() {
        return getSettings();
    }
}
