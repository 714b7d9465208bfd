package app.support;

import android.app.Application;

/**
 * Starts the app's background services from MainApplication.onCreate, after AppConfig and before
 * the API client: today that is the device-security SDK, whose initializer nothing else calls.
 */
public final class ServiceInitializer {
    private ServiceInitializer() {
    }

    public static void init(Application application, AppEnvironment environment) {
        SecuritySdkInitializer.Companion.getInstance().initialize();
    }
}
