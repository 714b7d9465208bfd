/*
 * Loader that builds a new ZstdEncoder on each fetchPages call. It passes minimum size, buffer
 * size and maximum size from the settings' boundedIntConfig, in that order.
 */
package app.support;

public final class ProviderFactory3 implements Loader {
    final ContentCompressor settings;

    ProviderFactory3(ContentCompressor settings) {
        this.settings = settings;
    }

    @Override
    public AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages() {
        return new ZstdEncoder(settings.boundedIntConfig.getMinSize(),
                settings.boundedIntConfig.getBufferSize(), settings.boundedIntConfig.getMaxSize());
    }
}
