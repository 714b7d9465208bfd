/*
 * BasePromise subtype whose checkBlocking override is empty, so that check does nothing for this
 * type.
 */
package app.support;

public class NoopPromise<V> extends BasePromise<V> {
    public NoopPromise(TaskExecutor2 executor) {
        super(executor);
    }

   @Override
   public void checkBlocking() {
   }
}
