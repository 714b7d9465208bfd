package app.support;

/**
 * Receives the outcome of a session load: onStart when the request goes out, then onResult with a
 * Payload that holds either the value or the error name.
 */
public abstract class ResultCallback implements ResultListener2<Payload> {
    public void onStart() {
    }

    public abstract void onResult(Payload payload);

    /**
     * The services that take a ResultListener2 hand their outcome here.
     */
    @Override
    public void accept(Payload payload) {
        onResult(payload);
    }
}
