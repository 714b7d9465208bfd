package app.support;

/**
 * A part of an HTTP message that carries body bytes (netty's HttpContent): the content holder with
 * the outcome of its decode, read by {@link #getStatus} and set by {@link #setResult}.
 */
public interface ContentMessage extends RetainableContentHolder {

    SignalResult getStatus();

    void setResult(SignalResult result);

    /** The decode outcome under its older name. */
    @Deprecated
    default SignalResult getResult() {
        return getStatus();
    }
}
