package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

/**
 * J106: the fix the host's location manager reports reaches the tracker's last location, and from it
 * the request headers' latitude and longitude. Where HMS is present, the HMS provider's request goes
 * through the fused client to the location kit's LocationUpdater, which stops on hidden names here.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

    @Test
    public void hostFixReachesRequestHeaders() throws Exception {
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

        LocationTracker.Companion.setInstance(tracker);
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute().close();
        assertEquals("24.7136", sent[0].header("X-latitude"));
        assertEquals("46.6753", sent[0].header("X-longitude"));
        tracker.stopLocationUpdates(app);
    }

    /**
     * HMS is missing on this host, so the tracker's FallbackLocationProvider takes the platform provider; this starts the
     * HMS provider it takes where HMS is present, with the tracker's parameters. The fused client checks the request
     * (LocationUtil2.isRequestValid) and hands it to LocationUpdater, which registers it with the provider its priority
     * names, the interval and the displacement (its log line, the only trace it leaves). The path stops there: the
     * updater looks the location service up under a hidden name (and the platform request class and the provider name
     * are hidden too), so nothing is registered with the host's location manager and its fix does not come back.
     */
    @Test
    public void hmsRequestReachesLocationUpdater() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(StringTable.decode(84238));
        ShadowLocationManager shadow = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location[] heard = new Location[1];

        SmartLocation.LocationControl control = SmartLocation.with(app).location(new HuaweiLocationProvider(new FallbackLocationProvider(app)));
        control.config(new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH).setInterval(45000L).setDistance(250f).build())
                .start(location -> heard[0] = location);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.7136);
        fix.setLongitude(46.6753);
        shadow.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("LocationUpdater registers the request's interval and displacement",
                ShadowLog.getLogsForTag(StringTable.decode(75211)).stream().anyMatch(log -> log.msg.endsWith("45000" + StringTable.decode(75210) + "250.0")));
        assertNull("the host's fix does not come back", heard[0]);
        control.stop();
    }
}
