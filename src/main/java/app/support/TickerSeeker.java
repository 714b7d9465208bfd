/*
 * CounterSource that hands its extractor to the superclass and forwards each reserve and release
 * amount unchanged to an OutboundBuffer.
 */
package app.support;

public final class TickerSeeker extends CounterSource {
    private final OutboundBuffer sink;

    TickerSeeker(OutboundBuffer sink, IntExtractor extractor) {
        super(extractor);
        this.sink = sink;
    }

    @Override
    public void reserve(long amount) {
        this.sink.reserve(amount);
    }

    @Override
    public void release(long amount ) {
        this.sink.release(amount);
    }
}
