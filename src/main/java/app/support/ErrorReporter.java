package app.support;

/** Reports a failure to begin reading through the pipeline, from the event loop. */
final class ErrorReporter implements Runnable {
    final AbstractChannelUnsafe unsafe;
    final Exception error;

    ErrorReporter(AbstractChannelUnsafe unsafe, Exception error) {
        this.unsafe = unsafe;
        this.error = error;
    }

    @Override
    public void run() {
        unsafe.config.pipeline.fireExceptionCaught(error);
    }
}
