package com.peltara.acron.scheduler.internal;

public final class ExceptionReporter implements Runnable {
    public final TaskRunner executor;

    public ExceptionReporter(TaskRunner executor) {
        this.executor = executor;
    }

    /**
     * This loops until interrupted, which shutdownNow in TaskRunner triggers. A rethrown exception
     * leaves the loop and ends this reporter.
     */
    @Override public void run() {
        while(true) {
            try {
                RuntimeException exception = executor.exceptionQueue.take();
                synchronized (executor) {
                    if (executor.eventHandler == null) {
                        // no handler registered: rethrow on the reporter thread
                        throw exception;
                    } else {
                        executor.eventHandler.onTaskExecutionException(exception);
                    }
                }
            } catch(InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }
}
