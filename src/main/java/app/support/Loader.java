/*
 * Interface with one method that returns an encoder over ReferenceCountedBuffer2.
 */
package app.support;

public interface Loader {
    public abstract AbstractPayloadEncoder<ReferenceCountedBuffer2> fetchPages();
}
