/*
 * Mapper that wraps each given Sink2 in a new SlicedBuffer.
 */
package app.support;

public final class OutcomeFactory implements ResultMapper<SlicedBuffer> {

    OutcomeFactory() {
    }

    @Override
    public SlicedBuffer apply(Sink2<SlicedBuffer> consumer) {
        return new SlicedBuffer(consumer);
    }
}
