package app.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the application's start-up tasks (Crashlytics, Adjust, app-state monitoring) off the main
 * thread, one after another.
 */
public final class BackgroundExecutor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }

    public void execute(BackgroundTask task) {
        executor.execute(task);
    }
}
