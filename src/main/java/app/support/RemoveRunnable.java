/*
 * Task that, when run, removes one runnable from the TaskQueue's pending tasks.
 */
package app.support;

public class RemoveRunnable implements Runnable {
	
	final TaskQueue service;
	final Runnable task;

	RemoveRunnable(TaskQueue service, Runnable task) {
		this.service = service;
		this.task = task;
	}

	@Override
	public void run() {
		service.pendingTasks.remove(task);
	}
}
