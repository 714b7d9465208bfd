package com.peltara.acron.scheduler.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A task's extras: string values under string keys (TaskExtraParser reads them back from their
 * JSON form), booleans kept as their string form. Written into the task's parcel.
 */
public final class TaskExtra implements Parcelable {
    public static final Parcelable.Creator<TaskExtra> CREATOR = new Parcelable.Creator<TaskExtra>() {
        @Override
        public TaskExtra createFromParcel(Parcel in) {
            TaskExtra extra = new TaskExtra();
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                extra.values.put(in.readString(), in.readString());
            }
            return extra;
        }

        @Override
        public TaskExtra[] newArray(int size) {
            return new TaskExtra[size];
        }
    };

    private final Map<String, String> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, String.valueOf(value));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TaskExtra && values.equals(((TaskExtra) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }
}
