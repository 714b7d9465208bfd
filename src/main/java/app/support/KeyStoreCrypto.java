package app.support;

import android.security.KeyPairGeneratorSpec;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * Cryptographic operations on key pairs held in the platform KeyStore.
 */
public class KeyStoreCrypto implements SecureStore {

    /**
     * The package-private constructor means only code in app.support creates instances.
     */
    KeyStoreCrypto() {
    }

    /**
     * Generates the default key pair if none exists under its alias.
     *
     * @return {@code true} if a new key pair was generated; {@code false} if
     *         one already exists or generation failed
     */
    public boolean createDefaultKeyPair() {
        String alias = StringTable.decode(54806);

        // An existing entry is never replaced. The method returns false so the caller can tell
        // that no new pair was made.
        if (hasKeyAlias(alias))
            return false;

        // The default locale is captured before generation so that both the success path and the
        // failure path can put it back.
        Locale defaultLocale = Locale.getDefault();

        try {
            forceEnglishLocale();

            // The validity window starts one year after now and ends thirty years after now. For
            // example, a key made in year N is valid from N+1 to N+30.
            Calendar startCal = new GregorianCalendar();
            startCal.add(Calendar.YEAR, 1);
            Calendar endCal = new GregorianCalendar();
            endCal.add(Calendar.YEAR, 30);

            // The deprecation suppression covers only this declaration.
            @SuppressWarnings("deprecation")
            KeyPairGeneratorSpec keySpec = new KeyPairGeneratorSpec.Builder(
                    MainApplication.getInstance().getContext())
                    .setAlias(alias)
                    .setSubject(new X500Principal(StringTable.decode(54807)))
                    .setSerialNumber(BigInteger.valueOf(
                            Math.abs(-1385376991)))
                    .setStartDate(startCal.getTime())
                    .setEndDate(endCal.getTime())
                    .build();

            // The algorithm and provider names come from the string table. If the provider is
            // absent, getInstance throws, and the catch below handles it.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(
                    StringTable.decode(54808),
                    StringTable.decode(54809));
            generator.initialize(keySpec);
            // The returned pair is discarded. Only the generation step matters here.
            generator.generateKeyPair();

            setLocale(defaultLocale);
            return true;
        } catch (Exception ex) {
            // Every failure is reported to Crashlytics and turned into a false result. No
            // exception reaches the caller.
            FirebaseCrashlytics.getInstance().recordException(ex);
            setLocale(defaultLocale);
        }

