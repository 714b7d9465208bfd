/*
 * Creates a device signing key, signs strings with it and reads its public key, choosing between
 * two keystore back ends by an algorithm value kept in PreferenceStore. initKeys tries
 * KeyStoreHelper's ECDSA key first and records ECDSA. If that throws, it falls back to a
 * KeyStoreCrypto RSA key pair and records RSA. encrypt, encryptDefault, getKeyPair and clearRsaKey
 * ask isRsaAlgorithm which back end to use. A missing value selects KeyStoreHelper. encrypt,
 * getKeyPair, encryptDefault, initKeys and clearKeys report failures to Crashlytics instead of
 * throwing.
 */
package app.support;

import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.swagger.client.model.Device;

import java.nio.charset.Charset;

public abstract class CryptoHelper {
    public CryptoHelper() {
    }

    /**
     * Encodes the input with a StringTable charset and passes the bytes to sign or signWithAlias
     * under a StringTable alias. Returns the result Base64-encoded with Base64.DEFAULT, which
     * wraps lines and ends with a newline.
     */
    public static String encrypt(String input) {
        // This fallback is returned whenever signing yields null or throws, so callers get this
        // string rather than null.
        String base64Text = StringTable.decode(48332);
        try {
            byte[] cipherTextBytes;
            boolean isRsa = isRsaAlgorithm();
            final String charsetName = StringTable.decode(48331);
            final String alias = StringTable.decode(48330);
            if (isRsa) {
                cipherTextBytes = new KeyStoreCrypto().sign(input.getBytes(Charset.forName(charsetName)), LocaleAware.SecureType.PAYLOAD, alias);
            } else {
                cipherTextBytes = new KeyStoreHelper().signWithAlias(input.getBytes(Charset.forName(charsetName)), LocaleAware.SecureType.PAYLOAD, alias);
            }
            if (cipherTextBytes != null) {
                base64Text = Base64.encodeToString(cipherTextBytes, Base64.DEFAULT);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return base64Text;
    }


    /**
     * A null value removes the entry instead of storing null, so a later loadValue returns its
     * null default.
     */
    public static void storeValue(String type, String value) {
        if (value != null) {
            PreferenceStore.getInstance().putString(type, value);
        } else {
            PreferenceStore.getInstance().remove(type);
        }

    }

    /**
     * Calling equals on RSA's value means a missing entry compares false instead of throwing, so
     * no stored value selects the KeyStoreHelper path.
     */
    private static boolean isRsaAlgorithm() {
        final String SIGN_ALG_TYPE;
        return Device.SignAlgTypeEnum.RSA.getValue()
                .equals(loadValue(SIGN_ALG_TYPE = StringTable.decode(48329)));
    }

    public static String loadValue(String type) {
        return PreferenceStore.getInstance().getString(type, null);
    }

    /**
     * The key pair is created before RSA is recorded, so if createKeyPair throws, the stored
     * algorithm is left untouched.
     */
    private static void saveRsaAlgorithm() {
        final String SIGN_ALG_TYPE;
        String signAlgorithm;
        KeyStoreCrypto keyStoreCrypto = new KeyStoreCrypto();
        String key = StringTable.decode(48324);
        keyStoreCrypto.createKeyPair(LocaleAware.SecureType.PAYLOAD, key);

        signAlgorithm = Device.SignAlgTypeEnum.RSA.getValue();
        CryptoHelper.storeValue(SIGN_ALG_TYPE = StringTable.decode(48325), signAlgorithm);
    }

    /**
     * Deletes the alias from the store that isRsaAlgorithm selects: KeyStoreCrypto for RSA,
     * KeyStoreHelper otherwise. Exceptions are not caught here.
     */
    public static void clearRsaKey() {
        KeyStoreCrypto keyStoreCrypto;
        if (isRsaAlgorithm()) {
            final String alias;
            keyStoreCrypto = new KeyStoreCrypto();
            keyStoreCrypto.deleteKey(LocaleAware.SecureType.PAYLOAD, alias = StringTable.decode(48326));
        } else {
            new KeyStoreHelper().deleteKey(LocaleAware.SecureType.PAYLOAD, StringTable.decode(48326));
        }

    }

    /**
     * Returns the public key paired with its algorithm enum, or null when the lookup throws; the
     * exception goes to Crashlytics.
     */
    public static SignatureInfo getKeyPair() {
        SignatureInfo signatureInfo = null;
        try {
            if (isRsaAlgorithm()) {
                signatureInfo = rsaKeyPair();
            } else {
                signatureInfo = ecdsaKeyPair();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return signatureInfo;
    }

    /**
     * Reads the public key from KeyStoreHelper under a StringTable alias and tags it as ECDSA.
     */
    private static SignatureInfo ecdsaKeyPair() {
        String publicKey;
        SecureStore keyStoreHelper = new KeyStoreHelper();
        final String alias;
        publicKey = keyStoreHelper.getPublicKey(LocaleAware.SecureType.PAYLOAD, alias = StringTable.decode(48327));
        Device.SignAlgTypeEnum signAlgTypeEnum = Device.SignAlgTypeEnum.ECDSA;

        return new SignatureInfo(signAlgTypeEnum, publicKey);
    }


    /**
     * Calls KeyStoreHelper.generateKey() and, only if that throws,
     * KeyStoreCrypto.createDefaultKeyPair(). Neither branch changes the stored algorithm value.
     */
    public static void clearKeys() {
        KeyStoreHelper keyStoreHelper;

        try {
            keyStoreHelper = new KeyStoreHelper();
            keyStoreHelper.generateKey();
        } catch (Exception e) {
            KeyStoreCrypto keyStoreCrypto;
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
                keyStoreCrypto = new KeyStoreCrypto();
                keyStoreCrypto.createDefaultKeyPair();
            } catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }

    }

    /**
     * The key is generated first, so ECDSA is recorded only after generation succeeds. A throw
     * here is what lets initKeys fall back to RSA.
     */
    private static void saveEcdsaAlgorithm() {
        final String SIGN_ALG_TYPE;
        String signAlgorithm;
        KeyStoreHelper keyStoreCrypto = new KeyStoreHelper();
        final String alias;
        keyStoreCrypto.generateKey(LocaleAware.SecureType.PAYLOAD, alias = StringTable.decode(48322));
        signAlgorithm = Device.SignAlgTypeEnum.ECDSA.getValue();
        storeValue(SIGN_ALG_TYPE = StringTable.decode(48323), signAlgorithm);

    }

    /**
     * RSA is attempted only when the ECDSA path throws. An RSA failure is only logged, which
     * leaves whatever algorithm value was stored before.
     */
    public static void initKeys() {
        try {
            saveEcdsaAlgorithm();
        } catch (Exception e) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
                saveRsaAlgorithm();
            } catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }

    }

    /**
     * Mirrors ecdsaKeyPair, but reads the key from KeyStoreCrypto and tags the result as RSA.
     */
    private static SignatureInfo rsaKeyPair() {
        String s;
        SecureStore keyStoreCrypto = new KeyStoreCrypto();
        final String alias;
        s = keyStoreCrypto.getPublicKey(LocaleAware.SecureType.PAYLOAD, alias = StringTable.decode(48328));
        Device.SignAlgTypeEnum RSA_ALGORITHM = Device.SignAlgTypeEnum.RSA;
        return new SignatureInfo(RSA_ALGORITHM, s);
    }

    /**
     * Signs a fixed StringTable payload with the selected store's default signing call and returns
     * it Base64-encoded. Unlike encrypt, it returns null on any failure or null signature.
     */
    public static String encryptDefault() {
        boolean isRsa;
        byte[] cipherTextBytes;
        try {
            // Reading the preference is guarded separately, so a failure there returns null before
            // any signing is attempted.
            isRsa = isRsaAlgorithm();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        final String charsetName = StringTable.decode(48333);
        final String data = StringTable.decode(48334);
        try {
            if (isRsa) {
                KeyStoreCrypto crypto = new KeyStoreCrypto();
                cipherTextBytes = crypto.signDefault(data.getBytes(Charset.forName(charsetName)));
            } else {
                KeyStoreHelper keyStoreHelper = new KeyStoreHelper();
                cipherTextBytes = keyStoreHelper.sign(data.getBytes(Charset.forName(charsetName)));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        return cipherTextBytes != null ? Base64.encodeToString(cipherTextBytes, Base64.DEFAULT) : null;
    }
}
