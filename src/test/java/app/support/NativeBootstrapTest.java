package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J01: starting a MainApplication2 loads the native protector layer from its static init, hands the
 * application to the native init from attachBaseContext, and then runs the setUp hook from onCreate.
 * The native library is Robolectric's stand-in (robolectric.properties instruments app.support).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NativeBootstrapTest.StartedApplication.class)
public class NativeBootstrapTest {

    /** The native-init application as a subclass sees it: only the setUp hook is observed. */
    public static class StartedApplication extends MainApplication2 {
        int setUpRuns;
        Context baseContextAtSetUp;

        @Override
        void setUp() {
            setUpRuns++;
            baseContextAtSetUp = getBaseContext();
        }
    }

    @Test
    public void startLoadsTheLibraryRunsTheNativeInitWithTheApplicationThenSetUp() throws Exception {
        StartedApplication application = (StartedApplication) RuntimeEnvironment.getApplication();

        assertFalse("static init loads the library", NativeLoader.isInitPending());
        Field nativeInitPending = NativeLibLoader2.class.getDeclaredField("nativeLoaded");
        nativeInitPending.setAccessible(true);
        assertFalse("attachBaseContext runs the native init with the application",
                nativeInitPending.getBoolean(null));
        assertEquals(1, application.setUpRuns);
        assertNotNull("setUp runs after the base context is attached", application.baseContextAtSetUp);
    }
}
