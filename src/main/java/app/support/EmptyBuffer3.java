/*
 * ReferenceList variant that always reports itself empty and ignores reference counting. Both
 * release methods return false, and retain and touch return the same instance without changing
 * anything, so callers can retain or release it any number of times without effect.
 */
package app.support;

public final class EmptyBuffer3 extends ReferenceList {

    public EmptyBuffer3() {
        super();
    }

    @Override
    public boolean isEmpty() {
        return true;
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
    public ReferenceList retain() {
        return this;
    }

    @Override
    public ReferenceList retain(int increment) {
        return this;
    }

    @Override
    public ReferenceList touch() {
        return this;
    }

    @Override
    public ReferenceList touch(Object hint) {
        return this;
    }

    @Override
    public String toString() {
        return StringTable.decode(7853);
    }
}
