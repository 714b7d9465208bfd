package app.support;

/**
 * ContentCompressor's deflate loader (netty's HttpContentCompressor deflate encoder factory): a new
 * zlib encoder in ZLIB format from the deflate options for each response.
 */
public final class BaseConfigLoader implements Loader {
    final ContentCompressor owner;

    BaseConfigLoader(ContentCompressor owner) {
        this.owner = owner;
    }

    @Override
    public AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages() {
        return ZlibCodecFactory.newDeflater(io.netty.handler.codec.compression.ZlibWrapper.ZLIB,
                owner.baseConfig.compressionLevel(), owner.baseConfig.windowBits(), owner.baseConfig.memLevel());
    }
}
