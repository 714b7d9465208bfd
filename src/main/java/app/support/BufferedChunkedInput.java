/*
 * Turns each ReferenceCountedBuffer2 chunk from a source into a ByteBufWrapper with the transform
 * applied, and tracks whether the last chunk has been produced. The deprecated context-based call
 * delegates to the allocator-based one. destroy, the SSL pointer and the session id all pass
 * straight through to the source.
 */
package app.support;

public final class BufferedChunkedInput implements KeyMaterialSupplier<ByteBufWrapper> {
    private final KeyMaterialSupplier<ReferenceCountedBuffer2> source;
    private final Item transform;
    /**
     * Set once the last chunk has been returned. From then on createKeyMaterial returns null.
     */
    private boolean finished;

    public BufferedChunkedInput(KeyMaterialSupplier<ReferenceCountedBuffer2> source, Item transform) {
        this.source = Preconditions2.checkNotNull(source, StringTable.decode(40402));
        this.transform = Preconditions2.checkNotNull(transform, StringTable.decode(40403));
    }

    @Override
    @Deprecated
    public ByteBufWrapper createLegacyKeyMaterial(ChannelContext3 encryptCtx) throws Exception {
        return createKeyMaterial(encryptCtx.allocator());
    }

    @Override
    public ByteBufWrapper createKeyMaterial(Allocator allocator) throws Exception {
        if (finished) {
            return null;
        }
        if (source.isReady()) {
            // This means the underlying input is empty so we return immediately.
            finished = true;
            return new WrappedBuffer2(true).setValue(transform);
        }
        // A null chunk means no data is available yet. The call returns null without setting
        // finished, so it can be tried again.
        ReferenceCountedBuffer2 buf = source.createKeyMaterial(allocator);
        if (buf == null) {
            return null;
        }
        // The last flag is the source's readiness after this read, so the chunk that drains the
        // source is marked last.
        ByteBufWrapper encrypted =
            new WrappedBuffer2(buf, source.isReady()).setValue(transform);
        if (encrypted.isLast()) {
            finished = true;
        }
        return encrypted;
    }

    @Override
    public void destroy() throws Exception {
        source.destroy();
    }

    @Override
    public long getSslPointer() {
        return source.getSslPointer();
    }

    @Override
    public boolean isReady() throws Exception {
        // Ready only when the source reports ready and the final chunk has already been emitted.
        return source.isReady() && finished;
    }

    @Override
    public long getSessionId() {
        return source.getSessionId();
    }
}
