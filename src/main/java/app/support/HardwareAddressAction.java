/*
 * Privileged action that reads one network interface's hardware address, so the lookup can run
 * through AccessController.doPrivileged; a SocketException from the lookup propagates out of run.
 */
package app.support;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.PrivilegedExceptionAction;

public final class HardwareAddressAction implements PrivilegedExceptionAction<byte[]> {
    final NetworkInterface networkInterface;

    HardwareAddressAction(NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    @Override
    public byte[] run() throws SocketException {
        return networkInterface.getHardwareAddress();
    }
}
