package app.support;

import app.support.bLZ;
import app.support.cPN;

/**
 * Passes each completed future to owner.notifyPromise with the callback given at construction.
 * Exceptions propagate to the caller.
 */
public class ResultConsumer implements CompletionListener2 {

    final bLZ owner;

    final cPN callback;

    ResultConsumer(bLZ owner, cPN callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {

        owner.notifyPromise(future, callback);

    }
}
