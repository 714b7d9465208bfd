/*
 * Fails a pending handshake promise with SslHandshakeTimeoutException when run, unless the promise
 * is already done. The exception message includes timeoutMillis.
 */
package app.support;

import io.netty.handler.ssl.SslHandshakeTimeoutException;

/**
 * Handles handshake timeouts if the future is not done in the allotted time.
 */
public class HandshakeTimeoutTask3 implements Runnable {
    final ChannelReadOwner owner;
    final BatchListener promise;
    final long timeoutMillis;


    HandshakeTimeoutTask3(ChannelReadOwner owner, BatchListener promise, long timeoutMillis) {
        this.owner = owner;
        this.promise = promise;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        if (promise.isDone()) {
            return;
        }
        SslHandshakeTimeoutException e = new SslHandshakeTimeoutException(
                StringTable.decode(1874) + timeoutMillis + StringTable.decode(1875));
        try {
            // The context is closed only when this call is the one that moves the promise to
            // failure.
            if (promise.tryFailure(e)) {
                SslUtil.closeWithError(owner.ctx, e, true);
            }
        } finally {
            // Runs even when tryFailure returns false or closing throws; only a promise already
            // done at the top skips it.
            ChannelReadOwner.access$4900(owner, owner.ctx, e);
        }
    }
}
