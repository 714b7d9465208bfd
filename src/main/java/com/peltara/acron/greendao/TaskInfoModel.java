package com.peltara.acron.greendao;

import java.util.Date;

/**
 * Entity for one row of the "tasks" table (greenDAO entity, in the form its generator gives).
 */
public class TaskInfoModel {
    private Long id;
    private String tag;
    private Date scheduledAt;
    private String extra;
    private String factoryClass;
    private long minLatency;
    private long maxDelay;
    private long interval;
    private long initialBackoff;
    private boolean hasLateConstraints;
    private boolean hasEarlyConstraints;
    private boolean isPeriodic;
    private boolean isPersisted;
    private boolean hasConstraints;
    private int batteryStatus;
    private int networkType;
    private boolean requiresCharging;
    private boolean requiresIdle;
    private boolean backoffPolicySet;
    private int backoffPolicy;

    public TaskInfoModel() {
    }

    public TaskInfoModel(Long id, String tag, Date scheduledAt, String extra, String factoryClass,
                         long minLatency, long maxDelay, long interval, long initialBackoff,
                         boolean hasLateConstraints, boolean hasEarlyConstraints, boolean isPeriodic,
                         boolean isPersisted, boolean hasConstraints, int batteryStatus,
                         int networkType, boolean requiresCharging, boolean requiresIdle,
                         boolean backoffPolicySet, int backoffPolicy) {
        this.id = id;
        this.tag = tag;
        this.scheduledAt = scheduledAt;
        this.extra = extra;
        this.factoryClass = factoryClass;
        this.minLatency = minLatency;
        this.maxDelay = maxDelay;
        this.interval = interval;
        this.initialBackoff = initialBackoff;
        this.hasLateConstraints = hasLateConstraints;
        this.hasEarlyConstraints = hasEarlyConstraints;
        this.isPeriodic = isPeriodic;
        this.isPersisted = isPersisted;
        this.hasConstraints = hasConstraints;
        this.batteryStatus = batteryStatus;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresIdle = requiresIdle;
        this.backoffPolicySet = backoffPolicySet;
        this.backoffPolicy = backoffPolicy;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public Date getScheduledAt() { return scheduledAt; }
    public void setScheduledAt(Date scheduledAt) { this.scheduledAt = scheduledAt; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getFactoryClass() { return factoryClass; }
    public void setFactoryClass(String factoryClass) { this.factoryClass = factoryClass; }
    public long getMinLatency() { return minLatency; }
    public void setMinLatency(long minLatency) { this.minLatency = minLatency; }
    public long getMaxDelay() { return maxDelay; }
    public void setMaxDelay(long maxDelay) { this.maxDelay = maxDelay; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public long getInitialBackoff() { return initialBackoff; }
    public void setInitialBackoff(long initialBackoff) { this.initialBackoff = initialBackoff; }
    public boolean getHasLateConstraints() { return hasLateConstraints; }
    public void setHasLateConstraints(boolean hasLateConstraints) { this.hasLateConstraints = hasLateConstraints; }
    public boolean getHasEarlyConstraints() { return hasEarlyConstraints; }
    public void setHasEarlyConstraints(boolean hasEarlyConstraints) { this.hasEarlyConstraints = hasEarlyConstraints; }
    public boolean getIsPeriodic() { return isPeriodic; }
    public void setIsPeriodic(boolean isPeriodic) { this.isPeriodic = isPeriodic; }
    public boolean getIsPersisted() { return isPersisted; }
    public void setIsPersisted(boolean isPersisted) { this.isPersisted = isPersisted; }
    public boolean getHasConstraints() { return hasConstraints; }
    public void setHasConstraints(boolean hasConstraints) { this.hasConstraints = hasConstraints; }
    public int getBatteryStatus() { return batteryStatus; }
    public void setBatteryStatus(int batteryStatus) { this.batteryStatus = batteryStatus; }
    public int getNetworkType() { return networkType; }
    public void setNetworkType(int networkType) { this.networkType = networkType; }
    public boolean getRequiresCharging() { return requiresCharging; }
    public void setRequiresCharging(boolean requiresCharging) { this.requiresCharging = requiresCharging; }
    public boolean getRequiresIdle() { return requiresIdle; }
    public void setRequiresIdle(boolean requiresIdle) { this.requiresIdle = requiresIdle; }
    public boolean getBackoffPolicySet() { return backoffPolicySet; }
    public void setBackoffPolicySet(boolean backoffPolicySet) { this.backoffPolicySet = backoffPolicySet; }
    public int getBackoffPolicy() { return backoffPolicy; }
    public void setBackoffPolicy(int backoffPolicy) { this.backoffPolicy = backoffPolicy; }
}
