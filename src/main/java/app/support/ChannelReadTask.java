/*
 * Defers a channel read: run passes the buffer captured at construction to fireChannelRead on the
 * captured context, so the read takes place on whichever thread executes the task.
 */
package app.support;

public class ChannelReadTask implements Runnable {
  final ChannelReadOwner owner;
  final ChannelContext3 context;
  final ReferenceCountedBuffer2 message;

  ChannelReadTask(ChannelReadOwner channelReadOwner, ChannelContext3 channelContext, ReferenceCountedBuffer2 referenceCountedBuffer2) {
    this.owner = channelReadOwner;
    this.context = channelContext;
    this.message = referenceCountedBuffer2;
  }

  @Override // java.lang.Runnable
  public void run() {
    this.context.fireChannelRead(this.message);
  }
}
