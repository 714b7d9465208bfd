/*
 * Holds an instant as a Date and converts it to and from the server ISO 8601 text through
 * DateUtils. getDate hands out a clone, so changes to the returned Date do not reach the held one.
 * Parcelling writes and reads the instant as one long of milliseconds, and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.peltara.androidcommons.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.Date;

/**
 * Wrapper for Date class. You can convert the ISO 8601 date string
 * back and forth but as long as you access the date object, you get a
 * clone.
 */
public class Iso8601Date implements Parcelable {

    public final Date date;

    public Iso8601Date() {
        this.date = new Date();
    }

    public Iso8601Date(long milliseconds) {
        this.date = new Date(milliseconds);
    }

    public Iso8601Date(String iso8601DateString) throws ParseException {
        if (iso8601DateString == null) {
            // Null is rejected here with error offset 0 instead of being passed to DateUtils.
            throw new ParseException("Null date string provided", 0);
        }
        this.date = DateUtils.serverIso8601ToDate(iso8601DateString);
    }

    public Iso8601Date(Parcel in) {
        // Must read exactly what writeToParcel writes: one long of epoch milliseconds.
        this.date = new Date(in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Date getDate() {
        return (Date) this.date.clone();
    }

    public String getIso8601() {
        return DateUtils.dateToServerIso8601(this.date);
    }

    public Long getTime() {
        return this.date.getTime();
    }

    @Override
    public String toString() {
        return getIso8601();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.date.getTime());
    }

    /**
     * The Parcelable framework uses this to rebuild instances. It delegates to the Parcel
     * constructor so the read order stays in one place.
     */
    public static final Creator<Iso8601Date> CREATOR = new Creator<Iso8601Date>() {
        @Override
        public Iso8601Date createFromParcel(Parcel in) {
            return new Iso8601Date(in);
        }

        @Override
        public Iso8601Date[] newArray(int size) {
            return new Iso8601Date[size];
        }
    };
}
