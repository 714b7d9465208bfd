package com.huawei.hmf.tasks;

/** Stand-in for the HMF task API: called with the exception of a failed task. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
