package app.support;

import io.netty.handler.codec.compression.BrotliDecoder;

/** The Brotli content decoder: netty's served BrotliDecoder behind {@link BaseScreen}. */
public final class BrotliContentDecoder extends BaseScreen {
    public BrotliContentDecoder() {
        super(new BrotliDecoder());
    }
}
