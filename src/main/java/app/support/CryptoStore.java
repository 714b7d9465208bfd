package app.support;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The biometric sign-in's secret. It is encrypted with a key of the Android key store that only a
 * biometric confirmation unlocks: the prompt unlocks the cipher getCipher hands out, and that
 * cipher encrypts (storePayload) or decrypts (getPayload) the secret. The encrypted secret, its IV
 * and the on/off choice are kept in PreferenceStore.
 */
public final class CryptoStore {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "biometric_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String ENABLED = "biometric_enabled";
    private static final String PAYLOAD = "biometric_payload";
    private static final String IV = "biometric_iv";

    private static CryptoStore instance;

    private CryptoStore() {
    }

    public static synchronized CryptoStore getInstance() {
        if (instance == null) {
            instance = new CryptoStore();
        }
        return instance;
    }

    public boolean isEnabled() {
        return PreferenceStore.getInstance().getBoolean(ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        PreferenceStore.getInstance().putBoolean(ENABLED, enabled);
    }

    /**
     * True once a secret has been stored, so a decrypting cipher can be had.
     */
    public boolean hasCipher() {
        return PreferenceStore.getInstance().getString(PAYLOAD, null) != null;
    }

    /**
     * Encrypt mode makes a new key (an older secret can no longer be read); decrypt mode needs the
     * stored key and IV and gives null without them.
     */
    public Cipher getCipher(int mode) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        if (mode == Cipher.ENCRYPT_MODE) {
            cipher.init(mode, createKey());
            return cipher;
        }
        String iv = PreferenceStore.getInstance().getString(IV, null);
        KeyStore keyStore = loadKeyStore();
        if (iv == null || !keyStore.containsAlias(KEY_ALIAS)) {
            return null;
        }
        SecretKey key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        cipher.init(mode, key, new GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)));
        return cipher;
    }

    /**
     * The cipher must come from getCipher(ENCRYPT_MODE) through a confirmed prompt.
     */
    public void storePayload(Cipher cipher, String payload) {
        try {
            byte[] encrypted = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            PreferenceStore.getInstance().putString(PAYLOAD, Base64.encodeToString(encrypted, Base64.NO_WRAP));
            PreferenceStore.getInstance().putString(IV, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null when nothing is stored. The cipher must come from getCipher(DECRYPT_MODE) through a
     * confirmed prompt.
     */
    public String getPayload(Cipher cipher) {
        String stored = PreferenceStore.getInstance().getString(PAYLOAD, null);
        if (stored == null) {
            return null;
        }
        try {
            return new String(cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forgets the secret, its IV and the key.
     */
    public void clear() {
        PreferenceStore.getInstance().remove(PAYLOAD);
        PreferenceStore.getInstance().remove(IV);
        try {
            KeyStore keyStore = loadKeyStore();
            if (keyStore.containsAlias(KEY_ALIAS)) {
                keyStore.deleteEntry(KEY_ALIAS);
            }
        } catch (GeneralSecurityException | IOException e) {
            // No key store on this device: there is no key to forget.
        }
    }

    private static KeyStore loadKeyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    private static SecretKey createKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .build());
        return generator.generateKey();
    }
}
