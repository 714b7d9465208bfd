package app.support;

/**
 * Receives the outcome of a request as a Payload: a value, or an error name and code.
 */
public abstract class ResultCallback9 {
    public abstract void onResult(Payload payload);
}
