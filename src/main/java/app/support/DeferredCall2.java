/*
 * Captures the arguments of one resolver query. When the channel future completes, it passes that
 * future, along with the captured name, records, callback and listener, to the owner's
 * onQueryComplete.
 */
package app.support;

/**
 * Holder class for deferred call args.
 */
public class DeferredCall2 implements CompletionListener2 {
  final DnsResolver owner;
  final String name;
  final TimeRecord[] params;
  final BatchListener callback;
  final ResolverListener listener;

  DeferredCall2(DnsResolver owner, String name, TimeRecord[] params,
      BatchListener callback, ResolverListener listener) {
    this.owner = owner;
    this.name = name;
    this.params = params;
    this.callback = callback;
    this.listener = listener;
  }

  @Override
  public void operationComplete(ChannelFutureExt channelFuture) {
    owner.onQueryComplete(channelFuture, name, params, callback, listener);
  }
}
