/*
 * Builds a new BrotliHandler on each fetchPages call from the Brotli parameters that the
 * ContentCompressor passed at construction holds at that moment.
 */
package app.support;

public final class BrotliHandlerLoader implements Loader {

    final ContentCompressor component;

    BrotliHandlerLoader(ContentCompressor component) {
        this.component = component;
    }

    @Override
    public AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages() {
        return new BrotliHandler(this.component.brotliParameters.parameters());
    }
}
