/*
 * Specialises ConnectionHandlerBuilder to produce SessionBridge objects. Most overrides call the
 * superclass and return its result typed as MessageBuilder2, so a chain of configuration calls
 * keeps this type. The three-argument build is the only method with logic of its own: it passes
 * the builder's closeDecoupled() and prefaceFlushed() values into the new SessionBridge together
 * with the decoder, encoder and initial settings.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;

public final class MessageBuilder2 extends ConnectionHandlerBuilder<SessionBridge, MessageBuilder2> {
   @Override
   @Deprecated
   public MessageBuilder2 initialCapacity(int capacity) {
      return super.initialCapacity(capacity);
   }

   @Override
   public MessageBuilder2 limits(int first, int second) {
      return super.limits(first, second);
   }

   @Override
   public MessageBuilder2 shutdownTimeout(long timeout) {
      return super.shutdownTimeout(timeout);
   }

   @Override
   public MessageBuilder2 sensitivityMatcher(CharSequenceMatcher matcher) {
      return super.sensitivityMatcher(matcher);
   }

   @Override
   public MessageBuilder2 frameLog(FrameLogger frameLog) {
      return super.frameLog(frameLog);
   }

   @Override
   public MessageBuilder2 pendingWrite(Http2Settings pendingWrite) {
      return super.pendingWrite(pendingWrite);
   }

   @Override
   public MessageBuilder2 serverMode(boolean enabled) {
      return super.serverMode(enabled);
   }

   /**
    * Receives the codec parts and the initial settings. The two trailing arguments are whatever
    * closeDecoupled() and prefaceFlushed() return at the moment of this call, so options changed
    * later do not reach a bridge that was already built.
    */
   @Override
   public SessionBridge build(Http2Connection3 decoder, Http2Codec encoder, Http2Settings pendingWrite) {
      return new SessionBridge(decoder, encoder, pendingWrite, this.closeDecoupled(), this.prefaceFlushed());
   }

   @Override
   public MessageBuilder2 frameHandler(FrameHandler handler) {
      return super.frameHandler(handler);
   }

   @Override
   public MessageBuilder2 codec(Http2Connection3 decoder, Http2Codec encoder) {
      return super.codec(decoder, encoder);
   }

   @Override
   public MessageBuilder2 validateHeaders(boolean enabled) {
      return super.validateHeaders(enabled);
   }

   @Override
   public MessageBuilder2 maxReservedStreams(int count) {
      return super.maxReservedStreams(count);
   }

   @Override
   public MessageBuilder2 connection(Http2Connection connection) {
      return super.connection(connection);
   }

   @Override
   public MessageBuilder2 autoAck(boolean enabled) {
      return super.autoAck(enabled);
   }

   @Override
   public MessageBuilder2 maxQueuedFrames(int count) {
      return super.maxQueuedFrames(count);
   }

   @Override
   public MessageBuilder2 enforceConcurrency(boolean enabled) {
      return super.enforceConcurrency(enabled);
   }

   /**
    * pendingWrite() and queuedFrameLimit() only return the superclass values; they take no
    * arguments and are not part of the chain.
    */
   @Override
   public Http2Settings pendingWrite() {
      return super.pendingWrite();
   }

   @Override
   public MessageBuilder2 ignoreHeaderLimit(boolean enabled) {
      return super.ignoreHeaderLimit(enabled);
   }

   @Override
   public MessageBuilder2 flushOnStart(boolean enabled) {
      return super.flushOnStart(enabled);
   }

   /**
    * This subclass adds no logic here. The SessionBridge constructor call that picks the result
    * type lives in the three-argument build above.
    */
   @Override
   public SessionBridge build() {
      return super.build();
   }

   @Override
   public int queuedFrameLimit() {
      return super.queuedFrameLimit();
   }
}
