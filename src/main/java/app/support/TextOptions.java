/*
 * Holds an immutable trio of a Sink filter, a ValueValidator and a flag, and builds HttpHeaders
 * from them. getFirst and getSecond create ArrayHeaders when flagged and DefaultMultiValueMap
 * otherwise, with getFirst passing an extra 2. The with methods return this when nothing changes,
 * reuse a shared instance when the result matches one, and otherwise allocate a new one. All
 * comparisons are by identity, so only the shared validator instances trigger reuse.
 */
package app.support;

import io.netty.handler.codec.DefaultHeaders.ValueValidator;
import io.netty.handler.codec.http.HttpHeaders;

public final class TextOptions implements PairProvider {
    static final Sink<CharSequence> anyFilter = new AsciiValidator();
    private static final ValueValidator<CharSequence> anySink = new AsciiValidator2();
    private static final Sink<CharSequence> noneFilter = new ForbiddenSequenceValidator();
    private static final Sink<CharSequence> defaultFilter = Sink.DEFAULT;
    private static final ValueValidator<CharSequence> defaultSink = (ValueValidator<CharSequence>) ValueValidator.NO_VALIDATION;
    /**
     * Shared instances: bounded pairs AsciiValidator with AsciiValidator2, unbounded swaps in
     * ForbiddenSequenceValidator, flaggedBounded is bounded with the flag set, and
     * flaggedUnbounded holds Sink.DEFAULT and NO_VALIDATION with the flag clear.
     */
    private static final TextOptions bounded = new TextOptions(anyFilter, anySink, false);
    private static final TextOptions unbounded = new TextOptions(noneFilter, anySink, false);
    private static final TextOptions flaggedBounded = new TextOptions(bounded.filter, bounded.sink, true);
    private static final TextOptions flaggedUnbounded = new TextOptions(defaultFilter, defaultSink, false);
    private final Sink<CharSequence> filter;
    private final ValueValidator<CharSequence> sink;
    private final boolean flagged;

    private TextOptions(Sink<CharSequence> filter, ValueValidator<CharSequence> sink, boolean flagged) {
        this.filter = Preconditions2.checkNotNull(filter, StringTable.decode(80321));
        this.sink = Preconditions2.checkNotNull(sink, StringTable.decode(80322));
        this.flagged = flagged;
    }

    public static TextOptions getUnbounded() {
        return unbounded;
    }

    public static TextOptions getBounded() {
        return bounded;
    }

    public TextOptions withFilter(Sink<CharSequence> filter) {
        if (this.filter == Preconditions2.checkNotNull(filter, StringTable.decode(80323))) {
            return this;
        }
        // Any options that end up with anyFilter and anySink collapse onto bounded or
        // flaggedBounded; for example, unbounded.withFilter(anyFilter) returns bounded itself.
        if (filter == anyFilter && sink == anySink) {
            return flagged ? flaggedBounded : bounded;
        }
        return new TextOptions(filter, sink, flagged);
    }

    public TextOptions withSink(ValueValidator<CharSequence> sink) {
        if (this.sink == Preconditions2.checkNotNull(sink, StringTable.decode(80324))) {
            return this;
        }
        // The test pairs the current filter with the new sink, mirroring withFilter.
        if (filter == anyFilter && sink == anySink) {
            return flagged ? flaggedBounded : bounded;
        }
        return new TextOptions(filter, sink, flagged);
    }

    /**
     * True selects anySink, and false selects the NO_VALIDATION sink.
     */
    public TextOptions withFlag(boolean flag) {
        return withSink(flag ? anySink : defaultSink);
    }

    @Override
    public HttpHeaders getFirst() {
        return isFlagged() ? new ArrayHeaders(getFilter(), getSink(), 2) :
                new DefaultMultiValueMap(getFilter(), getSink(), 2);
    }

    public TextOptions withFlagged(boolean flagged) {
        if (this.flagged == flagged) {
            return this;
        }
        return new TextOptions(filter, sink, flagged);
    }

    /**
     * Identity check against Sink.DEFAULT, so an equal but distinct filter still counts as set.
     */
    public boolean hasFilter() {
        return filter != defaultFilter;
    }

    /**
     * Outside the two shortcuts, this applies the filter and then the sink. For example,
     * unbounded.withMode(true) gets bounded from withFilter, and withSink then returns it
     * unchanged because its sink already is anySink.
     */
    public TextOptions withMode(boolean bounded) {
        // If the currently configured option is a default instance we can return one of the constant instances.
        if (this == TextOptions.bounded && !bounded) {
            return flaggedUnbounded;
        }
        if (this == flaggedUnbounded && bounded) {
            return TextOptions.bounded;
        }
        return withFilterFlag(bounded).withFlag(bounded);
    }

    public TextOptions withFilterFlag(boolean flag) {
        return withFilter(flag ? anyFilter : defaultFilter);
    }

    @Override
    public HttpHeaders getSecond() {
        return isFlagged() ? new ArrayHeaders(getFilter(), getSink()) :
                new DefaultMultiValueMap(getFilter(), getSink());
    }

    public boolean hasSink() {
        return sink != defaultSink;
    }

    public ValueValidator<CharSequence> getSink() {
        return sink;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public Sink<CharSequence> getFilter() {
        return filter;
    }
}
