package app.support;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the signature algorithm names OpenSSL reports into Java's (netty's
 * SignatureAlgorithmConverter): "sha256WithRSAEncryption", "rsa_pss_rsae_sha256",
 * "ecdsa_with_SHA256" and "ecdsa_sha256" become "SHA256withRSA", "SHA256withRSA",
 * "SHA256withECDSA" and "SHA256withECDSA".
 */
final class SignatureAlgorithmNames {

    private static final Pattern PATTERN = Pattern.compile(
            // digest With key Encryption
            "(?:(^[a-zA-Z].+)With(.+)Encryption$)|"
            // key, a joining word, digest
            + "(?:(^[a-zA-Z].+)(?:_with_|-with-|_pkcs1_|_pss_rsae_)(.+$))|"
            // key _ digest
            + "(?:(^[a-zA-Z].+)_(.+$))");

    private SignatureAlgorithmNames() {
    }

    /** The Java name, or null for a name of no known form. */
    static String toJavaName(String opensslName) {
        if (opensslName == null) {
            return null;
        }
        Matcher matcher = PATTERN.matcher(opensslName);
        if (matcher.matches()) {
            if (matcher.group(1) != null) {
                return matcher.group(1).toUpperCase(Locale.ROOT) + "with" + matcher.group(2).toUpperCase(Locale.ROOT);
            }
            if (matcher.group(3) != null) {
                return matcher.group(4).toUpperCase(Locale.ROOT) + "with" + matcher.group(3).toUpperCase(Locale.ROOT);
            }
            if (matcher.group(5) != null) {
                return matcher.group(6).toUpperCase(Locale.ROOT) + "with" + matcher.group(5).toUpperCase(Locale.ROOT);
            }
        }
        return null;
    }
}
