package com.peltara.androidcrypt;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Keeps one value encrypted in shared preferences. The value is sealed with AES-GCM under a data
 * key; the data key is stored wrapped by an RSA key pair that the Android key store holds under
 * the adapter's KeyInfo, so it never leaves the device in the clear. A value an older release
 * stored unencrypted is still read, and is replaced by the encrypted form on the next write.
 */
public final class AndroidCrypt {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String WRAP_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String VALUE_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SharedPreferencesEncryptionAdapter adapter;

    /** The key store is the process's own, so the context only names the caller's app. */
    public AndroidCrypt(Context context, SharedPreferencesEncryptionAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean hasValue() {
        SharedPreferences prefs = adapter.prefs;
        return prefs.contains(adapter.valueName) || prefs.contains(adapter.unencryptedValueName);
    }

    /** The stored value, or null if there is none. */
    public byte[] getDecryptedValue() throws CryptException {
        SharedPreferences prefs = adapter.prefs;
        String sealed = prefs.getString(adapter.valueName, null);
        if (sealed == null) {
            String plain = prefs.getString(adapter.unencryptedValueName, null);
            return plain == null ? null : Base64.decode(plain, Base64.NO_WRAP);
        }
        try {
            byte[] bytes = Base64.decode(sealed, Base64.NO_WRAP);
            byte[] iv;
            byte[] cipherText;
            if (adapter.ivName != null) {
                iv = Base64.decode(prefs.getString(adapter.ivName, ""), Base64.NO_WRAP);
                cipherText = bytes;
            } else {
                iv = Arrays.copyOfRange(bytes, 0, IV_LENGTH);
                cipherText = Arrays.copyOfRange(bytes, IV_LENGTH, bytes.length);
            }
            Cipher cipher = Cipher.getInstance(VALUE_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, dataKey(false), new GCMParameterSpec(TAG_BITS, iv));
            return cipher.doFinal(cipherText);
        } catch (GeneralSecurityException | java.io.IOException | IllegalArgumentException e) {
            throw new CryptException("Cannot decrypt " + adapter.valueName, e);
        }
    }

    /** Stores the value encrypted, replacing the value stored before (in either form). */
    public void encryptValue(byte[] value) throws CryptException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(VALUE_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, dataKey(true), new GCMParameterSpec(TAG_BITS, iv));
            byte[] cipherText = cipher.doFinal(value);
            SharedPreferences.Editor editor = adapter.prefs.edit().remove(adapter.unencryptedValueName);
            if (adapter.ivName != null) {
                editor.putString(adapter.ivName, Base64.encodeToString(iv, Base64.NO_WRAP));
                editor.putString(adapter.valueName, Base64.encodeToString(cipherText, Base64.NO_WRAP));
            } else {
                byte[] sealed = new byte[IV_LENGTH + cipherText.length];
                System.arraycopy(iv, 0, sealed, 0, IV_LENGTH);
                System.arraycopy(cipherText, 0, sealed, IV_LENGTH, cipherText.length);
                editor.putString(adapter.valueName, Base64.encodeToString(sealed, Base64.NO_WRAP));
            }
            editor.apply();
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new CryptException("Cannot encrypt " + adapter.valueName, e);
        }
    }

    /**
     * The data key, unwrapped with the key store's private key. If there is none yet and create is
     * set, a new one is made and stored wrapped with the key store's public key (making the key
     * pair first if needed).
     */
    private SecretKey dataKey(boolean create) throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        String alias = adapter.keyInfo.alias;
        String wrapped = adapter.prefs.getString(adapter.encryptedKeyName, null);
        if (wrapped != null && keyStore.containsAlias(alias)) {
            Cipher unwrap = Cipher.getInstance(WRAP_TRANSFORMATION);
            unwrap.init(Cipher.DECRYPT_MODE, (PrivateKey) keyStore.getKey(alias, null));
            return new SecretKeySpec(unwrap.doFinal(Base64.decode(wrapped, Base64.NO_WRAP)), "AES");
        }
        if (!create) {
            throw new GeneralSecurityException("No data key for " + alias);
        }
        if (!keyStore.containsAlias(alias)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setCertificateSubject(new X500Principal("CN=" + adapter.keyInfo.commonName
                            + ", OU=" + adapter.keyInfo.organizationalUnit))
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
            generator.generateKeyPair();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        SecretKey key = keyGenerator.generateKey();
        Certificate certificate = keyStore.getCertificate(alias);
        Cipher wrap = Cipher.getInstance(WRAP_TRANSFORMATION);
        wrap.init(Cipher.ENCRYPT_MODE, certificate.getPublicKey());
        adapter.prefs.edit()
                .putString(adapter.encryptedKeyName, Base64.encodeToString(wrap.doFinal(key.getEncoded()), Base64.NO_WRAP))
                .apply();
        return key;
    }
}
