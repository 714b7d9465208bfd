/*
 * Mapper that wraps each given Sink2 source in a new RecyclableEvent.
 */
package app.support;

public final class StreamFactory implements ResultMapper<RecyclableEvent> {
    StreamFactory() {
    }

    @Override
    public RecyclableEvent apply(Sink2<RecyclableEvent> source) {
        return new RecyclableEvent(source);
    }
}
