/*
 * Passes name, timeout and fraction to listener.onProgress and rejects any non-null extra. Flag
 * bit 2 replaces the timeout with 5 and bit 4 replaces the fraction with 16, so flags 6 sends 5
 * and 16.
 */
package app.support;

public abstract class ConfigDefaults {
    public static void configureDefaults(SuccessAlertListener listener, String name, long defaultTimeout, float defaultFractionDigits, int flags, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringTable.decode(64797));
        }
        long configuredTimeoutSeconds = ((flags & 2) != 0) ? 5 : defaultTimeout;
        float allocatedFraction = ((flags & 4) != 0) ? 16 : defaultFractionDigits;
        listener.onProgress(name, configuredTimeoutSeconds, allocatedFraction);
    }
}
