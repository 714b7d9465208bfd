/*
 * Runnable that executes the encoder-typed function on its own input together with futureCallback,
 * then registers callback on the returned result through FutureCallbacks.addCallback.
 */
package app.support;

/**
 * Runs the async function and forwards its result to the callback.
 */
public class ResultDispatcher implements Runnable {
  final JdkZlibEncoder asyncFunction;
  final ChannelPromise futureCallback;
  final ChannelPromise callback;

  ResultDispatcher(
      JdkZlibEncoder asyncFunction, ChannelPromise futureCallback, ChannelPromise callback) {
    this.asyncFunction = asyncFunction;
    this.futureCallback = futureCallback;
    this.callback = callback;
  }

  public void run() {
    // getInput is read when run is called, not at construction, so the function's input is
    // whatever it holds at that moment.
    FutureCallbacks.addCallback(asyncFunction.execute(asyncFunction.getInput(), futureCallback), callback);
  }
}
