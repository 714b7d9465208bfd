/*
 * Child stream channel that routes its operations to the owning StreamHandler. Writes get a fresh
 * promise from the given context, pass it to owner.write and return it. close goes to
 * owner.flushStream.
 */
package app.support;

final public class PendingWrite
extends StreamChannelBase {
  final StreamHandler owner;

  PendingWrite(StreamHandler streamHandler,BoundChannel HeaderFrameListener,ChannelHandlerLike Response){
    // Pre-increments the owner's unusedCount, so each instance gets the next counter value.
    super(HeaderFrameListener,++streamHandler.unusedCount,Response);
    owner=streamHandler;
  }

  @Override public void close(ChannelContext3 ChannelHandlerContextImp){
    owner.flushStream(ChannelHandlerContextImp);
  }

  @Override public ChannelFutureExt writeMessage(ChannelContext3 ChannelHandlerContextImp,Object object){
    ChannelPromise ChannelPromiseImp=ChannelHandlerContextImp.newPromise();
    owner.write(ChannelHandlerContextImp,object,ChannelPromiseImp);
    return ChannelPromiseImp;
  }

  @Override public ChannelContext3 parentContext(){
    return owner.ctx;
  }

  @Override public boolean isParentReading(){
    return owner.draining;
  }

  @Override public void addToPendingQueue(){
    // Keeps draining the owner's queue until offer accepts this stream.
    while (!owner.pendingQueue.offer(this)) {
      owner.drainPending();
    }
  }
}
