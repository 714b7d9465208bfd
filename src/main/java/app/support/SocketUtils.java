/*
 * Runs socket, channel, name-resolution and network-interface operations inside
 * AccessController.doPrivileged, each method creating its own small action object. For actions
 * that can throw, the PrivilegedActionException is unwrapped and its cause rethrown as the
 * method's declared type; a cause of any other type would surface as a ClassCastException from the
 * cast. All methods are static, and the only state is one shared empty enumeration.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Collections;
import java.util.Enumeration;

public final class SocketUtils {
    /**
     * Shared empty enumeration returned by getInetAddresses when its action yields null.
     */
    private static final Enumeration<Object> emptyEnumeration = Collections.enumeration(Collections.emptyList());

    private SocketUtils() {
    }

    /**
     * Resolution runs in the HostResolver action; the UnknownHostException it throws arrives
     * wrapped and is rethrown unwrapped.
     */
    public static InetAddress resolveHost(String host) throws UnknownHostException {
        try {
            return AccessController.doPrivileged(new HostResolver(host));
        } catch (PrivilegedActionException e) {
            throw (UnknownHostException) e.getCause();
        }
    }

    /**
     * No checked exception is declared here, so the action's result is returned directly, with no
     * unwrapping; getLocalSocketAddress and getLocalAddress follow the same shape.
     */
    public static InetSocketAddress createSocketAddress(String hostname, int port) {
        return AccessController.doPrivileged(new ResolveAddressAction(hostname, port));
    }

    public static SocketAddress getLocalSocketAddress(ServerSocket socket) {
        return AccessController.doPrivileged(new LocalSocketAddressAction(socket));
    }

    public static SocketChannel acceptChannel(ServerSocketChannel socket) throws IOException {
        try {
            return AccessController.doPrivileged(new ServerAcceptAction(socket));
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }
    }

    /**
     * Unchecked cast of the shared instance; it serves any T because it never yields an element.
     */
    private static <T> Enumeration<T> emptyEnumeration() {
        return (Enumeration<T>) emptyEnumeration;
    }

    public static Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
        Enumeration addresses = AccessController.doPrivileged(new NetworkAddressAction(networkInterface));
        // A null from the action becomes the empty enumeration, so callers can iterate without a
        // null check.
        return addresses == null ? emptyEnumeration() : addresses;
    }

    public static void connectSocket(Socket socket, SocketAddress remoteAddress) throws IOException {
        try {
            AccessController.doPrivileged(new SocketBindAction(socket, remoteAddress));
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }
    }

    /**
     * Same unwrapping pattern, with the timeout handed to the action unchanged.
     */
    public static void connectSocketWithTimeout(Socket socket, SocketAddress remoteAddress, int timeout) throws IOException {
        try {
            AccessController.doPrivileged(new PrivilegedSocketConnect(socket, remoteAddress, timeout));
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }
    }

    /**
     * The annotation's reason states that callers guard this use with a Java version check.
     */
    @SuppressJava6Requirement(
            reason = "Usage guarded by java version check"
    )
    public static void connectDatagramChannel(DatagramChannel channel, SocketAddress remoteAddress) throws IOException {
        try {
            AccessController.doPrivileged(new ChannelBinder(channel, remoteAddress));
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }
    }

    public static boolean connectChannel(SocketChannel socket, SocketAddress remoteAddress) throws IOException {
        try {
            // Returns the Boolean from SocketConnectAction as a primitive.
            return AccessController.doPrivileged(new SocketConnectAction(socket, remoteAddress)).booleanValue();
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }
    }

    @SuppressJava6Requirement(
            reason = "Usage guarded by java version check"
    )
    public static InetAddress getLocalAddress() {
        return AccessController.doPrivileged(new LocalAddressAction());
    }

    @SuppressJava6Requirement(
            reason = "Usage guarded by java version check"
    )
    public static void bindChannel(SocketChannel ch, SocketAddress localAddress) throws IOException {
        try {
            AccessController.doPrivileged(new SocketBindAction2(ch, localAddress));
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }
    }

    public static byte[] getHardwareAddress(NetworkInterface iface) throws SocketException {
        try {
            return AccessController.doPrivileged(new HardwareAddressAction(iface));
        } catch (PrivilegedActionException e) {
            // Here the cause is cast to SocketException, the type this method declares.
            throw (SocketException) e.getCause();
        }
    }

    /**
     * Like resolveHost, but returns the whole array produced by AllByNameAction.
     */
    public static InetAddress[] resolveAllHosts(String host) throws UnknownHostException {
        try {
            return AccessController.doPrivileged(new AllByNameAction(host));
        } catch (PrivilegedActionException e) {
            throw (UnknownHostException) e.getCause();
        }
    }


}
