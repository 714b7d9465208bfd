/*
 * Carries a scheduler task's settings across an Android Parcel. writeToParcel flattens every value
 * in one fixed order, and CREATOR rebuilds a task by reading the values back in that same order
 * and handing them to the constructor, which passes them all on to TaskBase. Booleans travel as
 * the ints 1 and 0, the scheduled date as a Serializable and the extras as a nested Parcelable.
 */
package com.peltara.acron.scheduler.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Model class for the scheduler task parameter.
 */
public final class ParcelableTask extends TaskBase {

    /**
     * Android looks up this public static field by name when unparceling, so it must keep the name
     * CREATOR and this element type.
     */
    public static final Parcelable.Creator<ParcelableTask> CREATOR = new Parcelable.Creator<ParcelableTask>() {
        @Override
        public ParcelableTask createFromParcel(Parcel in) {

            // Java evaluates arguments left to right, so the reads run in the listed order, and
            // that order must match writeToParcel exactly. A Parcel stores no field names, so one
            // moved read shifts every later value. Any int other than 1 reads back as false.
            return new ParcelableTask(
                    in.readString(), //String executorFactoryClassName,
                    in.readLong(), //long id,
                    in.readString(), //String tag,
                    (Date) in.readSerializable(), //Date scheduledAt,
                    in.readParcelable(TaskInfo.class.getClassLoader()),//TaskExtra extras,
                    in.readInt(), //int networkType,
                    in.readInt(), //int batteryStatus,
                    in.readInt(), //int backoffPolicy,
                    in.readInt() == 1, //boolean requiresCharging,
                    in.readInt() == 1, //boolean requiresDeviceIdle,
                    in.readInt() == 1, //boolean persisted,
                    in.readLong(), //long minLatencyMillis,
                    in.readInt() == 1, //boolean periodic,
                    in.readLong(), //long intervalMillis,
                    in.readLong(), //long initialBackoffMillis,
                    in.readLong(), //long maxLatencyMillis,
                    in.readInt() == 1, //boolean earlyConstraint,
                    in.readInt() == 1, //boolean lateConstraint,
                    in.readInt() == 1, //boolean backoffPolicySet,
                    in.readInt() == 1 //boolean constraints
            );
        }

        @Override
        public ParcelableTask[] newArray(int size) {
            return new ParcelableTask[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents carry no file-descriptor marker.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is the wire format, so keep it identical to the read order in CREATOR
        // when adding or moving a field.
        out.writeString(executorFactoryClassName);
        out.writeLong(id);
        out.writeString(tag);
        out.writeSerializable(scheduledAt);
        out.writeParcelable(extras, flags);
        out.writeInt(networkType);
        out.writeInt(batteryStatus);
        out.writeInt(backoffPolicy);
        // Each flag goes out as 1 or 0, the pair CREATOR compares against 1.
        out.writeInt(requiresCharging ? 1 : 0);
        out.writeInt(requiresDeviceIdle ? 1 : 0);
        out.writeInt(persisted ? 1 : 0);
        out.writeLong(minLatencyMillis);
        out.writeInt(periodic ? 1 : 0);
        out.writeLong(intervalMillis);
        out.writeLong(initialBackoffMillis);
        out.writeLong(maxLatencyMillis);
        out.writeInt(earlyConstraint ? 1 : 0);
        out.writeInt(lateConstraint ? 1 : 0);
        out.writeInt(backoffPolicySet ? 1 : 0);
        out.writeInt(constraints ? 1 : 0);
    }

    /**
     * Takes the settings in the same order CREATOR supplies them and stores nothing itself.
     */
    public ParcelableTask(String executorFactoryClassName, long id, String tag, Date scheduledAt,
                           TaskExtra extras, int networkType, int batteryStatus, int backoffPolicy,
                           boolean requiresCharging, boolean requiresDeviceIdle, boolean persisted,
                           long minLatencyMillis, boolean periodic, long intervalMillis,
                           long initialBackoffMillis, long maxLatencyMillis, boolean earlyConstraint,
                           boolean lateConstraint, boolean backoffPolicySet, boolean constraints) {
        super(executorFactoryClassName, id, tag, scheduledAt, extras, networkType, batteryStatus,
                backoffPolicy, requiresCharging, requiresDeviceIdle, persisted, minLatencyMillis, periodic,
                intervalMillis, initialBackoffMillis, maxLatencyMillis, earlyConstraint, lateConstraint,
                backoffPolicySet, constraints);
    }
}
