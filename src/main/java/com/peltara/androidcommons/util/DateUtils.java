package com.peltara.androidcommons.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ISO 8601 timestamps as the SDK sends them to its server (UTC, milliseconds, trailing Z) and as it
 * logs them locally (with the local zone offset).
 */
public final class DateUtils {
    private static final String SERVER_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String LOCAL_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private DateUtils() {
    }

    private static SimpleDateFormat serverFormat() {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_ISO_8601, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String dateToServerIso8601(Date date) {
        return serverFormat().format(date);
    }

    public static Date serverIso8601ToDate(String iso8601) throws ParseException {
        return serverFormat().parse(iso8601);
    }

    public static String dateToISO8601(Date date) {
        return new SimpleDateFormat(LOCAL_ISO_8601, Locale.US).format(date);
    }

    /** Whether the epoch-millisecond time lies within the last given minutes (and not ahead). */
    public static boolean isWithinLastXMinutes(long time, int minutes) {
        long now = System.currentTimeMillis();
        return time <= now && now - time <= minutes * 60_000L;
    }
}
