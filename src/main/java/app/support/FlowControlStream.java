/*
 * Extends the flow-control window with writability tracking. Each stream state's isEnded flag
 * caches whether that stream was last reported writable, and the connection's flowController holds
 * the same flag for the whole connection. Whenever a window, allowance or write changes, the
 * cached flag is compared with the current value; on a mismatch it is flipped and reported to
 * frameWriter along with the stream. A connection-level change rescans every active stream through
 * matches.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public final class FlowControlStream extends FlowControlWindow implements EventFilter {

  final Http2ConnectionHandler connection;
  private final ResultListener7 frameWriter;

  FlowControlStream(final Http2ConnectionHandler connection, final ResultListener7 frameWriter) {
    super(connection);
    this.connection = connection;
    this.frameWriter = frameWriter;
  }

  
  /**
   * Checks the connection first. If its flag is stale, every stream is rescanned, which covers
   * this one, so the single-stream check runs only when the connection flag is current.
   */
  private void updateWritability(final StreamWindowController state) throws Http2Exception {
    if (isWindowOpen() != connection.flowController.isEnded()) {
      scheduleFlush();
    } else if (isWritable(state) != state.isEnded()) {
      flushStream(state);
    }
  }

  private void scheduleFlush() throws Http2Exception {
    connection.flowController.setEnded(isWindowOpen());
    connection.context.forEachActiveStream(this);
  }

  /**
   * Flips the cached flag before notifying. Listener exceptions are logged and not rethrown, so
   * one failing listener does not stop a rescan.
   */
  private void flushStream(final StreamWindowController state) {
    state.setEnded(!state.isEnded());
    try {
      frameWriter.onResult(state.stream);
    } catch (Throwable t) {
      Http2ConnectionHandler.logger.error(StringTable.decode(45903), t);
    }
  }

  
  private void refreshStream(final StreamWindowController state) throws Http2Exception {
    if (isWritable(state) != state.isEnded()) {
      // A state that is the connection's own controller triggers a full rescan instead of a single
      // notification.
      if (state == connection.flowController) {
        scheduleFlush();
      } else {
        flushStream(state);
      }
    }
  }

  @Override
  public void reset() throws Http2Exception {
    if (connection.flowController.isEnded() != connection.isConnectionReady()) {
      scheduleFlush();
    }
  }

  @Override
  public void updateWindow(final int delta) throws Http2Exception {
    super.updateWindow(delta);
    if (isWindowOpen()) {
      scheduleFlush();
    }
  }

  @Override
  public void updateStreamWindow(final StreamWindowController state,
                                      final int delta) throws Http2Exception {
    super.updateStreamWindow(state, delta);
    refreshStream(state);
  }

  @Override
  public void writeEvent(final StreamWindowController state,
                                     final TransferListener writer) throws Http2Exception {
    super.writeEvent(state, writer);
    updateWritability(state);
  }

  /**
   * Returns true for every stream, after reporting any stream whose cached flag is stale.
   */
  @Override
  public boolean matches(final Http2Stream2 stream) throws Http2Exception {
    final StreamWindowController state = connection.getFlowState(stream);
    if (isWritable(state) != state.isEnded()) {
      flushStream(state);
    }
    return true;
  }

  @Override
  public void onStreamClosed(final StreamWindowController state) {
    try {
      updateWritability(state);
    } catch (Http2Exception e) {
      // Wraps the Http2Exception in a RuntimeException because this method declares no checked
      // exceptions; setStreamAllowance does the same.
      throw new RuntimeException(StringTable.decode(45904), e);
    }
  }

  @Override
  public void setStreamAllowance(final StreamWindowController state,
                                    final int bytes) {
    super.setStreamAllowance(state, bytes);
    try {
      refreshStream(state);
    } catch (Http2Exception e) {
      throw new RuntimeException(StringTable.decode(45905), e);
    }
  }
}
