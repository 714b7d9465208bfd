/*
 * Wraps another Http2Codec: frame writing goes through the DelegatingFrameWriter superclass, and
 * each codec method here is forwarded to the same delegate. Settings events reach the delegate
 * only when it also implements Listener.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Exception;

public class DelegatingEncoder extends DelegatingFrameWriter implements Http2Codec, Listener {

    private final Http2Codec delegate2;


    /**
     * The delegate is held twice, by super for frame writing and in delegate2, after
     * Preconditions2.checkNotNull, for the codec methods.
     */
    public DelegatingEncoder(Http2Codec delegate) {
        super(delegate);
        delegate2 = Preconditions2.checkNotNull(delegate, StringTable.decode(29695));
    }


    @Override
    public Http2Connection connection() {
        return delegate2.connection();
    }


    @Override
    public void setErrorHandler(ErrorHandler errorHandler) {
        delegate2.setErrorHandler(errorHandler);
    }


    @Override
    public void applySettings(Http2Settings settings) throws Http2Exception {
        delegate2.applySettings(settings);
    }


    @Override
    public void onEvent(Http2Settings event) {
        // A delegate that is not a Listener causes an IllegalStateException naming it and the
        // Listener type, so the event is not silently dropped.
        if (delegate2 instanceof Listener) {
            ((Listener) delegate2).onEvent(event);
        } else {
            throw new IllegalStateException(StringTable.decode(29696) + delegate2 + StringTable.decode(29697) + Listener.class);
        }
    }


    @Override
    public FrameEncoder2 encoder() {
        return delegate2.encoder();
    }


    @Override
    public Http2Settings settings() {
        return delegate2.settings();
    }


    @Override
    public Http2StreamController2 streamController() {
        return delegate2.streamController();
    }
}
