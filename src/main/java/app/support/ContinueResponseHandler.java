/*
 * Decodes HTTP responses for a channel whose shared state lives in PooledChannelHandler. While
 * paused it passes raw bytes through. Otherwise it decodes through the superclass and, in strict
 * mode, lowers the request counter for each TrailingContent. handleResponse pairs each response
 * with the next queued method to special-case CONNECT and HEAD. On close, channelInactive reports
 * any requests still counted.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.PrematureChannelClosureException;
import io.netty.handler.codec.http.HttpStatusClass;

import java.util.List;

public final class ContinueResponseHandler extends ResponseDecoderBase {
  final PooledChannelHandler channelState;

  ContinueResponseHandler(
      PooledChannelHandler channelState, CodecConfigBuilder requestEncoder) {
    super(requestEncoder);
    this.channelState = channelState;
  }

  /**
   * Only TrailingContent lowers the counter; null and other decoded parts leave it unchanged.
   */
  private void decrementPending(Object object) {
    if (object == null) {
      return;
    }

    if (object instanceof TrailingContent) {
      this.channelState.requestCounter.decrementAndGet();
    }
  }

  @Override
  public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out)
      throws Exception {

    // Paused is set after a 200 reply to CONNECT (below). From then on, all remaining readable
    // bytes are forwarded as one retained slice without HTTP parsing.
    if (this.channelState.paused) {
      int readableBytes = this.actualReadableBytes();

      if (readableBytes != 0) {
        out.add(in.retainedSliceAt(readableBytes));
      }
      return;
    }

    // Only the elements the superclass adds during this call are scanned, starting at the list
    // size recorded before decoding.
    final int start = out.size();
    super.decode(ctx, in, out);
    if (this.channelState.strictMode) {
      final int end = out.size();
      for (int i = start; i < end; ++i) {
        this.decrementPending(out.get(i));
      }
    }
  }

  @Override
  public boolean handleResponse(final RequestOptions2 response) {
    // Each call removes one entry from pendingWrites before the status is examined, so the queue
    // must hold methods in the order their requests were sent.
    HttpMethod scanListener = this.channelState.pendingWrites.poll();
    HttpResponseStatus status = ((OptionsBuilder) response).getConfig();

    final HttpStatusClass statusClass = status.getStatusClass();
    final int statusCode = status.getCode();

    if (statusClass == HttpStatusClass.INFORMATIONAL) {
      return super.handleResponse(response);
    }

    if (scanListener != null) {
      // Dispatches on the first letter and then confirms the exact method. For example, CONNECT
      // with 200 returns true, while CONNECT with 407 falls through to the superclass. In the 'H'
      // case, HEAD returns true and any other H method leaves the switch and reaches the
      // superclass.
      switch (scanListener.name().charAt(0)) {
        case 'C': {
          if (statusCode != 200) {
            break;
          }
          if (!HttpMethod.CONNECT.equals(scanListener)) {
            break;
          }

          // When ownsBuffers is false, the channel switches to pass-through and drops all queued
          // methods, because later bytes are no longer paired with requests.
          if (!this.channelState.ownsBuffers) {
            this.channelState.paused = true;
            this.channelState.pendingWrites.clear();
          }
          return true;
        }
        case 'H': {
          if (HttpMethod.HEAD.equals(scanListener)) {
            return true;
          }
        }
      }
    }
    return super.handleResponse(response);
  }

  @Override
  public void channelInactive(final ChannelContext3 ctx) throws Exception {
    super.channelInactive(ctx);

    // A positive counter at close means responses were still expected. After the superclass
    // handling, a PrematureChannelClosureException carrying that count is fired down the pipeline.
    if (this.channelState.strictMode) {
      final long pending = this.channelState.requestCounter.get();

      if (pending > 0) {
        ctx.fireExceptionCaught(new PrematureChannelClosureException(StringTable.decode(84663) + pending + StringTable.decode(84664)));

      }
    }
  }
}
