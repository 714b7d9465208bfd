/*
 * Resolves a host name with InetAddress.getByName as a privileged action. An unresolvable name
 * surfaces as UnknownHostException from run.
 */
package app.support;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.PrivilegedExceptionAction;

public final class HostResolver implements PrivilegedExceptionAction<InetAddress> {
  final String host;

  HostResolver(String host) {
    this.host = host;
  }

  @Override
  public InetAddress run() throws UnknownHostException {
    return InetAddress.getByName(this.host);
  }
}
