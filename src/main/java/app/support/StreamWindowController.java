/*
 * Per-stream HTTP/2 write queue with flow-control accounting. Frames wait in a FIFO deque, and
 * each frame's getPriority value serves as its remaining byte count. window holds the total still
 * queued, while allowance is the stream's send credit, raised by incrementWindow.
 * writePendingBytes sends from the head of the queue, limited by the allocated bytes, the
 * allowance and the connection window, then debits both counters and the connection flow
 * controller. Every change to window is mirrored into the connection's frameWriter, and
 * failPending empties the queue with a stream error once the stream is closed or a write throws.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

import java.util.ArrayDeque;
import java.util.Deque;

public final class StreamWindowController implements DataEvent {
   /**
    * Head frame is written first; the tail frame may absorb a newly added frame through onSwitch.
    */
   private final Deque<TransferListener> pending;
   /**
    * Send credit for this stream; it rises through incrementWindow and drops by the bytes written.
    */
   private int allowance;
   /**
    * Running sum of the queued frames' remaining sizes; it can be read through getWindow.
    */
   private long window;
   /**
    * True only while writePendingBytes runs, so failPending called during a write only marks the
    * stream closed and leaves the draining to that method's finally block.
    */
   private boolean writing;
   final Http2Stream2 stream;
   final Http2ConnectionHandler connection;
   private boolean closed;
   private boolean ended;

   StreamWindowController(Http2ConnectionHandler connection, Http2Stream2 stream) {
      this.connection = connection;
      this.stream = stream;
      this.pending = new ArrayDeque<>(2);
   }

   private TransferListener peekPending() {
      return this.pending.peek();
   }

   private void consumeWindow(int amount, boolean notify) {
      this.updateWindow(-amount, notify);
   }

   private void failStream(TransferListener frame, Http2Exception cause) {
      // The failed frame's remaining size is removed from window before its error callback runs.
      this.consumeWindow(frame.getPriority(), true);
      frame.onError(this.connection.connection, cause);
   }

   private void updateWindow(int delta, boolean notify) {
      this.window += (long)delta;
      // Each delta is also reported to frameWriter so its total stays in step with this stream's
      // window.
      this.connection.frameWriter.addConsumed(delta);
      if (notify) {
         this.connection.frameListener.onSettingsFrame(this);
      }

   }

   private void enqueueFrame(TransferListener frame) {
      this.pending.offer(frame);
      this.updateWindow(frame.getPriority(), true);
   }

   private void applyConnectionWindow(int amount) {
      // Written bytes are charged as a negative delta to both the connection flow controller and
      // this stream's allowance; a flow-control failure here is rethrown unchecked as
      // IllegalStateException.
      int delta = -amount;

      try {
         this.connection.flowController.incrementWindow(delta);
         this.incrementWindow(delta);
      } catch (Http2Exception e) {
         throw new IllegalStateException(StringTable.decode(14096) + e.getMessage(), e);
      }
   }

   private int writableWindow() {
      // Writes are limited by the smaller of the stream's credit and the connection's window.
      return Math.min(this.allowance, this.connection.getConnectionWindow());
   }

   void setAllowance(int allowance) {
      this.allowance = allowance;
   }

   void mergeOrEnqueue(TransferListener frame) {
      // If onSwitch returns true, the last frame has taken in the new one, and only its growth is
      // added to window: for example, a last frame of 100 that merges a 50-byte frame becomes 150,
      // so window rises by 50. Otherwise the frame is queued on its own.
      TransferListener last = this.pending.peekLast();
      if (last == null) {
         this.enqueueFrame(frame);
      } else {
         int previousSize = last.getPriority();
         if (last.onSwitch(this.connection.connection, frame)) {
            this.updateWindow(last.getPriority() - previousSize, true);
         } else {
            this.enqueueFrame(frame);
         }
      }

   }

   void failPending(Http2Error error, Throwable cause) {
      // closed is set first so that a write loop already running stops at its next check.
      this.closed = true;
      if (!this.writing) {
         TransferListener frame = this.pending.poll();
         if (frame != null) {
            int streamId = this.stream.id();
            Object[] args = new Object[0];
            // One exception is built and shared by every failed frame.
            Http2Exception exception = Http2Exception.streamError(streamId, error, cause, StringTable.decode(14097), args);

            do {
               this.failStream(frame, exception);
               frame = this.pending.poll();
            } while(frame != null);
         }

         // Both notifications run even when the queue was already empty.
         this.connection.frameListener.onSettingsFrame(this);
         this.connection.frameWriter.onStreamClosed(this);
      }
   }

   void setEnded(boolean ended) {
      this.ended = ended;
   }

   // Returns -1 when no frame could be written.
   int writePendingBytes(int allocated) {
      int remaining = allocated;
      int written;
      Throwable cause = null;

      try {
         this.writing = true;
         boolean wroteAny = false;

         while (!this.closed) {
            TransferListener frame = this.peekPending();
            if (frame == null) {
               break;
            }

            // For example, with 10 bytes remaining, an allowance of 4 and a connection window of
            // 8, maxBytes is 4; a frame whose size is 0 is still handled when no credit is left.
            int maxBytes = Math.min(remaining, this.writableWindow());
            if (maxBytes <= 0 && frame.getPriority() > 0) {
               break;
            }

            int sizeBefore = frame.getPriority();

            try {
               // Credit can be negative, so it is clamped to 0 before being offered to the frame.
               frame.onProgress(this.connection.connection, Math.max(0, maxBytes));
               if (frame.getPriority() == 0) {
                  this.pending.remove();
                  frame.onStart();
               }
            } finally {
               // Done in finally so that progress a frame made before throwing is still counted.
               remaining -= sizeBefore - frame.getPriority();
            }

            wroteAny = true;
         }

         if (!wroteAny) {
            return -1;
         }
      } catch (Throwable e) {
         this.closed = true;
         cause = e;
      } finally {
         this.writing = false;
         // For example, with 100 allocated, a 30-byte frame completes and the next 120-byte frame
         // receives 70, leaving 0 remaining, so 100 is written and charged against window,
         // allowance and the connection.
         written = allocated - remaining;
         // No listener notification here; the incrementWindow call inside applyConnectionWindow
         // sends one.
         this.consumeWindow(written, false);
         this.applyConnectionWindow(written);
         if (this.closed) {
            this.failPending(Http2Error.INTERNAL_ERROR, cause);
         }
      }

      return written;
   }

   @Override
   public long getWindow() {
      return this.window;
   }

   boolean isEnded() {
      return this.ended;
   }

   int incrementWindow(int delta) throws Http2Exception {
      // Only positive deltas are checked, so debits always pass. For example, an allowance of
      // 2147483000 plus 1000 fails, because 2147483647 - 1000 = 2147482647 is less than the
      // allowance.
      if (delta > 0 && Integer.MAX_VALUE - delta < this.allowance) {
         int streamId = this.stream.id();
         Http2Error error = Http2Error.FLOW_CONTROL_ERROR;
         Object[] args = new Object[]{this.stream.id()};
         throw Http2Exception.streamError(streamId, error, StringTable.decode(14098), args);
      } else {
         this.allowance += delta;
         this.connection.frameListener.onSettingsFrame(this);
         return this.allowance;
      }
   }

   @Override
   public Http2Stream2 getStream() {
      return this.stream;
   }

   @Override
   public boolean hasPending() {
      return !this.pending.isEmpty();
   }

   @Override
   public int getAllowance() {
      return this.allowance;
   }

   boolean isWritable() {
      // Writable only while the credit is larger than the bytes already queued and the stream is
      // not closed.
      return this.getAllowance() > this.getWindow() && !this.closed;
   }
}
