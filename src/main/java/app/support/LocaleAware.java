package app.support;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * This interface identifies any {@code Activity} that wants to receive locale changed callbacks.
 */
public interface LocaleAware {
    void setLocale(Locale locale);

    /**
     * Each constant's value is the same text as its name.
     */
    enum SecureType {
        PAYLOAD("PAYLOAD"), PASSWORD("PASSWORD");

        /**
         * Entry list built from values(), as Kotlin enum code expects.
         */
        private static final EnumEntries<SecureType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String value;

        private SecureType(String str) { this.value = str; }

        public final String getValue() { return this.value; }
    }
}
