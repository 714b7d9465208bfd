/*
 * Runs when a DNS query future completes. It first cancels and clears the owner's pending timeout
 * future. A query that timed out or was cancelled then schedules DeferredRelease on the owner's
 * event loop after QUERY_TIMEOUT milliseconds. Any other outcome, success included, goes straight
 * to access$5100 with the owner's name server address.
 */
package app.support;

import io.netty.resolver.dns.DnsNameResolverTimeoutException;

import java.net.InetSocketAddress;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public class ResolverFutureListener implements ResultFuture<DatagramHolder<DnsQueryMessage, InetSocketAddress>> {
  final DnsResolveContext owner;

  ResolverFutureListener(DnsResolveContext owner) {
    this.owner = owner;
  }

  @Override
  public void operationComplete(PendingFuture<DatagramHolder<DnsQueryMessage, InetSocketAddress>> future) {
    PendingFuture timeoutFuture = owner.timeoutFuture;
    if (timeoutFuture != null) {
      owner.timeoutFuture = null;
      timeoutFuture.cancel(false);
    }

    Throwable cause = future.cause();
    if (cause instanceof DnsNameResolverTimeoutException ||
        cause instanceof CancellationException) {
      owner.eventLoop.eventLoop().schedule(new DeferredRelease(this), DnsResolveContext.QUERY_TIMEOUT, TimeUnit.MILLISECONDS);
      return;
    }

    DnsResolveContext.access$5100(owner, owner.nameServerAddress);
  }
}
