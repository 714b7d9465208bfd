/*
 * Marks a report's latch as done once the reporter calls back, waking any thread blocked in the
 * latch's await. The flag is written and notifyAll is called while holding the latch's own
 * monitor, the lock await waits on.
 */
package com.peltara.newsroom.telemetry;

import com.peltara.newsroom.telemetry.reporter.CompletionListener;
import com.peltara.newsroom.util.RejectionLoggingSubmitter;

public final class CompletionSignal implements CompletionListener {

    public final ReportTask.Registration registration;
    public final CompletionLatch latch;
    public final RejectionLoggingSubmitter submitter;

    public CompletionSignal(
            ReportTask.Registration registration,
            CompletionLatch latch,
            RejectionLoggingSubmitter submitter) {
        this.registration = registration;
        this.latch = latch;
        this.submitter = submitter;
    }

    @Override
    public final void complete() {
        synchronized (latch) {
            // Only the first call sets done and notifies; later calls find it already set and do
            // nothing.
            if (!latch.isDone()) {
                // A GuardedTask that has not started yet will see this flag and skip its report.
                latch.done = true;
                latch.notifyAll();
            }
        }
    }
}
