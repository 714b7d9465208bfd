/*
 * SCTP server channel config that, on close, notifies a separate listener transport rather than
 * the server passed to its superclass.
 */
package app.support;

import com.sun.nio.sctp.SctpServerChannel;

public final class ServerChannelWrapper extends SctpServerChannelConfig {
  final SctpServerTransport listener;

  ServerChannelWrapper(SctpServerTransport listener, SctpServerTransport server, SctpServerChannel channel) {
    super(server, channel);
    this.listener = listener;
  }

  @Override
  public void onChannelClosed() {
    listener.notifyClosed();
  }
}
