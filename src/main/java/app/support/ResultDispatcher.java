package app.support;

/**
 * Runs the async function and forwards its result to the callback.
 */
public class ResultDispatcher implements Runnable {
  final ResultSource2 asyncFunction;
  final ResultPromise futureCallback;
  final ResultPromise callback;

  ResultDispatcher(
      ResultSource2 asyncFunction, ResultPromise futureCallback, ResultPromise callback) {
    this.asyncFunction = asyncFunction;
    this.futureCallback = futureCallback;
    this.callback = callback;
  }

  public void run() {
    // Runs the function with its stored input on the thread calling run. The callback is then
    // attached to the returned result.
    FutureCallbacks.addCallback(asyncFunction.execute(asyncFunction.getInput(), futureCallback), callback);
  }
}
