package app.support;

import android.util.Log;

/**
 * Logs an error message, formatted with its arguments when there are any.
 */
public final class CrashUtils {
    private CrashUtils() {
    }

    public static void logError(String message, Object... args) {
        Log.e(CrashUtils.class.getSimpleName(), args.length == 0 ? message : String.format(message, args));
    }
}
