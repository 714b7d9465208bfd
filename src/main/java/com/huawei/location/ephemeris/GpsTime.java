/*
 * Converts Unix milliseconds into GPS seconds and splits them into a 1024-week cycle count, a week
 * within that cycle and a second within the week, all fixed at construction; the getters only read
 * these fields.
 */
package com.huawei.location.ephemeris;

import app.support.StringTable;

import java.util.Locale;

/**
 * GPS时间
 * 时间自1980-01-06起算
 *
 */
public class GpsTime {
    /**
     * 自起算时间至今的总秒数
     */
    private long gpsSeconds;

    /**
     * 周号
     */
    private int weekNumber;

    /**
     * 周内秒, 秒自每周起算, [0, 7 * 24 * 3600)
     */
    private int secondOfWeek;

    /**
     * 周号按1024周循环的次数
     */
    private int cycleCount;

    public GpsTime(long unixMs) {
        decompose(unixMs);
    }

    private void decompose(long unixMs) {
        final long GPS_SECONDS_V20 = 18;
        // Sub-second milliseconds are dropped before the shift; after the split, for example, a
        // raw week of 2300 gives cycle 2 and week 252.
        long unixSeconds = unixMs / 1000 - 315964800L + GPS_SECONDS_V20;
        gpsSeconds = unixSeconds;
        final int GPS_WEEK_SECONDS = 604800;
        secondOfWeek = (int) (unixSeconds % GPS_WEEK_SECONDS);
        int rawWeekNumber = (int) (unixSeconds / GPS_WEEK_SECONDS);
        final int GPS_WEEK_MOD = 1024;
        cycleCount = rawWeekNumber / GPS_WEEK_MOD;
        weekNumber = rawWeekNumber % GPS_WEEK_MOD;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public long getGpsSeconds() {
        return gpsSeconds;
    }

    public int getSecondOfWeek() {
        return secondOfWeek;
    }

    @Override
    public String toString() {
        // The format arguments are cycle count, week number and second of week, in that order.
        return String.format(Locale.ENGLISH, StringTable.get(52932), cycleCount, weekNumber, secondOfWeek);
    }

    public int getDayStartSeconds() {
        final int DAY_SECONDS = 86400;
        // Truncates to whole days, e.g. second of week 395200 gives 4 * 86400 = 345600.
        return secondOfWeek / DAY_SECONDS * DAY_SECONDS;
    }
}
