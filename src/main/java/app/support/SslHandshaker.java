/*
 * Runs the SSL engine's delegated tasks and moves the handshake on according to the engine's
 * handshake status. run takes one delegated task. It hands a RunnableExecutor the runTasks
 * continuation, or runs a plain task inline and then posts a TaskRunnable2 on the channel
 * executor. handshake unwraps, wraps, hands this object back for more delegated work, or completes
 * the handshake. finishHandshake then feeds an empty buffer through channelRead. The wrapErrors
 * flag chooses how failures are reported and whether they are wrapped in DecoderException.
 */
package app.support;

import io.netty.handler.codec.DecoderException;

import java.util.concurrent.RejectedExecutionException;

import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

/**
 * 执行 SSL 引擎委托的任务, 随后继续握手.
 */
public final class SslHandshaker implements Runnable {

    final ChannelReadOwner context;

    // 委托任务完成后交给 RunnableExecutor 的续行任务.
    private final Runnable runTasks;

    private final boolean wrapErrors;

    SslHandshaker(ChannelReadOwner owner, boolean wrapErrors) {
        this.context = owner;
        this.runTasks = new TaskRunner2(this);
        this.wrapErrors = wrapErrors;
    }

    private void failHandshake(Throwable cause) {
        if (wrapErrors) {
            try {
                context.handleUnwrapThrowable(context.ctx, cause);
            } catch (Throwable error) {
                // If handling the failure throws again, that error goes to notifyError.
                notifyError(error);
            }
        } else {
            context.notifyFailure(context.ctx,
                    cause);
            context.forceFlush(context.ctx);
        }
    }

    private Throwable wrapError(Throwable cause) {
        if (!wrapErrors) {
            return cause;
        }

        // An existing DecoderException is passed through as is, so it is never wrapped twice.
        return (cause instanceof DecoderException) ?
                cause : new DecoderException(cause);
    }

    private void finishHandshake() {
        try {
            // afterTasksRun runs whether or not channelRead throws; on failure, the error is
            // reported first.
            context.channelRead(context.ctx, BufferFactory6.EMPTY);
        } catch (Throwable cause) {
            try {
                notifyError(cause);
            } finally {
                context.afterTasksRun(context.ctx);
            }

            return;
        }

        context.afterTasksRun(context.ctx);
    }

    final void handshake() {
        // clearState(128) is called before the status is read, so it happens even when the
        // handshake then fails.
        context.clearState(128);

        try {
            SSLEngineResult.HandshakeStatus status =
                    ChannelReadOwner.engineOf(context)
                            .getHandshakeStatus();

            switch (status) {
                case NEED_UNWRAP:
                    try {
                        context.unwrapNonAppData(context.ctx);
                    } catch (SSLException e) {
                        // An SSLException goes straight to handleUnwrapThrowable, and
                        // finishHandshake is skipped.
                        context.handleUnwrapThrowable(context.ctx, e);
                        return;
                    }

                    finishHandshake();
                    break;
                case NEED_TASK:
                    // The engine needs more delegated work, so this object is handed back to
                    // executeDelegatedTask.
                    context.executeDelegatedTask(this);
                    break;
                case NEED_WRAP:
                    try {
                        // When wrapNonAppData returns false and wrapErrors is set, an unwrap
                        // follows. Output is flushed either way.
                        if (!context.wrapNonAppData(context.ctx, false)) {
                            if (wrapErrors) {
                                context.unwrapNonAppData(context.ctx);
                            }
                        }

                        context.forceFlush(context.ctx);
                    } catch (Throwable cause) {
                        failHandshake(cause);
                        return;
                    }

                    finishHandshake();
                    break;
                case FINISHED:
                case NOT_HANDSHAKING:
                    // The finished state is recorded before completeHandshake. A failure there
                    // skips the flush and finishHandshake.
                    context.onHandshakeFinished();

                    try {
                        context.completeHandshake(context.ctx,
                                wrapErrors);
                    } catch (Throwable cause) {
                        failHandshake(cause);
                        return;
                    }

                    if (wrapErrors) {
                        context.unwrapNonAppData(context.ctx);
                    }

                    context.forceFlush(context.ctx);
                    finishHandshake();
                    break;
                default:
                    // This is caught by the outer catch and reported through notifyError like any
                    // other error.
                    throw new AssertionError();
            }
        } catch (Throwable cause) {
            notifyError(cause);
        }
    }

    private void failOnEventLoop(Throwable cause) {
        TaskExecutor2 exe =
                context.ctx.executor();

        // On the event loop the error is reported at once; from any other thread it is posted as a
        // FailureNotifier.
        if (exe.inEventLoop()) {
            context.clearState(128);
            notifyError(cause);
        } else {
            try {
                exe.execute(new FailureNotifier(this, cause));
            } catch (RejectedExecutionException e) {
                // If the executor refuses the task, the state is cleared and the unwrapped cause
                // is fired on the pipeline from this thread.
                context.clearState(128);
                context.ctx.fireExceptionCaught(cause);
            }
        }
    }

    final void notifyError(Throwable cause) {
        try {
            context.exceptionCaught(context.ctx,
                    wrapError(cause));
        } catch (Throwable error) {
            // An error thrown by exceptionCaught itself is fired on the context, so it is not
            // dropped.
            context.ctx.fireExceptionCaught(error);
        }
    }

    void scheduleTasks() {
        context.ctx.executor()
                .execute(new TaskRunnable2(this));
    }

    @Override
    public void run() {
        try {
            Runnable task =
                    ChannelReadOwner.engineOf(context).getDelegatedTask();
            if (task == null) {
                return;
            }

            if (task instanceof RunnableExecutor) {
                ((RunnableExecutor) task).execute(runTasks);
            } else {
                // 只执行一个委托的任务
                task.run();
                // After the inline task, the next step is posted on the channel's executor instead
                // of running here.
                scheduleTasks();
            }
        } catch (Throwable cause) {
            failOnEventLoop(cause);
        }
    }
}
