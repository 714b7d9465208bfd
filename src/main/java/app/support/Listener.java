package app.support;

/**
 * Single-method callback that is handed a PendingWrite3 when it fires.
 */
public interface Listener {
    public abstract void onEvent(PendingWrite3 points);
}
