package app.support;

import io.netty.handler.codec.http2.Http2Settings;

/**
 * Single-method callback that is handed the Http2Settings when it fires.
 */
public interface Listener {
    public abstract void onEvent(Http2Settings points);
}
