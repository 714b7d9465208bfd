package app.support;

/**
 * The gzip compression choice (ContentCompressor's gzip option): the deflate settings of
 * BaseConfig, written in a gzip frame. ContentCompressor tests for it before BaseConfig.
 * Written from its callers (BrotliEncoderFactory, ContentCompressor).
 */
public final class FrameConfig extends BaseConfig {
    static final FrameConfig DEFAULT = new FrameConfig(6, 15, 8);

    FrameConfig(int compressionLevel, int windowBits, int memLevel) {
        super(compressionLevel, windowBits, memLevel);
    }
}
