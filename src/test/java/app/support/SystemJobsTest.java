package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;

import sa.com.brasafen.data.model.LocalContact;

import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The app's system entry points: J03 the launch routing of a push's extras, J104 the secure-setting
 * content provider, J100 push messages and the push token, J105 reading the device's contacts. Extra keys, the provider's authority, path, column and setting name are hidden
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

        try {
            assertEquals("card-31", AppConfig.getInstance().getCardLive().getValue());
            assertEquals(Uri.parse("app://cards/31"), AppConfig.getInstance().getImageUri());
        } finally {
            // Taken here as the home host takes them: a later test's home host is not to open this card or link.
            AppConfig.getInstance().getCardLive().setValue(null);
            AppConfig.getInstance().setImageUri(null);
        }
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

    /**
     * J100: a new push token is kept as the session's device token; a notification message is shown
     * as a notification whose tap opens the app's notification entry with the message's data as
     * extras, and the home screens are told to refresh.
     */
    @Test
    public void pushTokenIsKeptAndNotificationMessageIsShown() {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();

        service.onNewToken("push-token-100");
        assertEquals("push-token-100", SessionManager.getInstance().getDeviceToken());

        EventBus.getDefault().removeStickyEvent(StickyRefreshEvent.class);
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Transfer received");
        bundle.putString("gcm.n.body", "100.00 from a contact");
        bundle.putString("transactionRef", "ref-100");
        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Transfer received", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("100.00 from a contact", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EmptyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("ref-100", tap.getStringExtra("transactionRef"));
        assertTrue(tap.getBooleanExtra(StringTable.decode(69761), false));
        assertTrue(EventBus.getDefault().getStickyEvent(StickyRefreshEvent.class) != null);
    }

    /**
     * The device's contacts as the host's contacts provider gives them: one phone row per number,
     * under the column names the repository asks for (hidden strings; their stand-ins here).
     */
    public static final class DeviceContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[] {StringTable.decode(37116), StringTable.decode(37117),
                    StringTable.decode(37118), StringTable.decode(37119), StringTable.decode(37120)});
            rows.addRow(new Object[] {"+966501111105", 7, "Sara mobile", "Sara", "content://photos/7"});
            rows.addRow(new Object[] {"+966502222205", 7, "Sara work", "Sara", "content://photos/7"});
            rows.addRow(new Object[] {"+966503333305", 8, "Omar mobile", "Omar", null});
            rows.addRow(new Object[] {"+966501111105", 9, "Sara again", "Sara copy", null});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * J105: with the contacts permission granted, a refresh reads the device's contacts, merges the
     * phone rows of one contact, skips a number already read, and keeps each number's name and
     * avatar for the contact screens.
     */
    @Test
    public void deviceContactsAreReadAndMerged() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        ContactsRepository repository = ContactsRepository.resolve(context);
        assertTrue(!repository.hasContactsPermission());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringTable.decode(37127));
        assertTrue(repository.hasContactsPermission());

        repository.refreshContacts(false, false);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        List<LocalContact> contacts = repository.getContactsLiveData().getValue();
        assertEquals(2, contacts.size());
        LocalContact sara = "7".equals(contacts.get(0).getId()) ? contacts.get(0) : contacts.get(1);
        assertEquals("Sara", sara.getDisplayName());
        assertEquals(2, sara.getLocalContactPhones().size());
        assertEquals("Sara", repository.getDisplayName("+966502222205"));
        assertEquals("Omar", repository.getDisplayNameOrNumber("+966503333305"));
        assertEquals("content://photos/7", repository.getAvatarUrl("+966501111105"));
        assertNull(repository.getDisplayName("+966509999905"));
    }
}
