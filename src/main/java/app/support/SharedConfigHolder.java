/*
 * Singleton that exposes one PrivacyPrefs instance, created during class initialization and
 * returned by every get call.
 */
package app.support;

public final class SharedConfigHolder {
    public static final SharedConfigHolder INSTANCE = new SharedConfigHolder();
    private static final PrivacyPrefs prefs;

    private SharedConfigHolder() {
    }

    public final PrivacyPrefs get() {
        return prefs;
    }

    static {
        prefs = new PrivacyPrefs();
    }
}
