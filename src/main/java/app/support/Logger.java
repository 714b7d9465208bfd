package app.support;

import android.util.Log;

/**
 * The camera and scanner classes' log calls, written from their callers: a tag and a message (and the throwable of
 * an error), handed to the platform log at the named level.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
