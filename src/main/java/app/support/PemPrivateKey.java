package app.support;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Base64;

/**
 * PEM encoding of a private key (PKCS#8) between BEGIN and END PRIVATE KEY lines. The result is
 * sensitive, and the encoded key bytes are zeroed once copied.
 */
final class PemPrivateKey {
    private static final byte[] BEGIN_PRIVATE_KEY = "-----BEGIN PRIVATE KEY-----\n".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] END_PRIVATE_KEY = "\n-----END PRIVATE KEY-----\n".getBytes(StandardCharsets.US_ASCII);
    private static final Base64.Encoder BASE64 = Base64.getMimeEncoder(76, new byte[] {'\n'});

    private PemPrivateKey() {
    }

    static SensitiveBufferHolder toPEM(Allocator allocator, boolean useDirect, PrivateKey key) {
        byte[] bytes = key.getEncoded();
        if (bytes == null) {
            throw new IllegalArgumentException(key.getClass().getName() + " does not support encoding");
        }
        try {
            byte[] base64 = BASE64.encode(bytes);
            try {
                int size = BEGIN_PRIVATE_KEY.length + base64.length + END_PRIVATE_KEY.length;
                ReferenceCountedBuffer2 pem = useDirect ? allocator.directBuffer(size) : allocator.buffer(size);
                boolean success = false;
                try {
                    pem.writeArray(BEGIN_PRIVATE_KEY);
                    pem.writeArray(base64);
                    pem.writeArray(END_PRIVATE_KEY);
                    SensitiveByteBuf value = new SensitiveByteBuf(pem, true);
                    success = true;
                    return value;
                } finally {
                    if (!success) {
                        pem.release();
                    }
                }
            } finally {
                Arrays.fill(base64, (byte) 0);
            }
        } finally {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
