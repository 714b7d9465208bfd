package app.support;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J05: an activity gets the members it asks for from the application's component graph when it is
 * created (InjectableActivity -> HiltAppComponent -> SingletonComponentImpl).
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void activityGetsItsDependenciesFromTheGraph() {
        NafathActivity activity = Robolectric.buildActivity(NafathActivity.class).create().get();

        assertNotNull(activity.navigationConfig);
    }
}
