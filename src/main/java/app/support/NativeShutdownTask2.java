/*
 * Runnable whose run only calls the kqueue Native class's static c method.
 */
package app.support;

import io.netty.channel.kqueue.Native;

public final class NativeShutdownTask2 implements Runnable {
    @Override
    public void run() {
        Native.c();
    }
}
