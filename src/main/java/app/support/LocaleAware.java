/*
 * Mixin interface whose default methods forward to static helpers in KeyStoreHelper2, passing the
 * implementing object as the first argument. Implementers get locale switching, key naming, cipher
 * lookup and keystore access without writing that code. SecureType names the two kinds of secret a
 * key name can be built for.
 */
package app.support;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * This interface identifies any {@code Activity} that wants to receive locale changed callbacks.
 */
public interface LocaleAware {
    default void setLocale(Locale locale) {
        KeyStoreHelper2.setLocale(this, locale);
    }

    // The keystore helpers its implementers call as their own; their bodies are KeyStoreHelper2's.

    default String buildKeyName(String alias, SecureType type) {
        return KeyStoreHelper2.buildKeyName(this, alias, type);
    }

    default javax.crypto.Cipher getCipher(String algorithm, String mode, String padding)
            throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException {
        return KeyStoreHelper2.getCipher(this, algorithm, mode, padding);
    }

    default void forceEnglishLocale() {
        KeyStoreHelper2.forceEnglishLocale(this);
    }

    default boolean hasKeyAlias(String keyName) {
        return KeyStoreHelper2.hasKeyAlias(this, keyName);
    }

    default java.security.KeyStore.PrivateKeyEntry getPrivateKeyEntry(String title) {
        return KeyStoreHelper2.getPrivateKeyEntry(this, title);
    }

    enum SecureType {
        /**
         * Each constant's value is the same text as its name.
         */
        PAYLOAD("PAYLOAD"), PASSWORD("PASSWORD");

        /**
         * Holds the constants as an EnumEntries list for Kotlin callers.
         */
        private static final EnumEntries<SecureType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String value;

        private SecureType(String str) { this.value = str; }

        public final String getValue() { return this.value; }
    }
}
