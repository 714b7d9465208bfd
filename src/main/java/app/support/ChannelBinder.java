/*
 * Binds a datagram channel to a socket address as a privileged action, so the bind can run under
 * AccessController.doPrivileged. The IOException from bind propagates out of run, which otherwise
 * returns null.
 */
package app.support;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.DatagramChannel;
import java.security.PrivilegedExceptionAction;

public final class ChannelBinder implements PrivilegedExceptionAction<Void> {
  final DatagramChannel channel;
  final SocketAddress address;

  ChannelBinder(DatagramChannel channel, SocketAddress address) {
    this.channel = channel;
    this.address = address;
  }

  @Override
  public Void run() throws IOException {
    this.channel.bind(this.address);
    return null;
  }
}
