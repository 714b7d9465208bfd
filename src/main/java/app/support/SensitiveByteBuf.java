/*
 * Reference-counted holder around a buffer plus a sensitive flag. Every derived holder is built
 * through replace, so copies and duplicates keep the flag. deallocate releases the wrapped buffer,
 * normalizing it first when the holder is sensitive.
 */
package app.support;

import io.netty.util.IllegalReferenceCountException;

public class SensitiveByteBuf extends AbstractRefCounted implements SensitiveBufferHolder {
    private final ReferenceCountedBuffer2 buffer;
    private final boolean sensitive;

    public SensitiveByteBuf(ReferenceCountedBuffer2 buffer, boolean sensitive) {
        this.buffer = Preconditions2.checkNotNull(buffer, StringTable.decode(37460));
        this.sensitive = sensitive;
    }

    @Override
    public SensitiveByteBuf retain() {
        return (SensitiveByteBuf)super.retain();
    }

    @Override
    public SensitiveByteBuf retain(int increment) {
        return (SensitiveByteBuf)super.retain(increment);
    }

    @Override
    public SensitiveByteBuf replace(ReferenceCountedBuffer2 content) {
        // Wraps the content as given, without retaining it, and the new holder's deallocate later
        // releases it.
        return new SensitiveByteBuf(content, this.sensitive);
    }

    @Override
    public SensitiveByteBuf touch(Object hint) {
        this.buffer.touch(hint);
        return this;
    }

    @Override
    public SensitiveByteBuf retainedDuplicate() {
        // The duplicate is retained before it is wrapped, so the new holder has its own reference
        // to release.
        return this.replace(this.buffer.retainedDuplicate());
    }

    @Override
    public SensitiveByteBuf touch() {
        return (SensitiveByteBuf)super.touch();
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        // With a count of 0 this throws an IllegalReferenceCountException carrying 0, instead of
        // handing out a released buffer.
        int refCount = this.refCnt();
        if (refCount <= 0) {
            throw new IllegalReferenceCountException(refCount);
        } else {
            return this.buffer;
        }
    }

    @Override
    public SensitiveByteBuf copy() {
        return this.replace(this.buffer.compact());
    }

    @Override
    public void deallocate() {
        if (this.sensitive) {
            // Normalization happens before release, so it still runs on a live buffer.
            SslUtil.normalizeBuffer(this.buffer);
        }

        this.buffer.release();
    }

    @Override
    public SensitiveByteBuf duplicate() {
        return this.replace(this.buffer.resetAll());
    }

    @Override
    public boolean isSensitive() {
        return this.sensitive;
    }
}
