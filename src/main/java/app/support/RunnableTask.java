/*
 * Wraps a ForwardingContext so that running this task calls its invokeHandlerRemoved method.
 */
package app.support;

public class RunnableTask implements Runnable {
    final ForwardingContext context;

    RunnableTask(ForwardingContext forwardingContext) {
        this.context = forwardingContext;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.context.invokeHandlerRemoved();
    }
}
