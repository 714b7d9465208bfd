package com.peltara.acron.scheduler.task;

import android.os.Parcelable;

import com.peltara.acron.scheduler.TaskExecutorFactory;

import java.util.Date;

/**
 * A scheduled task: the executor factory that runs it, its tag, extras and constraints. Built with
 * TaskInfo.Builder; ImmutableTaskInfo holds the values, and ParcelableTask is the task the builder
 * gives and the scheduler parcels and stores.
 */
public abstract class TaskInfo implements Parcelable {
    /** The longest a retry waits, whatever the backoff policy gives. */
    public static final long MAX_BACKOFF_DELAY_MILLIS = 5L * 60 * 60 * 1000;
    /** The wait before a first retry when no backoff criteria are set. */
    public static final long DEFAULT_INITIAL_BACKOFF_MILLIS = 30_000L;

    public abstract String getExecutorFactoryClassName();

    public abstract long getId();

    public abstract String getTag();

    public abstract Date getScheduledAt();

    public abstract TaskExtra getExtras();

    public abstract int getNetworkType();

    public abstract int getBatteryStatus();

    public abstract int getBackoffPolicy();

    public abstract boolean isRequiresCharging();

    public abstract boolean isRequiresDeviceIdle();

    public abstract boolean isPersisted();

    public abstract long getMinLatencyMillis();

    public abstract boolean isPeriodic();

    public abstract long getIntervalMillis();

    public abstract long getInitialBackoffMillis();

    public abstract long getMaxLatencyMillis();

    public abstract boolean hasEarlyConstraint();

    public abstract boolean hasLateConstraint();

    public abstract boolean isBackoffPolicySet();

    public abstract boolean hasConstraints();

    /** The longest expected gap between two runs: the period of a periodic task, else its deadline. */
    public long getMaxTimeBetweenExecution() {
        return isPeriodic() ? getIntervalMillis() : getMaxLatencyMillis();
    }

    public static class Builder {
        private final String executorFactoryClassName;
        private final String tag;
        private TaskExtra extras = new TaskExtra();
        private Date scheduledAt = new Date();
        private int networkType;
        private int batteryStatus;
        private int backoffPolicy;
        private boolean requiresCharging;
        private boolean requiresDeviceIdle;
        private boolean persisted;
        private long minLatencyMillis;
        private boolean periodic;
        private long intervalMillis;
        private long initialBackoffMillis = DEFAULT_INITIAL_BACKOFF_MILLIS;
        private long maxLatencyMillis;
        private boolean earlyConstraint;
        private boolean lateConstraint;
        private boolean backoffPolicySet;

        public Builder(String tag, Class<? extends TaskExecutorFactory> executorFactoryClass) {
            this.tag = tag;
            this.executorFactoryClassName = executorFactoryClass.getName();
        }

        public Builder setExtras(TaskExtra extras) {
            this.extras = extras;
            return this;
        }

        public Builder setScheduledAt(Date scheduledAt) {
            this.scheduledAt = scheduledAt;
            return this;
        }

        public Builder setRequiredNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setRequiredBatteryState(int batteryStatus) {
            this.batteryStatus = batteryStatus;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setRequiresDeviceIdle(boolean requiresDeviceIdle) {
            this.requiresDeviceIdle = requiresDeviceIdle;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setMinLatency(long minLatencyMillis) {
            this.minLatencyMillis = minLatencyMillis;
            this.earlyConstraint = true;
            return this;
        }

        public Builder setMaxLatency(long maxLatencyMillis) {
            this.maxLatencyMillis = maxLatencyMillis;
            this.lateConstraint = true;
            return this;
        }

        public Builder setPeriodic(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            this.periodic = true;
            return this;
        }

        public Builder setPeriodic(long intervalMillis, boolean periodic, boolean earlyConstraint, boolean lateConstraint) {
            this.intervalMillis = intervalMillis;
            this.periodic = periodic;
            this.earlyConstraint = earlyConstraint;
            this.lateConstraint = lateConstraint;
            return this;
        }

        public Builder setBackoffCriteria(long initialBackoffMillis, int backoffPolicy) {
            return setBackoffCriteria(initialBackoffMillis, backoffPolicy, true);
        }

        public Builder setBackoffCriteria(long initialBackoffMillis, int backoffPolicy, boolean backoffPolicySet) {
            this.initialBackoffMillis = initialBackoffMillis;
            this.backoffPolicy = backoffPolicy;
            this.backoffPolicySet = backoffPolicySet;
            return this;
        }

        public ParcelableTask build() {
            boolean constraints = networkType != 0 || batteryStatus != 0 || requiresCharging || requiresDeviceIdle;
            return new ParcelableTask(executorFactoryClassName, 0L, tag, scheduledAt, extras, networkType,
                    batteryStatus, backoffPolicy, requiresCharging, requiresDeviceIdle, persisted, minLatencyMillis,
                    periodic, intervalMillis, initialBackoffMillis, maxLatencyMillis, earlyConstraint, lateConstraint,
                    backoffPolicySet, constraints);
        }
    }
}
