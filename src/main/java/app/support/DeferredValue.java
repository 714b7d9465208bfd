package app.support;

import app.support.cPN;

public final class DeferredValue {
    final long delay;
    final Object payload;
    final cPN handler;

    /**
     * All three fields are set once here and never reassigned.
     */
    DeferredValue(long delay, Object payload, cPN latchRef) {
        this.delay = delay;
        this.payload = payload;
        this.handler = latchRef;
    }
}
