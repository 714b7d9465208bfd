/*
 * Static helpers: a 40-character random string, public-key encryption of a string under a Base64
 * key, and a keyed MAC encoded as Base64. Algorithm names and the alphabet come from StringTable.
 * The encryption and MAC helpers record any failure to Crashlytics and return null.
 */
package app.support;

import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {

    /**
     * nextInt(61) yields 0 to 60, so only the first 61 characters of the alphabet are ever chosen,
     * and the alphabet string must have at least 61 characters or charAt throws.
     */
    static String generateRandomString() {
        StringBuilder builder = new StringBuilder();
        // Generate 40 characters
        for (int i = 40; i > 0; --i) {
            // generate a random index
            int index = new SecureRandom().nextInt(61);
            // get the character at that index and append it to the StringBuilder
            builder.append(StringTable.decode(43098).charAt(index));
        }
        return builder.toString();
    }

    static String encryptWithPublicKey(String encodedPublicKey, String str) {
        // result starts as the replacement text used to strip the key, and is set to null
        // if any step fails.
        String result = StringTable.decode(43092);
        try {
            String strippedKey =
                    encodedPublicKey
                            .replace(StringTable.decode(43093), result)
                            .replace(StringTable.decode(43094), result)
                            .replaceAll(StringTable.decode(43095), result);

            // The key text, once the markers and the pattern are removed, has to be Base64 of an
            // X.509 SubjectPublicKeyInfo structure, or generatePublic throws and the method
            // returns null.
            byte[] publicKeyAsBytes = Base64.decode(strippedKey, Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKeyAsBytes);
            KeyFactory factory = KeyFactory.getInstance(StringTable.decode(43096));
            PublicKey publicKey = factory.generatePublic(spec);

            Cipher cipher = Cipher.getInstance(StringTable.decode(43097));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // getBytes() uses the platform default charset. Base64.DEFAULT output contains line
            // breaks.
            byte[] encryptedBytes = cipher.doFinal(str.getBytes());
            result = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            result = null;
        }
        return result;
    }

    /**
     * The same algorithm name serves both Mac.getInstance and the key spec. Exceptions go to the
     * caller.
     */
    private static byte[] computeMac(byte[] applicationSecret, byte[] message)
            throws InvalidKeyException, NoSuchAlgorithmException {
        String method = StringTable.decode(43099);
        Mac mac = Mac.getInstance(method);
        SecretKeySpec key = new SecretKeySpec(applicationSecret, method);
        mac.init(key);
        return mac.doFinal(message);
    }

    /**
     * The secret is the key and the signature is the message, and both are encoded with the
     * default charset. Any failure leaves result null.
     */
    static String macBase64(String signature, String applicationSecret) {
        String result = null;
        try {
            byte[] bytes = computeMac(applicationSecret.getBytes(), signature.getBytes());
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return result;
    }
}
