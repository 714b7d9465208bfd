/*
 * A ccN whose content is BufferFactory6.EMPTY and which never changes or frees itself. Retain,
 * touch and duplicate return this, refCnt is always 1 and release always returns false. replace
 * returns a new ScopedByteBuf around the given content, a(SignalResult) throws
 * UnsupportedOperationException, and t() reports CANCELLED.
 */
package app.support;

import app.support.ccN;

public final class EmptyByteBuf2 implements ccN {

    EmptyByteBuf2() {
    }

    @Override
    public ccN retain(int increment) {
        return this;
    }

    @Override
    public void a(SignalResult result) {
        throw new UnsupportedOperationException(StringTable.decode(66787));
    }

    @Override
    public ccN replace(ReferenceCountedBuffer2 content) {

        return new ScopedByteBuf(content);

    }

    @Override
    public ccN touch(Object hint) {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return BufferFactory6.EMPTY;
    }

    @Override
    public ccN retainedDuplicate() {
        return this;
    }

    @Override
    public ccN touch() {
        return this;
    }

    @Override
    public ccN duplicate() {
        return this;
    }

    @Override
    public ccN copy() {
        return ccN.a;
    }

    @Override
    public ccN retain() {
        return this;
    }

    @Override
    public int refCnt() {
        return 1;
    }

    @Override
    public boolean release() {
        return false;
    }

    @Override
    public boolean release(int decrement) {
        return false;
    }

    @Override
    public SignalResult t() {

        return SignalResult.CANCELLED;
    }

}
