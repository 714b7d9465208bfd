package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's system entry points: J03 the launch routing of a push's extras, J104 the secure-setting
 * content provider. Extra keys, the provider's authority, path, column and setting name are hidden
 * strings; the tests use their stand-ins (distinct per index).
 */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    /**
     * J03: the launcher opened from a card notification hands the card id in its extras to the home
     * host's card route (AppConfig's card value, which MainActivity2 observes), and keeps the link the
     * launch carries as the pending deep link.
     */
    @Test
    public void launchExtrasReachTheCardRoute() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(StringTable.decode(29237), "card-31").setData(Uri.parse("app://cards/31"));
        Robolectric.buildActivity(SplashActivity.class, launch).create();

        assertEquals("card-31", AppConfig.getInstance().getCardLive().getValue());
        assertEquals(Uri.parse("app://cards/31"), AppConfig.getInstance().getImageUri());
    }

    /**
     * J104: a query on the provider's path answers the secure setting's current value in its one
     * column; a query on another path answers nothing.
     */
    @Test
    public void secureSettingIsServedByTheProvider() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), aHf.a(30916), "device-setting-104");
        SecureSettingProvider provider = Robolectric.setupContentProvider(SecureSettingProvider.class, aHf.a(30909));

        try (Cursor cursor = provider.query(Uri.parse("content://" + aHf.a(30909) + "/" + aHf.a(30910)), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("device-setting-104", cursor.getString(cursor.getColumnIndexOrThrow(aHf.a(30915))));
        }
        assertNull(provider.query(Uri.parse("content://" + aHf.a(30909) + "/other"), null, null, null, null));
    }
}
