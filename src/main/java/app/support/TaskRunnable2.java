/*
 * When run, this Runnable calls handshake on the SslHandshaker it was built with.
 */
package app.support;

public class TaskRunnable2 implements Runnable {
    final SslHandshaker handler;

    TaskRunnable2(SslHandshaker sslHandshaker) {
        this.handler = sslHandshaker;
    }

    @Override
    public void run() {
        handler.handshake();
    }
}
