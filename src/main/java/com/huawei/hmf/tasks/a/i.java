/*
 * A task that completes at most once, with a result, an exception or a cancellation, and keeps its
 * state under the lock object. Each completion path sets the done flag, wakes threads waiting on
 * the lock, and runs and then discards the queued listeners. Listeners added before completion are
 * queued. Listeners added afterwards are called at once on the adding thread. Success and failure
 * listeners wrap an executor, which defaults to the UI thread.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class i extends Task {
    /**
     * Completion flag; once set, every later completion attempt is ignored.
     */
    private boolean b;
    /**
     * Volatile so isCanceled can read it without taking the lock.
     */
    private volatile boolean c;

    private Object d;

    private Exception e;

    private final Object a = new Object();

    /**
     * Pending listeners; it becomes null after completion, and a(ExecuteResult) stops adding once
     * the task is complete.
     */
    private List f = new ArrayList();

    private Task a(ExecuteResult executeResult) {
        boolean isComplete;
        // The check and the add share the lock, so a listener cannot be queued after b() has
        // drained and cleared the list.
        synchronized (this.a) {
            isComplete = isComplete();
            if (!isComplete) {
                this.f.add(executeResult);
            }
        }
        if (isComplete) {
            executeResult.onComplete(this);
        }
        return this;
    }

    /**
     * Runs with the lock held; a listener that throws ends the loop, and a checked exception is
     * wrapped in RuntimeException and raised from the completing call.
     */
    private void b() {
        synchronized (this.a) {
            for (ExecuteResult executeResult : (List<ExecuteResult>) this.f) {
                try {
                    executeResult.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.f = null;
        }
    }

    public final void a(Exception exc) {
        synchronized (this.a) {
            // The first of result, exception or cancel wins.
            if (!this.b) {
                this.b = true;
                // Passing null completes the task with no exception, so isSuccessful then returns
                // true.
                this.e = exc;
                this.a.notifyAll();
                b();
            }
        }
    }

    public final void a(Object obj) {
        synchronized (this.a) {
            if (!this.b) {
                this.b = true;
                this.d = obj;
                this.a.notifyAll();
                b();
            }
        }
    }

    /**
     * Cancels only a task that is not yet complete, and reports whether it did.
     */
    public final boolean a() {
        synchronized (this.a) {
            if (this.b) {
                return false;
            }
            this.b = true;
            this.c = true;
            this.a.notifyAll();
            b();
            return true;
        }
    }

    @Override // com.huawei.hmf.tasks.Task
    public final Task addOnFailureListener(OnFailureListener onFailureListener) {
        return addOnFailureListener(TaskExecutors.uiThread(), onFailureListener);
    }

    public final Task addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        return a(new f(executor, onFailureListener));
    }

    @Override // com.huawei.hmf.tasks.Task
    public final Task addOnSuccessListener(OnSuccessListener onSuccessListener) {
        return addOnSuccessListener(TaskExecutors.uiThread(), onSuccessListener);
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener) {
        return a(new h(executor, onSuccessListener));
    }

    @Override // com.huawei.hmf.tasks.Task
    public final Exception getException() {
        Exception exc;
        synchronized (this.a) {
            exc = this.e;
        }
        return exc;
    }

    @Override // com.huawei.hmf.tasks.Task
    public final Object getResult() {
        Object obj;
        synchronized (this.a) {
            // Throws while an exception is stored; otherwise it returns the result, which is null
            // before completion or after a cancel.
            if (this.e == null) {
                obj = this.d;
            } else {
                throw new RuntimeException(this.e);
            }
        }
        return obj;
    }

    @Override // com.huawei.hmf.tasks.Task
    public final boolean isCanceled() {
        return this.c;
    }

    public final boolean isComplete() {
        boolean z;
        synchronized (this.a) {
            z = this.b;
        }
        return z;
    }

    @Override // com.huawei.hmf.tasks.Task
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.a) {
            // Cancel leaves both the exception and the result null, so the canceled flag is what
            // makes this false.
            z = this.b && !isCanceled() && this.e == null;
        }
        return z;
    }
}
