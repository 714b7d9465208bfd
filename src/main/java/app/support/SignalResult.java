package app.support;

/**
 * Outcome of decoding one message: CANCELLED is the clean outcome the messages start with, a
 * failure carries the cause that stopped the decode.
 */
public final class SignalResult {
    public static final SignalResult CANCELLED = new SignalResult(null);

    private final Throwable cause;

    private SignalResult(Throwable cause) {
        this.cause = cause;
    }

    public static SignalResult failure(Throwable cause) {
        return new SignalResult(Preconditions2.checkNotNull(cause, "cause"));
    }

    public static SignalResult of(Throwable cause) {
        return failure(cause);
    }

    public boolean isCancelled() {
        return cause == null;
    }

    public boolean isFailure() {
        return cause != null;
    }

    @Override
    public String toString() {
        return cause == null ? "success" : "failure(" + cause + ")";
    }
}
