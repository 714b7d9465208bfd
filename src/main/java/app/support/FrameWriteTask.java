/*
 * Captures every argument of a header write, plus its promise, so the write can run later once a
 * stream id is known. handle passes the captured fields, the context and that stream id to
 * SessionState.writeHeaders.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

public final class FrameWriteTask extends ResultHandler {

  final SessionState target;
  final Http2Headers request;
  final boolean retainData;
  final int bufferSize;
  final short priority;
  final boolean closeOnError;
  final int windowSize;
  final boolean useCompression;

  /**
   * The promise goes to ResultHandler, and handle later reads it back as the inherited promise
   * field.
   */
  FrameWriteTask(SessionState target, Http2Headers request, boolean retainData, int bufferSize, short priority, boolean closeOnError, int windowSize, boolean useCompression, ChannelPromise promise) {
    super(promise);
    this.target = target;
    this.request = request;
    this.retainData = retainData;
    this.bufferSize = bufferSize;
    this.priority = priority;
    this.closeOnError = closeOnError;
    this.windowSize = windowSize;
    this.useCompression = useCompression;
  }

  @Override
  public void handle(ChannelContext3 ctx, int streamId) {
    // Argument order must match writeHeaders exactly; the adjacent booleans and ints would still
    // compile if two were swapped.
    target.writeHeaders(ctx, streamId, request, retainData, bufferSize, priority, closeOnError, windowSize, useCompression, promise);
  }
}
