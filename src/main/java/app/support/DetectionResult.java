/*
 * Immutable outcome of protocol detection that pairs a state with a value. The needs-more-data and
 * invalid results are shared singletons with a null value, while a detected result always wraps a
 * non-null value.
 */
package app.support;

import io.netty.handler.codec.ProtocolDetectionState;

public final class DetectionResult<T> {
    private static final DetectionResult needMoreInstance;
    private static final DetectionResult invalidInstance;
    private final ProtocolDetectionState state;
    private final T value;

    private DetectionResult(ProtocolDetectionState state, T value) {
        this.state = state;
        this.value = value;
    }

    public static <T> DetectionResult<T> empty() {
        return needMoreInstance;
    }

    public static <T> DetectionResult<T> of(T value) {
        // The precondition check rejects a null value before the object is constructed.
        return new DetectionResult<>(ProtocolDetectionState.DETECTED, Preconditions2.checkNotNull(value, StringTable.decode(32941)));
    }

    public static <T> DetectionResult<T> invalid() {
        return invalidInstance;
    }

    public ProtocolDetectionState getState() {
        return this.state;
    }

    public T getValue() {
        return this.value;
    }

    static {
        // Built once at class initialisation and reused for every type argument, since their value
        // is null.
        needMoreInstance = new DetectionResult<>(ProtocolDetectionState.NEEDS_MORE_DATA, (Object)null);
        invalidInstance = new DetectionResult<>(ProtocolDetectionState.INVALID, (Object)null);
    }
}