        return false;
    }

    /**
     * Signs {@code data} with the default key from the KeyStore.
     *
     * @param data raw bytes to sign
     * @return signature bytes, or {@code null} on failure
     */
    public byte[] signDefault(byte[] data) {
        // The result stays null when the entry is missing or when any step throws.
        byte[] result = null;

        try {
            KeyStore.PrivateKeyEntry entry =
                    getPrivateKeyEntry(StringTable.decode(54821));

            // A missing entry gives null and records nothing.
            if (entry != null) {
                PrivateKey privateKey = entry.getPrivateKey();
                Signature sig = getSignature(
                        StringTable.decode(54822),
                        StringTable.decode(54823));
                sig.initSign(privateKey);
                sig.update(data);
                result = sig.sign();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return result;
    }

    /**
     * Encrypts {@code data} with the public key of the alias resolved from
     * {@code type} and {@code alias}.
     *
     * @param data      plaintext bytes
     * @param type      the kind of key
     * @param alias     the alias string
     * @return ciphertext, or {@code null} on failure
     */
    public byte[] encrypt(byte[] data, SecureType type, String alias) {
        byte[] result = null;

        try {
            // Encryption needs only the entry's certificate, because it uses the public key.
            String resolvedAlias = buildKeyName(alias, type);
            KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry(resolvedAlias);

            if (entry != null) {
                Certificate cert = entry.getCertificate();
                // An entry without a certificate gives null without recording an exception.
                if (cert != null) {
                    PublicKey publicKey = cert.getPublicKey();
                    Cipher cipher = getCipher(
                            StringTable.decode(54816),
                            StringTable.decode(54817),
                            StringTable.decode(54818));
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                    result = cipher.doFinal(data);
                }
            }
        } catch (Exception ex) {
            // Cipher errors, such as input too long for the key, are recorded and give null.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return result;
    }

    /**
     * Generates a new key pair in the KeyStore if one does not already
     * exist under the resolved alias.
     *
     * @param type      the kind of key
     * @param alias     the alias string
     * @return {@code true} if a new key pair was generated; {@code false} if
     *         one already exists or generation failed
     */
    public boolean createKeyPair(SecureType type, String alias) {
        // The serial number below comes from the alias hash, so the same alias always gives the
        // same serial. For example, a hash of -5 gives serial 5.
        String resolvedAlias = buildKeyName(alias, type);

        if (hasKeyAlias(resolvedAlias))
            return false;

        Locale defaultLocale = Locale.getDefault();

        try {
            forceEnglishLocale();

            Calendar startCal = new GregorianCalendar();
            startCal.add(Calendar.YEAR, 1);
            Calendar endCal = new GregorianCalendar();
            endCal.add(Calendar.YEAR, 30);

            @SuppressWarnings("deprecation")
            KeyPairGeneratorSpec keySpec = new KeyPairGeneratorSpec.Builder(
                    MainApplication.getInstance().getContext())
                    .setAlias(resolvedAlias)
                    .setSubject(new X500Principal(StringTable.decode(54810)))
                    .setSerialNumber(BigInteger.valueOf(
                            Math.abs(resolvedAlias.hashCode())))
                    .setStartDate(startCal.getTime())
                    .setEndDate(endCal.getTime())
                    .build();

            KeyPairGenerator generator = KeyPairGenerator.getInstance(
                    StringTable.decode(54811),
                    StringTable.decode(54812));
            generator.initialize(keySpec);
            generator.generateKeyPair();

            setLocale(defaultLocale);
            return true;
        } catch (Exception ex) {
            // As in createDefaultKeyPair, the locale is restored on the failure path as well.
            FirebaseCrashlytics.getInstance().recordException(ex);
            setLocale(defaultLocale);
        }

        return false;
    }

    /**
     * Signs {@code data} with the private key of the alias resolved from
     * {@code type} and {@code alias}.
     *
     * @param data  raw bytes to sign
     * @param type  the kind of key
     * @param alias the alias string
     * @return signature bytes, or {@code null} on failure
     */
    public byte[] sign(byte[] data, SecureType type, String alias) {
        byte[] result = null;

        try {
            String resolvedAlias = buildKeyName(alias, type);
            KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry(resolvedAlias);

            if (entry != null) {
                PrivateKey privateKey = entry.getPrivateKey();
                Signature sig = getSignature(
                        StringTable.decode(54819),
                        StringTable.decode(54820));
                sig.initSign(privateKey);
                sig.update(data);
                result = sig.sign();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return result;
    }

    /**
     * Decrypts {@code data} with the private key of the alias resolved from
     * {@code type} and {@code alias}.
     *
     * @param data      ciphertext
     * @param type      the kind of key
     * @param alias     the alias string
     * @return plaintext bytes, or {@code null} on failure
     */
    public byte[] decrypt(byte[] data, SecureType type, String alias) {
        byte[] result = null;

        try {
            String resolvedAlias = buildKeyName(alias, type);
            KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry(resolvedAlias);

            if (entry != null) {
                PrivateKey privateKey = entry.getPrivateKey();
                Cipher cipher = getCipher(
                        StringTable.decode(54813),
                        StringTable.decode(54814),
                        StringTable.decode(54815));
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                result = cipher.doFinal(data);
            }
        } catch (Exception ex) {
            // Any decryption error is recorded and gives null rather than propagating.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return result;
    }
}
