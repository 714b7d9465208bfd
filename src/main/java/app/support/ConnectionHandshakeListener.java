package app.support;

import static app.support.StringDecoder.decode;

import java.net.InetSocketAddress;

public class ConnectionHandshakeListener implements CompletionListener2 {
  final Object context;
  final DnsQueryAttempt connection;

  ConnectionHandshakeListener(DnsQueryAttempt connection, Object context) {
    this.connection = connection;      
    this.context = context;
  }

  @Override
  public void operationComplete(ChannelFutureExt future) {
    // A failed connect is logged and reported to the connection. Nothing is added to the channel
    // in that case.
    if (!future.isSuccess()) {
      DnsQueryAttempt.LOGGER.debug(
              decode(48155),
              future.channel(), connection.serverIndex, connection.nameServerAddress, future.cause()
      );
      connection.connectionFailed(context, future);
      return;
    }
    
    final NetworkChannel2 channel = future.channel();
    BatchListener promise = channel.eventLoop().newPromise();
    TcpDnsResolveContext tunnel = new TcpDnsResolveContext(channel, (InetSocketAddress) channel.localAddress(), connection.serverSelector
            , 0, connection.recursionDesired
            , connection.timeoutMillis, connection.question(), connection.additionalRecords, promise);
    
    // Handlers are appended in this order, with ResolverHandler last.
    channel.metadata().addLast(DnsQueryAttempt.PLACEHOLDER);
    channel.metadata().addLast(new TunnelClient());
    
    channel.metadata().addLast(new ResolverHandler(this, tunnel));
    
    // The promise listener is registered before send() starts the query.
    promise.addListener(new ConnectListener(this, channel));
    
    tunnel.send(true);
  }
}
