/*
 * Keeps every TaskInfo property in a public final field and answers TaskInfo's getters from those
 * fields. The constructor rejects null for the four object-valued properties and stores the rest
 * as given. equals accepts any TaskInfo and compares all twenty properties through its getters.
 * hashCode mixes the same twenty values, so two instances of this type with matching values are
 * equal and hash alike.
 */
package com.peltara.acron.scheduler.task;

import java.util.Date;

public abstract class ImmutableTaskInfo extends TaskInfo
{
    /**
     * The field order here matches the constructor parameters, equals, hashCode and toString.
     */
    public final String executorFactoryClassName;
    public final long id;
    public final String tag;
    public final Date scheduledAt;
    /**
     * extras is compared and hashed through TaskExtra's own equals and hashCode.
     */
    public final TaskExtra extras;
    /**
     * The three int settings are stored and compared as raw numbers; nothing here checks their
     * range.
     */
    public final int networkType;
    public final int batteryStatus;
    public final int backoffPolicy;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean persisted;
    public final long minLatencyMillis;
    public final boolean periodic;
    public final long intervalMillis;
    public final long initialBackoffMillis;
    public final long maxLatencyMillis;
    public final boolean earlyConstraint;
    public final boolean lateConstraint;
    public final boolean backoffPolicySet;
    public final boolean constraints;

    public ImmutableTaskInfo(String executorFactoryClassName, long id, String tag, Date scheduledAt, TaskExtra extras,
            int networkType, int batteryStatus, int backoffPolicy, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean persisted, long minLatencyMillis, boolean periodic, long intervalMillis, long initialBackoffMillis,
            long maxLatencyMillis, boolean earlyConstraint, boolean lateConstraint, boolean backoffPolicySet,
            boolean constraints)
    {
        // Null checks run in parameter order, so the first null of the four names itself in the
        // NullPointerException message and later arguments are not looked at.
        if (executorFactoryClassName == null)
        {
            throw new NullPointerException("Null getExecutorFactoryClassName");
        }
        this.executorFactoryClassName = executorFactoryClassName;
        this.id = id;
        if (tag == null)
        {
            throw new NullPointerException("Null getTag");
        }
        this.tag = tag;
        if (scheduledAt == null)
        {
            throw new NullPointerException("Null getScheduledAt");
        }
        this.scheduledAt = scheduledAt;
        if (extras == null)
        {
            throw new NullPointerException("Null getExtras");
        }
        this.extras = extras;
        // Primitive settings take no checks, so zero or negative latencies, intervals and backoffs
        // are stored unchanged.
        this.networkType = networkType;
        this.batteryStatus = batteryStatus;
        this.backoffPolicy = backoffPolicy;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.persisted = persisted;
        this.minLatencyMillis = minLatencyMillis;
        this.periodic = periodic;
        this.intervalMillis = intervalMillis;
        this.initialBackoffMillis = initialBackoffMillis;
        this.maxLatencyMillis = maxLatencyMillis;
        this.earlyConstraint = earlyConstraint;
        this.lateConstraint = lateConstraint;
        this.backoffPolicySet = backoffPolicySet;
        this.constraints = constraints;
    }

    @Override
    public final String getExecutorFactoryClassName()
    {
        return executorFactoryClassName;
    }

    @Override
    public final long getId()
    {
        return id;
    }

    @Override
    public final String getTag()
    {
        return tag;
    }

    @Override
    public final Date getScheduledAt()
    {
        // The stored Date itself is returned, not a copy, so every caller sees the same instance.
        return scheduledAt;
    }

    @Override
    public final TaskExtra getExtras()
    {
        return extras;
    }

    @Override
    public final int getNetworkType()
    {
        return networkType;
    }

    @Override
    public final int getBatteryStatus()
    {
        return batteryStatus;
    }

    @Override
    public final int getBackoffPolicy()
    {
        return backoffPolicy;
    }

    @Override
    public final boolean isRequiresCharging()
    {
        return requiresCharging;
    }

    @Override
    public final boolean isRequiresDeviceIdle()
    {
        return requiresDeviceIdle;
    }

    @Override
    public final boolean isPersisted()
    {
        return persisted;
    }

    @Override
    public final long getMinLatencyMillis()
    {
        return minLatencyMillis;
    }

    @Override
    public final boolean isPeriodic()
    {
        return periodic;
    }

    @Override
    public final long getIntervalMillis()
    {
        return intervalMillis;
    }

    @Override
    public final long getInitialBackoffMillis()
    {
        return initialBackoffMillis;
    }

    @Override
    public final long getMaxLatencyMillis()
    {
        return maxLatencyMillis;
    }

    @Override
    public final boolean hasEarlyConstraint()
    {
        return earlyConstraint;
    }

    @Override
    public final boolean hasLateConstraint()
    {
        return lateConstraint;
    }

    @Override
    public final boolean isBackoffPolicySet()
    {
        return backoffPolicySet;
    }

