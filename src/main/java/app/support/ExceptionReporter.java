/*
 * Captures a listener, an error and a fatal flag, so that running the task later calls
 * failUnflushed on the listener with them.
 */
package app.support;

public class ExceptionReporter implements Runnable {
   final OutboundBuffer listener;
   final Throwable error;
   final boolean isFatal;

   ExceptionReporter(OutboundBuffer listener, Throwable error, boolean isFatal) {
      this.listener = listener;
      this.error = error;
      this.isFatal = isFatal;
   }

   @Override
   public void run() {
      this.listener.failUnflushed(this.error, this.isFatal);
   }
}
