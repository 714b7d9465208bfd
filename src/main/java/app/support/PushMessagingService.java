/*
 * A Firebase messaging service that routes each incoming push one of three ways and hands new
 * tokens on. A message with a notification payload and neither of two data keys may be tracked,
 * dropped or used to set a flag, and is otherwise given to NotificationHelper. A message whose
 * data holds both of two other keys shows a notification built from a string resource. Every other
 * message starts a background contacts refresh, which runs only when the contacts permission is
 * granted.
 */
package app.support;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class PushMessagingService extends FirebaseMessagingService {
    /**
     * Resolves the repository twice; the refresh runs only when the app may read the contacts.
     */
    private void resendPendingConsent() {
        if (ContactsRepository.Companion.resolve(getApplicationContext()).hasContactsPermission()) {
            ContactsRepository.Companion.resolve(getApplicationContext()).refreshContacts(true, false);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        // The notification path needs a notification and either no data or neither key; a
        // notification whose data has one of those keys falls through to the checks below.
        if (message.getNotification() != null
                && (data == null || !data.containsKey(StringTable.decode(53532)) && !data.containsKey(StringTable.decode(53533)))) {
            if (data != null) {
                String messageId = data.get(StringTable.decode(53534));
                if (!TextUtils.isEmpty(messageId)) {
                    // The message id is sent to analytics before the suppression check, so
                    // messages that are dropped are still tracked.
                    AnalyticsTracker.getInstance().trackFirebaseEventName(messageId);
                }
                String selectedKey = data.get(StringTable.decode(53535));
                // Returning here skips NotificationHelper, so nothing is shown when the selected
                // key matches AppConfig.
                if (!TextUtils.isEmpty(selectedKey) && AppConfig.getInstance().matchesSelectedKey(selectedKey)) {
                    return;
                }
                if (data.containsKey(StringTable.decode(53536))) {
                    // The flag is set through BackgroundTaskLauncher.launchMain instead of
                    // directly, and the message is handled next without waiting for that callback.
                    BackgroundTaskLauncher.INSTANCE.launchMain(new Callback2() {
                        @Override
                        public final void onDone() {
                            PushMessagingService.markNotificationShown();
                        }
                    });
                }
            }
            NotificationHelper.INSTANCE.handleRemoteMessage(message, this);
            return;
        }
        if (data != null) {
            boolean containsKey = data.containsKey(StringTable.decode(53537));
            // Both keys must be present. The same string resource is passed as the first two
            // arguments.
            if (data.containsKey(StringTable.decode(53538)) & containsKey) {
                NotificationHelper.INSTANCE.showMessageNotification(getString(StringRes.notificationMessage), getString(StringRes.notificationMessage), message, this);
                return;
            }
        }
        // Reached by data-only messages that lack either key and by messages with no data at all.
        BackgroundTaskLauncher.INSTANCE.launchBackground(new ActionCallback2() {
            @Override
            public final void onComplete() {
                PushMessagingService.this.resendPendingConsent();
            }
        });
    }

    private static void markNotificationShown() {
        AppConfig.getInstance().getEnabledLive().setValue(Boolean.TRUE);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is stored, reported to analytics together with the phone from SessionManager,
        // and passed to Adjust.setPushToken.
        SessionManager.getInstance().setDeviceToken(token);
        AnalyticsTracker.getInstance().trackWithSource(token, SessionManager.getInstance().getPhone());
        Adjust.setPushToken(token);
    }
}
