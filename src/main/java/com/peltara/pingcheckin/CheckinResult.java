package com.peltara.pingcheckin;

import com.peltara.javacommons.Clock;

/*
 * Class which represents the result of a ping checkin.
 */
public class CheckinResult {
    /**
     * RETRY results never reach the result callback, since CheckinScheduler returns before
     * notifying it.
     */
    public enum Status {
        SUCCESS,
        FAILURE,
        RETRY
    }

    public final Status status;
    public final boolean disassociated;
    public final long checkinTimeMillis;
    public final boolean admin;

    /**
     * Creates a result whose admin flag is set to false.
     *
     * @param wasDisassociated Whether the device was disassociated as a result of checkin
     * @param status the checkin status
     */
    public CheckinResult(boolean wasDisassociated, Status status) {
        this(new Clock(), wasDisassociated, status, false);
    }

    /**
     * Creates a result for a device that might be provisioned as admin.
     * @param wasDisassociated Whether the device was disassociated as a result of checkin
     * @param status the checkin status
     * @param provisionedAsAdmin Whether the device is provisioned as admin
     */
    public CheckinResult(boolean wasDisassociated, Status status,
                         boolean provisionedAsAdmin) {
        this(new Clock(), wasDisassociated, status, provisionedAsAdmin);
    }

    /**
     * The clock is read once, here, so checkinTimeMillis is when this result object was built.
     * Other fields are stored as given, with no null check on status.
     */
    public CheckinResult(Clock clock, boolean wasDisassociated, Status status,
                         boolean provisionedAsAdmin) {
        checkinTimeMillis = clock.currentTimeMillis();
        this.disassociated = wasDisassociated;
        this.status = status;
        this.admin = provisionedAsAdmin;
    }

    /**
     * Returns the status of the checkin
     *
     * @return the checkin status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Returns true if the device was disassociated as a result of the checkin.
     */
    public boolean wasDisassociated() {
        return disassociated;
    }

    /**
     * The labels use m-prefixed names that differ from the field names.
     */
    @Override
    public String toString() {
        return "CheckinResult" + "{" +
                "mStatus=" + status +
                ", mWasDisassociated=" + disassociated +
                ", mIsAdmin=" + admin +
                ", mCheckinTime=" + checkinTimeMillis +
                '}';
    }
}
