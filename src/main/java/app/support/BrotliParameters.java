package app.support;

import com.aayushatharva.brotli4j.encoder.Encoder;

/**
 * The brotli compression choice (ContentCompressor's brotli option): the encoder parameters the
 * brotli handler is built with. Written from its callers (BrotliEncoderFactory,
 * ContentCompressor), beside the other options (BaseConfig, FrameConfig, BoundedIntConfig,
 * EmptyListener).
 */
public final class BrotliParameters implements MarkerInterface {
    static final BrotliParameters DEFAULT = new BrotliParameters(
            new Encoder.Parameters().setQuality(4).setMode(Encoder.Mode.TEXT));

    private final Encoder.Parameters parameters;

    BrotliParameters(Encoder.Parameters parameters) {
        this.parameters = Preconditions2.checkNotNull(parameters, "parameters");
    }

    public Encoder.Parameters parameters() {
        return parameters;
    }
}
