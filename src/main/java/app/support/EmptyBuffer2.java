package app.support;

/**
 * Reference list whose count operations do nothing: retain and touch return this unchanged, and
 * both release calls return false, so it never reports being freed.
 */
public final class EmptyBuffer2 extends ReferenceList {
    public EmptyBuffer2() {
        super();
    }

    @Override
    public ReferenceList retain(int increment) {
        return this;
    }

    @Override
    public ReferenceList touch(Object hint) {
        return this;
    }

    @Override
    public ReferenceList touch() {
        return this;
    }

    @Override
    public ReferenceList retain() {
        return this;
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
    public String toString() {
        // Text comes from StringTable rather than from any field.
        return StringTable.decode(5034);
    }
}
