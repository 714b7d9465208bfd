/*
 * Records each received signal as a ReadEvent on the shared SessionState and dispatches it. When a
 * stream closes, it triggers the session's timeout handling instead.
 */
package app.support;

public class FrameHandler2 extends NoOpListener {
  final SessionState session;

  FrameHandler2(SessionState session) {
    this.session = session;
  }

  @Override
  public void onSignalReceived(int streamId, long flags, ReferenceCountedBuffer2 payload) {
    // session.frame is overwritten on every signal, so it holds only the latest one, the same
    // object that dispatchFrame receives.
    this.session.frame = new ReadEvent(streamId, flags, AsciiUtil.toAscii(payload, payload.writableOffset(), payload.writerIndex(), false));
    SessionState.dispatchFrame(this.session, this.session.frame);
  }

  @Override
  public void onStreamClosed(Http2Stream2 http2Stream2) {
    this.session.onTimeout();
  }
}
