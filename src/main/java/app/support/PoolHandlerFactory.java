/*
 * Handler factory over buffer types. It wraps content as PlainBuffer, leaves placeholders null and
 * answers type questions with instanceof checks. Both matches methods throw
 * UnsupportedOperationException.
 */
package app.support;

public final class PoolHandlerFactory extends AbstractHandlerFactory<LengthLimit, Limit, RetainableBuffer, PlainBuffer> {

    public PoolHandlerFactory() {
        super(536_870_912);
    }

    @Override
    public boolean matchesAny(Object arg) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    protected PlainBuffer createBuffer(Limit factory, ReferenceCountedBuffer2 buffer) throws Exception {
        return new PlainBuffer(buffer);
    }

    @Override
    protected Object createPlaceholder(Limit factory, int idx, Pipeline channel) throws Exception {
        return null;
    }

    @Override
    protected boolean isWithinLimit(Limit perm, int sizeReduction) throws Exception {
        // The comparison is strict: with sizeReduction 100, a getValue of 100 fails and 101
        // passes.
        return perm.getValue() > sizeReduction;
    }

    @Override
    public boolean matchesOther(Object arg) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isCompositeBuffer(RetainableBuffer mitm) throws Exception {
        return mitm instanceof RetainableContent;
    }

    @Override
    protected boolean acceptsLimit(LengthLimit limit) throws Exception {
        // A limit qualifies only if it is a Limit and not a PlainBuffer, so a PlainBuffer is
        // turned away even when it is also a Limit.
        return limit instanceof Limit && !isPlainBuffer(limit);
    }

    @Override
    protected boolean isRetainableLimit(LengthLimit lengthLimit) throws Exception {
        return lengthLimit instanceof RetainableBuffer;
    }

    @Override
    protected boolean isPlainBuffer(LengthLimit limit) throws Exception {
        return limit instanceof PlainBuffer;
    }
}
