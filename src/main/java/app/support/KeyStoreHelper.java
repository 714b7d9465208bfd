/*
 * Creates and uses Android Keystore signing key pairs. Exceptions caught here are recorded with
 * Crashlytics instead of being thrown. generateKey creates a pair under a fixed alias, or in the
 * overload under a name built from a caller alias and SecureType, and returns true only when it
 * created a new pair. The sign methods look up the private key entry for their alias and return
 * the signature bytes, or null. The default Locale is forced to English while a key is generated.
 */
package app.support;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Calendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

public class KeyStoreHelper implements SecureStore {

    KeyStoreHelper() {

    }

    public boolean generateKey() {
        String alias = StringTable.decode(51216);

        if (!hasKeyAlias(alias)) {
            // The default Locale is captured before forceEnglishLocale and restored on both the success
            // and the failure path.
            Locale previous = Locale.getDefault();
            try {
                forceEnglishLocale();
                // The validity window runs from one year before the call to thirty years after it.
                KeyPairGenerator kpg;
                Calendar start = Calendar.getInstance();
                start.add(Calendar.YEAR, -1);
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 30);
                kpg = KeyPairGenerator.getInstance(StringTable.decode(51217), StringTable.decode(51218));
                // The key is 256 bits and usable only for signing, with one digest and a
                // certificate subject taken from the string table. No user authentication is
                // required to use it.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                        .setKeySize(256)
                        .setKeyValidityStart(start.getTime())
                        .setKeyValidityEnd(end.getTime())
                        .setDigests(StringTable.decode(51219))
                        .setCertificateSubject(new X500Principal(StringTable.decode(51220)))
                        .setUserAuthenticationRequired(false)
                        .build();
                kpg.initialize(spec);
                kpg.generateKeyPair();
                setLocale(previous);
                return true;

            } catch (Exception e) {
                // The failure is recorded and reported as false, which callers cannot tell apart
                // from the case where the alias already exists.
                FirebaseCrashlytics.getInstance().recordException(e);
                setLocale(previous);
                return false;
            }
        }
        // Reached when the alias already exists. The existing key is kept and not replaced.
        return false;

    }

    public byte[] sign(byte[] data) {
        String alias = StringTable.decode(51227);
        // This alias comes from its own table entry, looked up separately from the one generateKey
        // uses.
        KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
        if (privateKeyEntry != null) {
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();
            try {
                // initSign, update and sign must run in this order on the Signature. Any exception
                // among them yields null after it is recorded.
                Signature signature = getSignature(StringTable.decode(51228), StringTable.decode(51229) );
                signature.initSign(privateKey);
                signature.update(data);

                return signature.sign();
            } catch (Exception es) {
                FirebaseCrashlytics.getInstance().recordException(es);
                return null;
            }
        }
        // A missing private key entry also yields null, the same result as a signing failure.
        return null;
    }

    /**
     * The alias goes through buildKeyName(alias, type), the same derivation generateKey(type, alias)
     * uses. Both must stay in step or the key will not be found.
     */
    public byte[] signWithAlias(byte[] data, SecureType type, String alias) {
        String alia = buildKeyName(alias, type);
        KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alia);
        if (privateKeyEntry != null) {
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();
            try {
                Signature signature = getSignature(StringTable.decode(51225), StringTable.decode(51226));
                signature.initSign(privateKey);
                signature.update(data);

                return signature.sign();
            } catch (Exception es) {
                FirebaseCrashlytics.getInstance().recordException(es);
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the same validity window, key size and purpose as the no-argument generateKey, with its
     * own table entries for algorithm, provider, digest and subject.
     */
    public boolean generateKey(SecureType type, String alias) {
        String alia = buildKeyName(alias, type);

        if (!hasKeyAlias(alia)) {
            Locale previous = Locale.getDefault();
            try {
                forceEnglishLocale();
                KeyPairGenerator kpg;
                Calendar start = Calendar.getInstance();
                start.add(Calendar.YEAR, -1);
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 30);
                kpg = KeyPairGenerator.getInstance(StringTable.decode(51221), StringTable.decode(51222));
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alia, KeyProperties.PURPOSE_SIGN)
                        .setKeySize(256)
                        .setKeyValidityStart(start.getTime())
                        .setKeyValidityEnd(end.getTime())
                        .setDigests(StringTable.decode(51223))
                        .setCertificateSubject(new X500Principal(StringTable.decode(51224)))
                        .setUserAuthenticationRequired(false)
                        .build();
                kpg.initialize(spec);

                kpg.generateKeyPair();
                setLocale(previous);
                return true;

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                setLocale(previous);
                return false;
            }
        }
        // Also false when a key under the built name already exists.
        return false;

    }

}
