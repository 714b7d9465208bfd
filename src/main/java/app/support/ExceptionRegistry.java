/*
 * Loads a fixed set of exception classes and socket address classes through ClassPreloader when
 * the class is first initialized. Its three deprecated methods report no availability and produce
 * UnsupportedOperationException. runAndRelease makes callers take turns to run a task before
 * Socket.initialize().
 */
package app.support;

import io.netty.channel.unix.DatagramSocketAddress;
import io.netty.channel.unix.DomainDatagramSocketAddress;
import io.netty.channel.unix.Socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.PortUnreachableException;
import java.nio.channels.ClosedChannelException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExceptionRegistry {

    private ExceptionRegistry() {

    }

    static {
        // Lists Netty's unix datagram address types alongside the JDK exception types, so that
        // every class in the array is handed to ClassPreloader in a single call.
        Class[] classes = {
                OutOfMemoryError.class, RuntimeException.class, ClosedChannelException.class,
                IOException.class, PortUnreachableException.class, DatagramSocketAddress.class,
                DomainDatagramSocketAddress.class, InetSocketAddress.class
        };

        ClassPreloader.initClasses(ExceptionRegistry.class, classes);
    }

    private final static AtomicBoolean registered = new AtomicBoolean();

    @Deprecated
    public static boolean isAvailable() {
        return false;
    }

    @Deprecated
    public static Throwable unsupported() {
        return new UnsupportedOperationException();
    }

    @Deprecated
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Synchronized, so only one task runs at a time. Socket.initialize() runs only if the task returns
     * normally.
     */
    public synchronized static void runAndRelease(Runnable task) {
        task.run();
        Socket.initialize();
    }
}
