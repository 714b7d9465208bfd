package app.support;

import java.util.Collection;

/**
 * Runs queued tasks until the queue has been drained.
 */
public final class QueueDrainRunnable implements Runnable {

	final GlobalExecutor queue;

	QueueDrainRunnable(GlobalExecutor queue) {
		this.queue = queue;
	}

	/**
	 * A throwing task is logged and draining continues. After the shutdown task or an empty poll,
	 * isDrained decides whether to stop.
	 */
	@Override
	public void run() {
		while (true) {
			Runnable task = queue.pollNextTask();
			if (task != null) {
				try {
					AbstractEventExecutor.runTask(task);
				} catch (Throwable t) {
					GlobalExecutor.logger.warn(StringTable.decode(33443), t);
				}
				if (task != queue.shutdownTask) {
					continue;
				}
			}
			if (isDrained()) {
				return;
			}
		}
	}

	/**
	 * Checks whether the queue is finished with the drain job.
	 *
	 * @return true if the queue is finished with the drain job.
	 */
	private boolean isDrained() {
		GlobalExecutor queue = this.queue;
		Collection<?> shutdownTasks = queue.scheduledTaskQueue;

		// Drained once the queue is empty and at most the shutdown task remains.
		if (queue.taskQueue.isEmpty() && (shutdownTasks == null || shutdownTasks.size() == 1)) {
			queue.started.compareAndSet(true, false);
			// Clearing started and then checking again catches a task enqueued in between.
			// Returning false means this runner set started again and keeps draining. A failed
			// compareAndSet means another runner took over.
			return queue.taskQueue.isEmpty() || !queue.started.compareAndSet(false, true);
		}
		return false;
	}
}
