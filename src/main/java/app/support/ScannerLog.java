package app.support;

import android.util.Log;

/**
 * The barcode scanner's log: writes to the host's log while debug logging is on (BarcodeScannerView's setting).
 */
public final class ScannerLog {

    private static volatile boolean enabled;

    private ScannerLog() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }
}
