package app.support;

import io.netty.handler.codec.DefaultHeaders.ValueValidator;

/**
 * A header value check, as the header factories hand it to the maps they build.
 */
public interface SequenceSink<T> extends ValueValidator<T> {
    /** Accepts every value. */
    SequenceSink<?> DEFAULT = value -> {
    };
}
