/*
 * When any channel future completes, calls the owner's access$4800 with its timeoutMillis and the
 * stored target, without checking the future's result.
 */
package app.support;

public class ResolverListener2 implements CompletionListener2 {
  final DnsResolveContext owner;
  final ChannelFutureExt target;

  ResolverListener2(DnsResolveContext owner, ChannelFutureExt target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public void operationComplete(ChannelFutureExt future) {

    DnsResolveContext.access$4800(owner, owner.timeoutMillis, target);
  }
}
