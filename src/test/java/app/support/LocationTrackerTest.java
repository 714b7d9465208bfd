package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * J106: the fix the host's location manager reports reaches the tracker's last location, the point the
 * application hands out for the request headers' latitude and longitude.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationTrackerTest {

    @Test
    public void hostFixBecomesLastLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // The tracker checks the permission under the name its string table gives; grant exactly that.
        shadowOf(app).grantPermissions(StringTable.decode(48007),
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        LocationTracker tracker = new LocationTracker();
        tracker.requestLocationUpdates(app, null);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.7136);
        fix.setLongitude(46.6753);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadow.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        GeoPoint point = tracker.getLastLocation();
        assertNotNull(point);
        assertEquals(24.7136, point.getLatitude(), 1e-9);
        assertEquals(46.6753, point.getLongitude(), 1e-9);
        tracker.stopLocationUpdates(app);
    }
}
