/*
 * Sits between the HTTP/2 frame reader and a delegate listener, and inflates compressed bodies
 * before the delegate sees them. When headers open a stream, decompressHeaders picks a decoder
 * from content-encoding, stores its state on the stream under a per-connection key, rewrites
 * content-encoding and drops content-length. onDataRead then feeds each DATA frame through that
 * decoder and forwards the output in one or more chunks, counting compressed and decompressed
 * bytes on the state. The first decoded stream replaces the local flow controller with a wrapper
 * that points back to this listener.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.util.AsciiString;
import io.netty.handler.codec.compression.ZlibWrapper;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

public class DelegatingDecompressorFrameListener extends DelegatingHttp2FrameListener {
  private final Http2Connection connection;
  /**
   * When false, deflate bodies are also accepted without a zlib wrapper, through ZLIB_OR_NONE.
   */
  private final boolean strictZlib;
  /**
   * Property key under which each stream's DecompressorState is stored; it is created once per
   * connection.
   */
  private final Marker3 decompressorKey;
  /**
   * Becomes true once the flow controller has been wrapped; nothing in this class resets it.
   */
  private boolean decompressing;

  /**
   * Deflate bodies are decoded in strict zlib mode by default.
   */
  public DelegatingDecompressorFrameListener(Http2Connection connection, FrameHandler listener) {
    this(connection, listener, true);
  }

  public DelegatingDecompressorFrameListener(
      Http2Connection connection, FrameHandler listener, boolean strictZlib) {
    super(listener);
    this.connection = connection;
    this.strictZlib = strictZlib;
    decompressorKey = connection.createStreamKey();
    connection.addListener(
        new ResultListener3(this));
  }

  /**
   * Returns null for a missing stream or for a stream without a decoder.
   */
  DecompressorState getDecompressorState(Http2Stream2 stream) {
    return stream == null ? null : (DecompressorState) stream.getProperty(decompressorKey);
  }

  private static void closeDecompressor(DecompressorState state) {
    EncoderConfig decompressor = state.decompressor();
    decompressor.finishAndReleaseAll();
  }

  /**
   * Package-level entry to closeDecompressor, which finishes the decoder and releases everything
   * it still holds.
   */
  static void cleanup(DecompressorState state) {
    closeDecompressor(state);
  }

  @Override
  public int onDataRead(
      ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endOfStream)
      throws Http2Exception {
    Http2Stream2 stream = connection.streamById(streamId);
    DecompressorState state = getDecompressorState(stream);
    // A stream with no decoder passes the frame through unchanged.
    if (state == null) {
      return delegate.onDataRead(ctx, streamId, data, padding, endOfStream);
    }

    EncoderConfig decompressor = state.decompressor();
    // Counts the frame's readable bytes plus padding. For example, 100 data bytes with 10 padding
    // bytes count as 110.
    int compressedBytes = data.readableBytes() + padding;
    state.incrementCompressedBytes(compressedBytes);
    try {
      // The frame is retained before it is written, so the decoder gets its own reference.
      decompressor.writeInbound(data.retain());
      ReferenceCountedBuffer2 buf = pollReadableBuffer(decompressor);
      // On the last frame with no output yet, finish() flushes the decoder; when it returns true,
      // the code polls again for trailing data.
      if (buf == null && endOfStream && decompressor.finish()) {
        buf = pollReadableBuffer(decompressor);
      }
      // Nothing was decoded. The delegate still gets an empty end-of-stream frame if this frame
      // ended the stream, and the full compressed size is recorded as decompressed and returned as
      // processed.
      if (buf == null) {
        if (endOfStream) {
          delegate.onDataRead(ctx, streamId, BufferFactory6.EMPTY_BUFFER, padding, true);
        }

        state.incrementDecompressedBytes(compressedBytes);
        return compressedBytes;
      }

      try {
        FrameSink frameSink = connection.getLocalEndpoint().getData();
        // Padding is counted once, before the first chunk; later chunks are sent with padding 0.
        state.incrementDecompressedBytes(padding);
        for (; ; ) {
          ReferenceCountedBuffer2 nextBuf = pollReadableBuffer(decompressor);
          // A chunk is marked last only when no more output follows and this frame ended the
          // stream.
          boolean lastChunk = nextBuf == null && endOfStream;
          if (lastChunk && decompressor.finish()) {
            nextBuf = pollReadableBuffer(decompressor);
            lastChunk = nextBuf == null;
          }

          state.incrementDecompressedBytes(buf.writerIndex());
          // The processed count the delegate returns for each chunk goes to the local endpoint's
          // flow controller object.
          frameSink.canWrite(
              stream,
              delegate
                  .onDataRead(
                      ctx,
                      streamId,
                      buf,
                      padding,
                      lastChunk));
          if (nextBuf == null) {
            // Returns 0 because each chunk's processed count was already passed through canWrite.
            return 0;
          }

          padding = 0;
          // Releases the chunk just forwarded; the finally releases the final chunk.
          buf.release();
          buf = nextBuf;
        }
      } finally {
        buf.release();
      }
    } catch (Http2Exception e) {
      // Http2Exceptions pass through as they are; any other failure becomes an INTERNAL_ERROR
      // stream error for this stream.
      throw e;
    } catch (Throwable t) {
      throw Http2Exception.streamError(
          stream.id(),
          Http2Error.INTERNAL_ERROR,
          t,
          StringTable.decode(81956),
          stream.id());
    }
  }

  // Skips and releases empty buffers until a readable one or none is left.
  private static ReferenceCountedBuffer2 pollReadableBuffer(EncoderConfig decompressor) {
    for (; ; ) {
      ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) decompressor.readInbound();
      if (buf == null) {
        return null;
      }

      if (buf.isReadable()) {
        return buf;
      }

      buf.release();
    }
  }

  /**
   * A decoder is set up at most once per stream, and only when more frames follow, because a
   * headers frame that ends the stream carries no body. A missing content-encoding is treated as
   * LookupKeys.IDENTITY.
   */
  private void decompressHeaders(
      ChannelContext3 ctx,
      int streamId,
      Http2Headers headers,
      boolean endOfStream)
      throws Http2Exception {
    Http2Stream2 stream = connection.streamById(streamId);
    if (stream == null) {
      return;
    }

    DecompressorState compressionState = getDecompressorState(stream);
    if (compressionState == null && !endOfStream) {
      final AsciiString contentEncodingKey =
          LookupKeys2.CONTENT_ENCODING;
      CharSequence contentEncoding = headers.get(contentEncodingKey);
      if (contentEncoding == null) {
        contentEncoding = LookupKeys.IDENTITY;
      }
      final EncoderConfig decompressor = newDecompressor(ctx, contentEncoding);
      if (decompressor != null) {
        compressionState = new DecompressorState(decompressor);
        stream.setProperty(decompressorKey, compressionState);
        // mapContentEncoding returns identity by default, which removes the header; a subclass can
        // return another value to be set instead.
        final CharSequence targetContentEncoding = mapContentEncoding(contentEncoding);
        if (LookupKeys.IDENTITY.contentEqualsIgnoreCase(targetContentEncoding)) {

          headers.remove(contentEncodingKey);
        } else {
          headers.set(contentEncodingKey, targetContentEncoding);
        }
      }
    }

    if (compressionState != null) {
      // The decompressed length differs from the announced one.
      headers.remove(LookupKeys2.CONTENT_LENGTH);

      // Only the first stream that gets a decoder wraps the flow controller; later streams use the
      // same wrapper.
      if (!decompressing) {
        decompressing = true;

        connection
            .getLocalEndpoint()
            .setData(
                new Http2FlowControllerWrapper(
                    this, connection.getLocalEndpoint().getData()));
      }
    }
  }

  /**
   * Matching ignores case. Gzip and x-gzip share a GZIP inflater, the deflate variants follow
   * strictZlib, and brotli and zstd apply only when their support reports available. An unmatched
   * encoding returns null, which leaves the stream undecoded.
   */
  protected EncoderConfig newDecompressor(ChannelContext3 ctx, CharSequence contentEncoding)
      throws Http2Exception {
    if (LookupKeys.GZIP.contentEqualsIgnoreCase(contentEncoding)
        || LookupKeys.X_GZIP.contentEqualsIgnoreCase(contentEncoding)) {
      return new EncoderConfig(
          ctx.channel().id(),
          ctx.channel().config().isOrdered(),
          ctx.channel().allocator(),
          ZlibCodecFactory.newInflater(ZlibWrapper.GZIP));
    }
    if (LookupKeys.DEFLATE.contentEqualsIgnoreCase(contentEncoding)
        || LookupKeys.X_DEFLATE.contentEqualsIgnoreCase(contentEncoding)) {
      final ZlibWrapper wrapper = strictZlib ? ZlibWrapper.ZLIB : ZlibWrapper.ZLIB_OR_NONE;
      return new EncoderConfig(
          ctx.channel().id(),
          ctx.channel().config().isOrdered(),
          ctx.channel().allocator(),
          ZlibCodecFactory.newInflater(wrapper));
    }
    if (BrotliSupport.isAvailable()
        && LookupKeys.BR.contentEqualsIgnoreCase(contentEncoding)) {
      return new EncoderConfig(
          ctx.channel().id(),
          ctx.channel().config().isOrdered(),
          ctx.channel().allocator(),
          new BrotliContentDecoder());
    }
    if (LookupKeys.SNAPPY.contentEqualsIgnoreCase(contentEncoding)) {
      return new EncoderConfig(
          ctx.channel().id(),
          ctx.channel().config().isOrdered(),
          ctx.channel().allocator(),
          new BaseScreen());
    }
    if (ZstdNativeLoader.isLoaded()
        && LookupKeys.ZSTD.contentEqualsIgnoreCase(contentEncoding)) {
      return new EncoderConfig(
          ctx.channel().id(),
          ctx.channel().config().isOrdered(),
          ctx.channel().allocator(),
          new ZstdDecoder());
    }
    return null;
  }

  /**
   * Overridable; the default always names identity.
   */
  protected CharSequence mapContentEncoding(CharSequence contentEncoding) throws Http2Exception {
    return LookupKeys.IDENTITY;
  }

  @Override
  public void onPushPromiseRead(
      ChannelContext3 ctx,
      int streamId,
      Http2Headers headers,
      int streamDependency,
      short weight,
      boolean exclusive,
      int padding,
      boolean endStream)
      throws Http2Exception {
    // Headers are rewritten before the delegate sees them, so it gets the mapped encoding and no
    // content-length.
    decompressHeaders(ctx, streamId, headers, endStream);
    delegate.onPushPromiseRead(
        ctx, streamId, headers, streamDependency, weight, exclusive, padding, endStream);
  }

  @Override
  public void onFrameHeadersRead(
      ChannelContext3 ctx,
      int streamId,
      Http2Headers headers,
      int padding,
      boolean endOfStream)
      throws Http2Exception {
    // Same order as for push promises: decoder setup and header rewrite come first.
    decompressHeaders(ctx, streamId, headers, endOfStream);
    delegate.onFrameHeadersRead(ctx, streamId, headers, padding, endOfStream);
  }
}
