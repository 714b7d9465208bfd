package app.support;

public final class ProviderFactory3 implements Loader {
    final CodecSettings settings;

    ProviderFactory3(CodecSettings settings) {
        this.settings = settings;
    }

    @Override
    public AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages() {
        // Builds a new ZstdEncoder on every call from the configured level, block size and maximum
        // encode size.
        return new ZstdEncoder(settings.zstdCodec.compressionLevel(),
                settings.zstdCodec.blockSize(), settings.zstdCodec.maxEncodeSize());
    }
}
