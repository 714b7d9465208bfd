/*
 * Each constant carries the fixed key string given in its constructor, which getValue returns
 * unchanged; the strings differ from the constant names.
 */
package sa.com.brasafen.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Key {
    FAQ("STC_BANK_FAQS_URL"),
    CONTACT_CENTER_PHONE_NUMBER("KV_CONTACT_CENTER_PHONE_NUMBER");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    Key(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
