package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's system entry points: J104 the secure-setting content provider. Its authority, path,
 * column and setting name are hidden strings; the test uses their stand-ins (distinct per index).
 */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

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
