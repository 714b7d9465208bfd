/*
 * Static factory for Brotli and related configuration objects. Only createEncoder checks its
 * arguments. The other creators pass their arguments straight to constructors, and the default
 * getters return the DEFAULT instances held by each config class.
 */
package app.support;

import com.aayushatharva.brotli4j.encoder.Encoder;

import io.netty.handler.codec.compression.BrotliMode;

public final class BrotliEncoderFactory {
    private BrotliEncoderFactory() {
    }

    public static BrotliParameters createEncoder(int quality, int lgwin, BrotliMode mode) {
        // Quality is checked against 0 and 11 and the window exponent against 10 and 24, and a
        // null mode is refused, all before any parameters object is built.
        Preconditions2.checkInRange(quality, 0, 11, StringTable.decode(40430));
        Preconditions2.checkInRange(lgwin, 10, 24, StringTable.decode(40431));
        Preconditions2.checkNotNull(mode, StringTable.decode(40432));
        // The netty mode is mapped to the brotli4j mode by constant name, so both enums must use
        // the same names, because Enum.valueOf throws IllegalArgumentException for a name it
        // doesn't have.
        Encoder.Parameters params = new Encoder.Parameters()
                .setQuality(quality)
                .setWindow(lgwin)
                .setMode(Encoder.Mode.valueOf(mode.name()));
        return new BrotliParameters(params);
    }

    @Deprecated
    public static BrotliParameters encoderFromParameters(Encoder.Parameters param) {
        return new BrotliParameters(param);
    }

    public static FrameConfig createRawEncoder(int quality, int lgwin, int lgblock) {
        return new FrameConfig(quality, lgwin, lgblock);
    }

    public static EmptyListener createStaticEncoder() {
        return new EmptyListener();
    }

    public static FrameConfig defaultEncoder() {
        return FrameConfig.DEFAULT;
    }

    public static BaseConfig createDecoder(int inputBufferSize, int minOutputBufferSize, int maxOutputBufferSize) {
        return new BaseConfig(inputBufferSize, minOutputBufferSize, maxOutputBufferSize);
    }

    public static BoundedIntConfig createPreset(int localWindowSize, int maxAllowedQPSPerStream, int maxAllowedHTTPStreams) {
        return new BoundedIntConfig(localWindowSize, maxAllowedQPSPerStream, maxAllowedHTTPStreams);
    }

    public static BrotliParameters defaultOptions() {
        return BrotliParameters.DEFAULT;
    }

    public static BoundedIntConfig defaultPreset() {
        return BoundedIntConfig.DEFAULT;
    }

    public static BaseConfig defaultDecoder() {
        return BaseConfig.DEFAULT;
    }
}
