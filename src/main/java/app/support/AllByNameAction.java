/*
 * PrivilegedExceptionAction that resolves every address of the stored host name through
 * InetAddress.getAllByName, throwing UnknownHostException when the name cannot be resolved.
 */
package app.support;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.PrivilegedExceptionAction;

public final class AllByNameAction implements PrivilegedExceptionAction<InetAddress[]> {

    final String host;

    AllByNameAction(String host) {
        this.host = host;
    }

    @Override
    public InetAddress[] run() throws UnknownHostException {
        return InetAddress.getAllByName(host);
    }

}
