package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for the HMF task internals: the success-listener entry that the task implementation
 * (com.huawei.hmf.tasks.a.i) queues. On a successful task it hands the result to the listener.
 */
public final class h<TResult> implements ExecuteResult<TResult> {
    private final Executor executor;
    private final OnSuccessListener<TResult> listener;

    public h(Executor executor, OnSuccessListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task<TResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        executor.execute(() -> listener.onSuccess(task.getResult()));
    }
}
