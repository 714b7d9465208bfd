/*
 * Queues reports for registered telemetry kinds on a single-thread executor and returns one latch
 * per report. report looks up the telemetry's registration and wraps its reporter in a ReportTask
 * whose CompletionSignal marks the latch done. It submits that task inside a GuardedTask, which
 * skips the run if the latch is already done. Registrations are put in by the factory before any
 * report call; close clears them, so later lookups fail.
 */
package com.peltara.newsroom.telemetry;

import com.peltara.androidcommons.util.FileUtils;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.newsroom.telemetry.publisher.EventPublisher;
import com.peltara.newsroom.telemetry.reporter.Reporter;
import com.peltara.newsroom.util.RejectionLoggingSubmitter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TelemetryService implements Closeable {

    public static final Logger logger = LoggerFactory.getLogger(TelemetryService.class);
    public static final String threadName = TelemetryService.class.getName();
    /**
     * The scheduled thread's name is the class name prefixed with Scheduled, so the two worker
     * threads can be told apart.
     */
    public static final String scheduledThreadName = "Scheduled" + TelemetryService.class.getName();

    public final ConcurrentHashMap<Telemetry, ReportTask.Registration> registrations;
    public final RejectionLoggingSubmitter submitter;

    public TelemetryService() {
        this(
                Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName)),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(scheduledThreadName))
        );
    }

    /**
     * Both executors are handed to the submitter, which close shuts down quietly.
     */
    public TelemetryService(ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        registrations = new ConcurrentHashMap<>();
        submitter = new RejectionLoggingSubmitter(logger, executor, scheduledExecutor);
    }

    /**
     * Queues a report for the given telemetry and returns a latch that callers
     * can wait on until the report is done or drained.
     */
    public final CompletionLatch report(Telemetry telemetry) {
        ReportTask.Registration registration = registrations.get(telemetry);
        // An unregistered telemetry fails here with IllegalArgumentException instead of getting a
        // latch, and so does every telemetry after close.
        if (registration == null) {
            throw new IllegalArgumentException("Telemetry " + telemetry.event() + " not registered");
        }
        CompletionLatch latch = new CompletionLatch();
        ReportTask task = new ReportTask(registration.binding.reporter, new CompletionSignal(registration, latch, submitter));
        // A null result from submit is read as the executor refusing the task, reported as the
        // service being closed.
        if (submitter.submit(new GuardedTask(task, latch)) == null) {
            throw new IllegalStateException("TelemetryService is closed: failed to queue " + telemetry.event());
        }
        return latch;
    }

    @Override
    public final void close() {
        // Clearing first makes every later report fail its lookup before the submitter stops
        // taking tasks.
        registrations.clear();
        FileUtils.closeQuietly(submitter);
    }

    public static final class GuardedTask implements Runnable {

        public final Runnable task;
        public final CompletionLatch latch;

        public GuardedTask(Runnable task, CompletionLatch latch) {
            this.task = task;
            this.latch = latch;
        }

        @Override
        public final void run() {
            boolean done;
            // Reads done under the latch's lock, the same lock CompletionSignal and await use, so
            // a flag set on another thread is seen here.
            synchronized (latch) {
                done = latch.done;
            }
            if (done) {
                return;
            }
            task.run();
        }
    }

    public static final class Binding {

        public final Telemetry telemetry;
        public final Reporter reporter;
        public final EventPublisher publisher;

        public Binding(Telemetry telemetry, Reporter reporter, EventPublisher publisher) {
            this.telemetry = telemetry;
            this.reporter = reporter;
            this.publisher = publisher;
        }

        public final EventPublisher getPublisher() {
            return publisher;
        }

        public final Telemetry getTelemetry() {
            return telemetry;
        }
    }
}
