/*
 * Base for handlers that complete a ChannelPromise: subclasses implement handle, while fail marks
 * the promise successful for a null cause and failed otherwise.
 */
package app.support;

public abstract class ResultHandler {
  final ChannelPromise promise;

  ResultHandler(ChannelPromise promise) {
    this.promise = promise;
  }

  public abstract void handle(ChannelContext3 context, int value);

  public void fail(Throwable cause) {
    if (cause == null) {
      this.promise.setSuccess();
    } else {
      this.promise.setFailure(cause);
    }

  }
}
