/*
 * Runs a reporter once on the service's executor, passing it the completion listener to call when
 * finished. Registration holds the binding that TelemetryService looks up per telemetry to build
 * these tasks.
 */
package com.peltara.newsroom.telemetry;

import com.peltara.newsroom.telemetry.reporter.CompletionListener;
import com.peltara.newsroom.telemetry.reporter.Reporter;

public final class ReportTask implements Runnable {

    public final Reporter reporter;
    public final CompletionListener completion;

    public ReportTask(Reporter reporter, CompletionSignal completion) {
        this.reporter = reporter;
        this.completion = completion;
    }

    @Override
    public final void run() {
        reporter.report(completion);
    }

    public static final class Registration {

        public final TelemetryService.Binding binding;

        public Registration(TelemetryService.Binding binding) {
            this.binding = binding;
        }
    }
}
