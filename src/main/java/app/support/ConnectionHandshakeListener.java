/*
 * Reacts to the end of a connection attempt for one DNS lookup. On failure it logs at debug, hands
 * the failed future back through DnsResolveContext and stops. On success it builds a
 * TcpDnsResolveContext on the new channel from the connection's selector, recursion flag, timeout,
 * question and additional records. It then appends three handlers to the channel's metadata,
 * attaches a listener to a fresh event-loop promise and starts the lookup.
 */
package app.support;

import static app.support.StringDecoder.decode;

import java.net.InetSocketAddress;

public class ConnectionHandshakeListener implements CompletionListener2 {
  final Object context;
  final DnsResolveContext connection;

  ConnectionHandshakeListener(DnsResolveContext connection, Object context) {
    this.connection = connection;      
    this.context = context;
  }

  @Override
  public void operationComplete(ChannelFutureExt future) {
    if (!future.isSuccess()) {
      DnsResolveContext.LOGGER.debug(
              decode(48155),
              future.channel(), connection.serverIndex, connection.nameServerAddress, future.cause()
      );
      // Passes the connection, context and failed future on; the return keeps the success path
      // from running on a failed channel.
      DnsResolveContext.access$4900(connection, context, future);
      return;
    }
    
    final NetworkChannel2 channel = future.channel();
    BatchListener promise = channel.eventLoop().newPromise();
    // The cast requires the remote address to be an InetSocketAddress; any other address type
    // throws ClassCastException here.
    TcpDnsResolveContext tunnel = new TcpDnsResolveContext(channel, (InetSocketAddress) channel.remoteAddress(), connection.serverSelector
            , 0, connection.recursionDesired
            , connection.timeoutMillis, connection.question(), connection.additionalRecords, promise);
    
    // Handlers are appended in this order, so ResolverHandler ends up last, after the placeholder
    // and TunnelClient.
    channel.metadata().addLast(DnsResolveContext.PLACEHOLDER);
    channel.metadata().addLast(new TunnelClient());
    
    channel.metadata().addLast(new ResolverHandler(this, tunnel));
    
    // The listener is attached before resolve is started, so it is already registered when the
    // tunnel's work begins.
    promise.addListener(new ConnectListener(this, channel));
    
    tunnel.resolve(true);
  }
}
