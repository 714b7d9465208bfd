/*
 * Timer task that fails the owner's handshake promise with the owner's handshake exception if the
 * promise is still pending when the task runs.
 */
package app.support;

public class HandshakeTimeoutTask2 implements Runnable {
    final WebSocketHandshakeHandler owner;

    HandshakeTimeoutTask2(WebSocketHandshakeHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.handshakePromise.isDone()) {
            owner.handshakePromise.tryFailure(owner.newHandshakeException(StringTable.decode(63555)));
        }
    }
}
