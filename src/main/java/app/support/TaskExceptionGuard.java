package app.support;

// Runs the channel's task and reports any failure to its pipeline.
public class TaskExceptionGuard implements Runnable {

    final AbstractEpollChannel task;

    TaskExceptionGuard(AbstractEpollChannel task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Catching Throwable sends errors as well as exceptions to the pipeline instead of letting
        // them escape run.
        try {
            task.runTask();
        } catch (Throwable throwable) {
            task.pipeline().fireExceptionCaught(throwable);
        }
    }
}
