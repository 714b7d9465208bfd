package app.support;

/**
 * Forwards the completed future to {@link SessionBridge#deliver} together
 * with the session, stream id, timestamp and listener captured at creation.
 */
public class ThrowingConsumerImpl implements CompletionListener2 {
  final long timestamp;

  final ReferenceCountedBuffer2 listener;

  final int streamId;

  final SessionBridge owner;

  final ChannelContext3 session;

  ThrowingConsumerImpl(SessionBridge batcherIn, ChannelContext3 sessionIn, int i, long l, ReferenceCountedBuffer2 listenerIn) {
    owner = batcherIn;
    session = sessionIn;
    streamId = i;
    timestamp = l;
    listener = listenerIn;
  }

  /**
   * Operation complete.
   *
   * @param future the completed future
   * @throws Exception if the delivery fails
   */
  @Override
  public void operationComplete(ChannelFutureExt future) throws Exception {
    // Captured values are fixed at construction and passed through unchanged. Any exception from
    // deliver propagates out of accept.
    SessionBridge.deliver(session, streamId, timestamp, listener, future);
  }
}
