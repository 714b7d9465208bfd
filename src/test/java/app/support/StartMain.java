package app.support;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README start command's main: runs ScreenDump.start under the Robolectric runner outside a
 * test run.
 */
public final class StartMain {
    private StartMain() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(ScreenDump.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
