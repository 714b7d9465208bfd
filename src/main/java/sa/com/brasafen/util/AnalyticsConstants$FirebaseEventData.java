/*
 * Attaches a fixed camel-case event name to each of eight constants, covering a tutorial, the
 * registration steps and home, read through getEventName. $ENTRIES keeps the constants in
 * declaration order.
 */
package sa.com.brasafen.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsConstants$FirebaseEventData {
    TUTORIAL("tutorial"),
    REGISTRATION_PHONE("registrationPhone"),
    REGISTRATION_ID("registrationId"),
    REGISTRATION_CONFIRMATION("registrationConfirmation"),
    REGISTRATION_PIN("registrationPin"),
    REGISTRATION_PIN_1("registrationPin1"),
    REGISTRATION_PIN_2("registrationPin2"),
    HOME("home");

    AnalyticsConstants$FirebaseEventData(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String eventName;
}
