package app.support;

import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

/**
 * PEM encoding of a certificate chain: every certificate in Base64 between BEGIN and END
 * CERTIFICATE lines, all in one buffer of the given allocator. The result is not sensitive.
 */
final class PemX509Certificate {
    private static final byte[] BEGIN_CERT = "-----BEGIN CERTIFICATE-----\n".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] END_CERT = "\n-----END CERTIFICATE-----\n".getBytes(StandardCharsets.US_ASCII);
    private static final Base64.Encoder BASE64 = Base64.getMimeEncoder(76, new byte[] {'\n'});

    private PemX509Certificate() {
    }

    static SensitiveBufferHolder toPEM(Allocator allocator, boolean useDirect, X509Certificate... chain)
            throws CertificateEncodingException {
        Preconditions2.checkNonEmpty(chain, "chain");
        ReferenceCountedBuffer2 pem = null;
        boolean success = false;
        try {
            for (X509Certificate cert : chain) {
                if (cert == null) {
                    throw new IllegalArgumentException("Null element in chain: " + Arrays.toString(chain));
                }
                byte[] base64 = BASE64.encode(cert.getEncoded());
                if (pem == null) {
                    // Sized for the whole chain as if every certificate were as long as the first.
                    int size = (BEGIN_CERT.length + base64.length + END_CERT.length) * chain.length;
                    pem = useDirect ? allocator.directBuffer(size) : allocator.buffer(size);
                }
                pem.writeArray(BEGIN_CERT);
                pem.writeArray(base64);
                pem.writeArray(END_CERT);
            }
            SensitiveByteBuf value = new SensitiveByteBuf(pem, false);
            success = true;
            return value;
        } finally {
            if (!success && pem != null) {
                pem.release();
            }
        }
    }
}
