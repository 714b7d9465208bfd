/*
 * Debounces publications. Each publish call stores the latest object and holds the release timers
 * again. A PublishJob on the executor waits for publishGate, then hands the last pending object to
 * the Publishable. publishHoldTimer is held for maxDelay when a new run starts, while
 * publishDelayTimer is held again on every call for either the standard or the extended delay. A
 * TimeoutJob sets timeoutElapsed once standardDelay passes with no newer call, so the first call
 * after a quiet period gets the extended delay. All pending state is guarded by lock. A call whose
 * object differs from the pending one, per isSame, first hands the pending object to the publisher
 * directly.
 */
package com.peltara.acquisition;

import com.peltara.acquisition.gate.GateState;
import com.peltara.acquisition.gate.ReleaseScheduler;
import com.peltara.acquisition.publish.Publishable;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.newsroom.util.RejectionLoggingSubmitter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a deferred publication event.
 *
 * Each call to {@link #publish(Object)} prepares a publishing delay; a new publish job is started
 * unless an equivalent Object is already pending.
 */
public final class PublishScheduler {

    public static final Logger logger = LoggerFactory.getLogger(PublishScheduler.class);

    /**
     * Builder default for both the standard and the extended delay: 3 minutes, or 180000 ms.
     */
    public static final long SMOOTHING_MILLIS = TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES);
    /**
     * Builder default for maxDelay: 30 minutes, or 1800000 ms.
     */
    public static final long MAX_SMOOTHING_MILLIS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);

    public final Publishable publisher;

    /**
     * Passed to publishHoldTimer each time a new pending run begins.
     */
    public final long maxDelay;
    /**
     * Delay used for calls in quick succession. It is also the quiet period after which
     * timeoutElapsed is set again.
     */
    public final long standardDelay;
    /**
     * Delay used for the very first call and for any call made after timeoutElapsed was set.
     */
    public final long extendedDelay;

    // The lock is needed for the state related to a single publication.
    // Publication and Scheduling pending tasks uses this lock
    public final Object lock;
    /**
     * True at start and after standardDelay passes with no publish call. scheduleTimeout reads and
     * clears it, and TimeoutJob sets it.
     */
    public boolean timeoutElapsed;

    /**
     * The latest object passed to publish that has not yet reached the publisher. It is null when
     * no run is pending, and publish uses that to decide whether to start a new run.
     */
    public Object pendingPublication;
    /**
     * The most recently submitted job. cancelPending marks it cancelled before a replacement is
     * submitted, so only the newest job publishes.
     */
    public PublishJob publishJob;
    public TimeoutJob timeoutJob;
    public final RejectionLoggingSubmitter submitter;
    public final GateState publishGate;
    public final ReleaseScheduler publishDelayTimer;
    public final ReleaseScheduler publishHoldTimer;
    public final GateState timeoutGate;
    public final ReleaseScheduler timeoutTimer;
    public final RejectionLoggingSubmitter timeoutSubmitter;

    public PublishScheduler(Publishable publisher,
                             ExecutorService executor,
                             ScheduledExecutorService scheduler,
                             long extendedDelay,
                             long standardDelay,
                             long maxDelay) {
        this.lock = new Object();

        this.publisher = publisher;

        this.standardDelay = standardDelay;
        this.maxDelay = maxDelay;

        this.submitter = new RejectionLoggingSubmitter(logger, executor, scheduler);

        this.publishGate = new GateState();
        // All three ReleaseSchedulers share this one single-thread scheduled executor.
        ScheduledExecutorService timerExecutor = Executors.newSingleThreadScheduledExecutor();
        this.publishDelayTimer = new ReleaseScheduler(publishGate, timerExecutor);
        this.publishHoldTimer = new ReleaseScheduler(publishGate, timerExecutor);

        this.timeoutGate = new GateState();
        this.extendedDelay = extendedDelay;
        // Starts true so that the first publish uses extendedDelay.
        this.timeoutElapsed = true;
        this.timeoutTimer = new ReleaseScheduler(timeoutGate, timerExecutor);

        // TimeoutJobs go through their own submitter, backed by dedicated single-thread executors
        // separate from the publish executor.
        this.timeoutSubmitter = new RejectionLoggingSubmitter(logger,
                Executors.newSingleThreadExecutor(new NamedThreadFactory(
                        "TimeoutCalculatorThread")),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(
                        "ScheduledTimeoutCalculatorThread"))
        );
    }

    /**
     * Prepare a publication to be performed.
     *
     * If a different publication is pending, it is handed to the publisher and a new publish job
     * is started.
     *
     * There can be a delay between scheduling the publication and the actual publishing.
     * @param newPublication Publication
     */
    public final void publish(Object newPublication) {
        // The whole update runs under lock, so a PublishJob cannot take pendingPublication partway
        // through it.
        synchronized (lock) {
            // If there is no pending publication, start the publish hold window
            if (pendingPublication == null) {
                // A new run starts: the publisher is reset before anything is held or submitted.
                publisher.reset();
                Objects.requireNonNull(newPublication);
                publishHoldTimer.holdFor(maxDelay);
                // One job per run. It waits on publishGate in the executor.
                publishJob = new PublishJob();
                submitter.submit(publishJob);
                logger.debug("Publish scheduler. Starting first publication hold = {}.", DateFormat
                        .getTimeInstance(DateFormat.LONG).format(new Date(System
                                .currentTimeMillis() +
                                maxDelay)));
                publishHoldTimer.holdFor(maxDelay);
            } else if (!publisher.isSame(pendingPublication, newPublication)) {
                // Cancel the current hold and reset the window
                logger.debug("Publish scheduler. Cancelling publication.");
                // The differing pending object is handed to the publisher immediately and its job
                // is cancelled, then a new run starts for the new object.
                cancelPending();
                Objects.requireNonNull(newPublication);
                publishHoldTimer.holdFor(maxDelay);
                publishJob = new PublishJob();
                submitter.submit(publishJob);
                logger.debug("Publish scheduler. Cancelling previous publication hold and publishing in {}.", DateFormat
                        .getTimeInstance(DateFormat.LONG).format(new Date(System
                                .currentTimeMillis() +
                                maxDelay)));
            }
            // An equal publication (per isSame) only replaces the pending object and pushes the
            // delay back; no new job is submitted.
            pendingPublication = newPublication;
            // With builder defaults both delays are 3 minutes, so publishDelayTimer is held for
            // 180000 ms after every call.
            long nextHold = scheduleTimeout();
            publishDelayTimer.holdFor(nextHold);
            logger.debug("Publish Scheduler. Pending publication {} in {}", newPublication.getClass().getSimpleName(), DateFormat
                    .getTimeInstance(DateFormat.LONG).format(new Date(System
                            .currentTimeMillis() + nextHold)));
        }
    }


    /**
     * Returns the default maximum smoothing time.
     * @return time in millis
     */
    public static long getMaxSmoothingMillis() {
        return MAX_SMOOTHING_MILLIS;
    }

    /**
     * Called from publish while lock is held. It returns extendedDelay if the last quiet period
     * had elapsed, otherwise standardDelay. It also cancels the previous TimeoutJob, so only the
     * latest call's timer can set timeoutElapsed again.
     */
    public final long scheduleTimeout() {
        final boolean extended = timeoutElapsed;
        timeoutElapsed = false;
        if (timeoutJob != null) {
            logger.debug("Smoothing calculator. Cancelled the previous stability timeout.");
            timeoutJob.cancelled = true;
        }
        // Restart the time out
        timeoutTimer.holdFor(standardDelay);
        timeoutJob = new TimeoutJob();
        timeoutSubmitter.submit(timeoutJob);
        logger.debug("Smoothing calculator. Publication will be subject to smoothing for at least {}.", (extended ?
                extendedDelay : standardDelay));
        return extended ? extendedDelay : standardDelay;
    }

    /**
     * Called from publish with lock already held; the nested synchronized simply re-enters it. The
     * pending object goes to publisher.accept directly, not through a PublishJob.
     */
    public final void cancelPending() {
        logger.debug("Skipping previously tentatively pending publication.");
        if (publishJob != null) {
            synchronized (lock) {
                publishJob.cancelled = true;
            }
        }
        // Hand the pending publication to the publisher
        publisher.accept(pendingPublication);
    }


    public final class PublishJob implements Runnable {
        /**
         * Read and written only while lock is held.
         */
        public boolean cancelled;

        @Override
        public final void run() {
            try {
                // Blocks until publishGate opens. An interrupt ends the job without publishing and
                // restores the interrupt flag.
                publishGate.awaitOpen();
                final Object topublish;
                // lock the resources to reset the publication
                synchronized (lock) {
                    // Only the last job publishes
                    if (cancelled) {
                        logger.debug("Publish Scheduler. Cancelled publication.");
                        return;
                    }
                    if (pendingPublication == null) {
                        logger.debug("Pub scheduler. Publishing empty content. Unlikely to be intended.");
                    }
                    // Taking the object and clearing pendingPublication under lock makes the next
                    // publish call start a new run. Both timers are reset so the next run holds
                    // the gate afresh.
                    topublish = pendingPublication;
                    pendingPublication = null;
                    publishHoldTimer.reset();
                    publishDelayTimer.reset();
                }
                // Do the publication outside the synchronized block.
                logger.debug("Pub scheduler. Publication being accepted {}.", topublish);
                // Called outside lock, so a slow publisher does not block publish callers.
                publisher.accept(topublish);
                synchronized (lock) {
                    // Clears publishJob only if no newer job has replaced this one in the
                    // meantime.
                    if (publishJob == this) {
                        publishJob = null;
                    }
                }
            }  catch (InterruptedException e) {
                logger.warn("PublishJob interrupted before publication occurred");
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Waits on timeoutGate, which timeoutTimer holds for standardDelay. Unless a later publish
     * call has cancelled it, it then marks the quiet period as elapsed under lock.
     */
    public final class TimeoutJob implements Runnable {
        public boolean cancelled;

        @Override
        public final void run() {
            try {
                timeoutGate.awaitOpen();
                synchronized (lock) {
                    if (!cancelled) {
                        timeoutElapsed = true;
                    }
                }
            } catch (InterruptedException e) {
                logger.warn("TimeoutCalculator interrupted before standard smoothing time");
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Builder for the standard Publication Scheduler.
     * Standard and smoothing times default to {@link PublishScheduler#SMOOTHING_MILLIS},
     * the timeout to {@link PublishScheduler#MAX_SMOOTHING_MILLIS}.
     */
    public static final class PublishSchedulerBuilder {

        public final Publishable publisher;

        /**
         * In build, smoothingMillis becomes extendedDelay, standardMillis becomes standardDelay
         * and timeoutMillis becomes maxDelay.
         */
        public long standardMillis, timeoutMillis, smoothingMillis;

        public ExecutorService executor;
        public ScheduledExecutorService scheduler;

        public PublishSchedulerBuilder(Publishable publisher) {
            this.publisher = publisher;
            this.standardMillis = this.smoothingMillis = SMOOTHING_MILLIS;
            this.timeoutMillis = PublishScheduler.getMaxSmoothingMillis();
        }

        /**
         * Sets the value passed to the constructor as extendedDelay.
         */
        public final PublishSchedulerBuilder setMaxSmoothingMillis(long millis) {
            this.smoothingMillis = millis;
            return this;
        }

        public final PublishSchedulerBuilder setTimeoutMillis(long millis) {
            this.timeoutMillis = millis;
            return this;
        }

        public final PublishSchedulerBuilder setStandardMillis(long millis) {
            this.standardMillis = millis;
            return this;
        }

        /**
         * Creates a named single-thread executor or scheduler only for whichever field is still
         * null.
         */
        public final PublishScheduler build() {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(
                        "SmoothPublisherThread"));
            }
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor(
                        new NamedThreadFactory("ScheduledSmoothPublisherThread"));
            }
            // Argument order matters, because the constructor takes extendedDelay, then
            // standardDelay, then maxDelay.
            return new PublishScheduler(publisher,
                    executor,
                    scheduler,
                    smoothingMillis,
                    standardMillis,
                    timeoutMillis);
        }
    }
}
