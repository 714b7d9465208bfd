package com.huawei.hmf.tasks;

/** Stand-in for the HMF task API: a listener entry that a task runs once it completes. */
public interface ExecuteResult<TResult> {
    void onComplete(Task<TResult> task);
}
