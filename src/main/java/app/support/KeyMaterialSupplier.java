/*
 * Interface that produces key material of type B from an allocator, with a deprecated
 * context-based variant, a readiness check, two long accessors and destroy.
 */
package app.support;

public interface KeyMaterialSupplier<B> {

    boolean isReady() throws Exception;

    B createKeyMaterial(Allocator allocator) throws Exception;

    @Deprecated
    B createLegacyKeyMaterial(ChannelContext3 ctx) throws Exception;

    long getSessionId();

    long getSslPointer();

    void destroy() throws Exception;
}
