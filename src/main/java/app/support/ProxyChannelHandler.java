/*
 * Channel listener that forwards message, active, close, error, write, timeout and inactive events
 * to the wrapped ClientConnection, passing the context only with writes. Registered, unregistered,
 * flush and read-complete events are accepted and ignored. toDelegate returns the handler itself,
 * so it serves as its own ChannelHandlerLike.
 */
package app.support;

public final class ProxyChannelHandler extends DispatchEvent implements ChannelEventListener {
   final ClientConnection delegate;

   ProxyChannelHandler(ClientConnection delegate, ClientConnection pipeline) {
      // The superclass gets the second connection, a null, ClientConnection.TYPE and this class.
      // initialize() runs only after delegate is assigned.
      super(pipeline, null, ClientConnection.TYPE, ProxyChannelHandler.class);
      this.delegate = delegate;
      this.initialize();
   }

   @Override
   public void onRegistered(ChannelEventContext context) {
   }

   @Override
   public void onUnregistered(ChannelEventContext context) {
   }

   @Override
   public void onMessage(ChannelEventContext context, Object message) {
      this.delegate.handleMessage(message);
   }

   @Override
   public void onActive(ChannelEventContext context) {
      this.delegate.handleActive();
   }

   @Override
   public void onClose(ChannelEventContext context) {
      this.delegate.handleClose();
   }

   @Override
   public void onError(ChannelEventContext context, Throwable error) {
      this.delegate.handleError(error);
   }

   @Override
   public void onFlush(ChannelEventContext context) {
   }

   @Override
   public void onWrite(ChannelEventContext context, Object message) {
      this.delegate.handleWrite(context, message);
   }

   @Override
   public void onReadComplete(ChannelEventContext context) {
   }

   @Override
   public void onTimeout(ChannelEventContext context) {
      this.delegate.handleTimeout();
   }

   @Override
   public void onInactive(ChannelEventContext context) {
      this.delegate.handleInactive();
   }

   @Override
   public ChannelHandlerLike toDelegate() {
      return this;
   }
}
