package com.peltara.androidcrypt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.peltara.androidcrypt.CryptException;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's value obfuscation for what it keeps on the device (the safe-browsing url cache, the
 * secure preference stores), shared as one instance. A value is sealed with AES-GCM under a key
 * made on first use and kept in the app's own private preferences; the sealed form is the IV
 * followed by the cipher text, in Base64.
 */
public class ObfuscationUtils {
    private static final String KEY_PREFERENCES = "androidcrypt_obfuscation";
    private static final String KEY_NAME = "value_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private static volatile ObfuscationUtils instance;

    private SecretKey key;

    public static ObfuscationUtils getInstance() {
        if (instance == null) {
            synchronized (ObfuscationUtils.class) {
                if (instance == null) {
                    instance = new ObfuscationUtils();
                }
            }
        }
        return instance;
    }

    public String encryptValue(String value) throws CryptException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] cipherText = cipher.doFinal(value.getBytes("UTF-8"));
            byte[] sealed = new byte[IV_LENGTH + cipherText.length];
            System.arraycopy(iv, 0, sealed, 0, IV_LENGTH);
            System.arraycopy(cipherText, 0, sealed, IV_LENGTH, cipherText.length);
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new CryptException("Cannot encrypt value", e);
        }
    }

    public String decryptValue(String sealedValue) throws CryptException {
        try {
            byte[] sealed = Base64.decode(sealedValue, Base64.NO_WRAP);
            if (sealed.length < IV_LENGTH) {
                throw new CryptException("Not an encrypted value");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(),
                    new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(sealed, 0, IV_LENGTH)));
            byte[] plain = cipher.doFinal(sealed, IV_LENGTH, sealed.length - IV_LENGTH);
            return new String(plain, "UTF-8");
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            throw new CryptException("Cannot decrypt value", e);
        }
    }

    /**
     * The key kept in the app's private preferences, made and stored there on first use. The class
     * lock keeps two instances from making two keys.
     */
    private SecretKey key() throws GeneralSecurityException {
        synchronized (ObfuscationUtils.class) {
            if (key != null) {
                return key;
            }
            Context context = Components.from(AndroidComponent.class).context();
            SharedPreferences preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
            String stored = preferences.getString(KEY_NAME, null);
            if (stored != null) {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                preferences.edit().putString(KEY_NAME, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
            }
            return key;
        }
    }
}
