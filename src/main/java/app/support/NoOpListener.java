/*
 * Gives each shown stream and signal callback an empty body, so a subclass can override only the
 * events it needs and let the rest do nothing.
 */
package app.support;

public class NoOpListener implements Handler2 {
   @Override
   public void onStreamAdded(Http2Stream2 stream) {
   }

   @Override
   public void onStreamActivated(Http2Stream2 stream) {
   }

   @Override
   public void onStreamChanged(Http2Stream2 stream) {
   }

   @Override
   public void onStreamClosed(Http2Stream2 stream) {
   }

   @Override
   public void onStreamRemoved(Http2Stream2 stream) {
   }

   @Override
   public void onSignalSent(int streamId, long code, ReferenceCountedBuffer2 data) {
   }

   @Override
   public void onSignalReceived(int streamId, long code, ReferenceCountedBuffer2 data) {
   }
}
