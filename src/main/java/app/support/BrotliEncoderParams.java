/*
 * Holds Brotli encoder settings for BaseConfig; DEFAULT uses level 6, window size 15, memory level
 * 8.
 */
package app.support;

public final class BrotliEncoderParams extends BaseConfig {
    static final BrotliEncoderParams DEFAULT = new BrotliEncoderParams(6, 15, 8);

    public BrotliEncoderParams(int compressionLevel, int windowSize, int memLevel) {
        super(compressionLevel, windowSize, memLevel);
    }
}
