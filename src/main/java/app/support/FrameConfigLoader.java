package app.support;

/**
 * ContentCompressor's gzip loader (netty's HttpContentCompressor gzip encoder factory): a new zlib
 * encoder in GZIP format from the gzip options for each response.
 */
public final class FrameConfigLoader implements Loader {
    final ContentCompressor owner;

    FrameConfigLoader(ContentCompressor owner) {
        this.owner = owner;
    }

    @Override
    public AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages() {
        return ZlibCodecFactory.newDeflater(io.netty.handler.codec.compression.ZlibWrapper.GZIP,
                owner.frameConfig.compressionLevel(), owner.frameConfig.windowBits(), owner.frameConfig.memLevel());
    }
}
