package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for the HMF task internals: the failure-listener entry that the task implementation
 * (com.huawei.hmf.tasks.a.i) queues. On a failed task it hands the exception to the listener.
 */
public final class f<TResult> implements ExecuteResult<TResult> {
    private final Executor executor;
    private final OnFailureListener listener;

    public f(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        executor.execute(() -> listener.onFailure(task.getException()));
    }
}
