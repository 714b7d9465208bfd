/*
 * Runnable whose run only calls Native.c.
 */
package app.support;

import io.netty.channel.epoll.Native;

public final class NativeShutdownTask implements Runnable {
    @Override
    public void run() {
        Native.c();
    }
}
