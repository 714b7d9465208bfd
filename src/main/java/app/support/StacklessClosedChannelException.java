package app.support;

import java.nio.channels.ClosedChannelException;

/**
 * A ClosedChannelException that fills in no stack trace, only one frame naming the class and
 * method that raised it (netty's class of this name is not public). {@link AbstractChannelUnsafe}
 * fails writes and promises with it once the channel is closed.
 */
final class StacklessClosedChannelException extends ClosedChannelException {

    private StacklessClosedChannelException() {
    }

    static StacklessClosedChannelException newInstance(Class<?> clazz, String method) {
        StacklessClosedChannelException exception = new StacklessClosedChannelException();
        exception.setStackTrace(new StackTraceElement[] {new StackTraceElement(clazz.getName(), method, null, -1)});
        return exception;
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