    @Override
    public final boolean hasConstraints()
    {
        return constraints;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Identity is checked first to skip the field-by-field comparison.
        if (o == this)
        {
            return true;
        }
        // Any TaskInfo, not only an ImmutableTaskInfo, can be equal here as long as all twenty
        // getters report the same values; a null argument fails instanceof and ends at false.
        if (o instanceof TaskInfo)
        {
            TaskInfo info = (TaskInfo) o;
            // The object fields use equals and are never null on this side, because the
            // constructor rejected null; the primitives use ==.
            return executorFactoryClassName.equals(info.getExecutorFactoryClassName())
                    && id == info.getId()
                    && tag.equals(info.getTag())
                    && scheduledAt.equals(info.getScheduledAt())
                    && extras.equals(info.getExtras())
                    && networkType == info.getNetworkType()
                    && batteryStatus == info.getBatteryStatus()
                    && backoffPolicy == info.getBackoffPolicy()
                    && requiresCharging == info.isRequiresCharging()
                    && requiresDeviceIdle == info.isRequiresDeviceIdle()
                    && persisted == info.isPersisted()
                    && minLatencyMillis == info.getMinLatencyMillis()
                    && periodic == info.isPeriodic()
                    && intervalMillis == info.getIntervalMillis()
                    && initialBackoffMillis == info.getInitialBackoffMillis()
                    && maxLatencyMillis == info.getMaxLatencyMillis()
                    && earlyConstraint == info.hasEarlyConstraint()
                    && lateConstraint == info.hasLateConstraint()
                    && backoffPolicySet == info.isBackoffPolicySet()
                    && constraints == info.hasConstraints();
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Each step multiplies by 1000003 and then XORs in one field, in the same order as equals,
        // and int overflow wraps silently.
        int hash = 1;
        // As a worked start, 1 * 1000003 is 1000003 before the class name's hash is XORed in.
        hash *= 1000003;
        hash ^= executorFactoryClassName.hashCode();
        hash *= 1000003;
        // A long is folded by XORing its high half into its low half: for id = 4294967297 (2^32 +
        // 1), id >>> 32 is 1, the XOR is 4294967296, and the int cast keeps 0.
        hash ^= (int) (id ^ (id >>> 32));
        hash *= 1000003;
        hash ^= tag.hashCode();
        hash *= 1000003;
        hash ^= scheduledAt.hashCode();
        hash *= 1000003;
        hash ^= extras.hashCode();
        hash *= 1000003;
        // The int settings are XORed in directly, with no folding.
        hash ^= networkType;
        hash *= 1000003;
        hash ^= batteryStatus;
        hash *= 1000003;
        hash ^= backoffPolicy;
        hash *= 1000003;
        // Booleans add 1231 for true and 1237 for false, the same pair Boolean.hashCode uses.
        hash ^= requiresCharging ? 1231 : 1237;
        hash *= 1000003;
        hash ^= requiresDeviceIdle ? 1231 : 1237;
        hash *= 1000003;
        hash ^= persisted ? 1231 : 1237;
        hash *= 1000003;
        // The latency, interval and backoff longs are folded the same way as id.
        hash ^= (int) (minLatencyMillis ^ (minLatencyMillis >>> 32));
        hash *= 1000003;
        hash ^= periodic ? 1231 : 1237;
        hash *= 1000003;
        hash ^= (int) (intervalMillis ^ (intervalMillis >>> 32));
        hash *= 1000003;
        hash ^= (int) (initialBackoffMillis ^ (initialBackoffMillis >>> 32));
        hash *= 1000003;
        hash ^= (int) (maxLatencyMillis ^ (maxLatencyMillis >>> 32));
        hash *= 1000003;
        hash ^= earlyConstraint ? 1231 : 1237;
        hash *= 1000003;
        hash ^= lateConstraint ? 1231 : 1237;
        hash *= 1000003;
        hash ^= backoffPolicySet ? 1231 : 1237;
        hash *= 1000003;
        hash ^= constraints ? 1231 : 1237;
        // Longs that differ only in ways the fold cancels out give the same contribution, so equal
        // hashes do not imply equal objects.
        return hash;
    }

    @Override
    public final String toString()
    {
        // Each value is labelled with its getter name, and the extras and date use their own
        // toString output.
        return "TaskInfo{getExecutorFactoryClassName=" + executorFactoryClassName + ", getId=" + id + ", getTag=" + tag
                + ", getScheduledAt=" + scheduledAt + ", getExtras=" + extras + ", getNetworkType=" + networkType
                + ", getBatteryStatus=" + batteryStatus + ", getBackoffPolicy=" + backoffPolicy
                + ", isRequiresCharging=" + requiresCharging + ", isRequiresDeviceIdle=" + requiresDeviceIdle
                + ", isPersisted=" + persisted + ", getMinLatencyMillis=" + minLatencyMillis + ", isPeriodic=" + periodic
                + ", getIntervalMillis=" + intervalMillis + ", getInitialBackoffMillis=" + initialBackoffMillis
                + ", getMaxLatencyMillis=" + maxLatencyMillis + ", hasEarlyConstraint=" + earlyConstraint
                + ", hasLateConstraint=" + lateConstraint + ", isBackoffPolicySet=" + backoffPolicySet
                + ", hasConstraints=" + constraints + "}";
    }
}
