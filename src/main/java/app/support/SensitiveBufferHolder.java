package app.support;

/**
 * Holder of encoded key or certificate bytes that says whether they are secret (isSensitive);
 * derived holders keep that flag.
 */
public interface SensitiveBufferHolder extends RetainableContentHolder {

    boolean isSensitive();

    @Override
    SensitiveBufferHolder copy();

    @Override
    SensitiveBufferHolder duplicate();

    @Override
    SensitiveBufferHolder retainedDuplicate();

    @Override
    SensitiveBufferHolder replace(ReferenceCountedBuffer2 content);

    @Override
    SensitiveBufferHolder retain();

    @Override
    SensitiveBufferHolder retain(int increment);

    @Override
    SensitiveBufferHolder touch();

    @Override
    SensitiveBufferHolder touch(Object hint);
}
