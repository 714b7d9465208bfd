/*
 * An executor contract that narrows getConfig to EventExecutor. It adds a parent lookup, a
 * per-thread event-loop check, promise and future factories, and a shutdown query.
 */
package app.support;

public interface EventExecutor extends EventExecutorBase {
	@Override
	EventExecutor getConfig();

	EventExecutorBase parent();

	boolean inEventLoop(Thread thread);

	<V> ListenableTask<V> newPromise();

	<V> Promise<V> newProgressivePromise();

	<V> PendingFuture<V> newSucceededFuture(V value);

	<V> PendingFuture<V> newFailedFuture(Throwable cause);

	boolean isShuttingDown();
}
