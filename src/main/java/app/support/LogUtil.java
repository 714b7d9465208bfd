/*
 * Thin wrappers over android.util.Log that each supply a fixed tag from the string table and
 * return Log's result; the two warning methods read different table entries for their tags.
 */
package app.support;

import android.util.Log;

public abstract class LogUtil {
    public static int debug(String message) {
        return Log.d(StringTable.decode(39256), message);
    }

    public static int error(String message, Throwable tr) {
        return Log.e(StringTable.decode(39257), message, tr);
    }

    public static int warnWithError(String message, Throwable tr) {
        return Log.w(StringTable.decode(39259), message, tr);
    }

    public static int warning(String message) {
        return Log.w(StringTable.decode(39258), message);
    }
}
