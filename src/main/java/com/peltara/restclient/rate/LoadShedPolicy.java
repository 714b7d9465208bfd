/*
 * Records that a named service sheds load for a duration in milliseconds, starting when the policy
 * is created, and reports how long callers must still wait. Equality and hashing use the name,
 * duration and reason but not the start time, so policies created at different moments can be
 * equal.
 */
package com.peltara.restclient.rate;

/**
 * LoadShedPolicy describes a period during which a service sheds load.
 */
public class LoadShedPolicy {
    public final String serviceName;
    public final long startTime;
    public final long duration;
    public final String reason;

    public LoadShedPolicy(String serviceName, long duration, String reason) {
        this.serviceName = serviceName;
        // Wall-clock time at construction; getWaitTime measures elapsed time from here.
        this.startTime = System.currentTimeMillis();
        this.duration = duration;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        LoadShedPolicy that = (LoadShedPolicy) other;
        // serviceName and reason are dereferenced here and in hashCode, so both must be non-null.
        if (!this.serviceName.equals(that.serviceName)) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (!this.reason.equals(that.reason)) {
            return false;
        }
        return true;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getWaitTime() {
        long waitTime = 0;
        long currentTime = System.currentTimeMillis();
        // Example: with a duration of 5000 and 2000 ms elapsed, the wait is 3000; once 5000 ms
        // have elapsed, it stays 0.
        if (currentTime - startTime < duration) {
            waitTime = duration - (currentTime - startTime);
        } 
        return waitTime;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        // Hashing the decimal string of duration still agrees with equals, which compares duration
        // by value.
        hashCode = prime * hashCode + Long.toString(duration).hashCode();
        hashCode = prime * hashCode + serviceName.hashCode();
        hashCode = prime * hashCode + reason.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "LoadShedPolicy [mServiceName=" + serviceName + ", mStartTime=" + startTime
                + ", mDuration=" + duration + ", mReason=" + reason + "]";
    }
}
