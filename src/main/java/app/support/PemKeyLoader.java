/*
 * Loads a private key from a PEM file or stream with Bouncy Castle, decrypting it when a
 * passphrase is given. Each public loader first makes sure the provider is ready through
 * isAvailable, then opens a PEMParser and hands it to readPrivateKey. readPrivateKey scans the PEM
 * objects until it finds a usable key. Every failure is logged at debug level and becomes a null
 * return, so from the result alone a caller cannot tell a missing key from an error.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.AccessController;
import java.security.PrivateKey;
import java.security.Provider;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMDecryptorProvider;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.operator.InputDecryptorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.PKCSException;

public final class PemKeyLoader {
    static {
        ClassRegistry.register(PemKeyLoader.class, 1433);
    }

    static final InternalLogger LOG = LoggerFactory2.getLogger(PemKeyLoader.class);
    /**
     * Shared initialisation state that isAvailable reads; a non-null initError means the provider
     * could not be set up.
     */
    static volatile boolean initialized;
    static volatile Throwable initError;

    public static Throwable getInitError() {
        return initError;
    }

    private static final String fallbackLabel = null;

    private static final String labelHint = null;

    private static final String passphraseHint = null;

    private PemKeyLoader() {
    }

    /**
     * Returns null when the provider is unavailable, when the file cannot be opened or parsed, or
     * when no key of the expected kind is found.
     */
    public static PrivateKey loadPrivateKey(File file, String passphrase) {
        if (!isAvailable()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(StringTable.decode(78607), getInitError());
            }
            return null;
        }
        try {
            return readPrivateKey(openParser(file), passphrase);
        } catch (Exception e) {
            LOG.debug(StringTable.decode(78608), e);
            return null;
        }
    }

    /**
     * The stream is wrapped in a reader with a fixed charset and is closed together with the
     * parser once reading finishes.
     */
    public static PrivateKey loadPrivateKey(InputStream input, String passphrase) {
        if (!isAvailable()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(StringTable.decode(78609), getInitError());
            }
            return null;
        }
        try {
            return readPrivateKey(openParser(input), passphrase);
        } catch (Exception e) {
            LOG.debug(StringTable.decode(78610), e);
            return null;
        }
    }

    private static PrivateKey readPrivateKey(PEMParser parser,
                                             String passphrase)
            throws IOException, PKCSException, OperatorCreationException {
        // The message is resolved before the try block so the finally block can use it when
        // logging a close failure.
        String message = StringTable.decode(78611);
        try {
            JcaPEMKeyConverter converter = newKeyConverter();
            PrivateKey result = null;
            Object object = parser.readObject();
            // Reads one PEM object at a time and stops at the first key found, or when readObject
            // returns null at end of input. For example, a file holding a certificate and then a
            // key skips the certificate and returns the key.
            while (object != null && result == null) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug(StringTable.decode(78612),
                            object.getClass().getName(),
                            passphrase == null ? StringTable.decode(78613) : StringTable.decode(78614));
                }
                // Look for non-encrypted keys
                if (passphrase == null) {
                    // With no passphrase, only unencrypted forms are accepted: a PKCS#8
                    // PrivateKeyInfo, or a PEMKeyPair whose private half is taken. Encrypted
                    // entries are skipped and only logged.
                    if (object instanceof PrivateKeyInfo) {
                        result = converter.getPrivateKey((PrivateKeyInfo) object);
                    } else if (object instanceof PEMKeyPair) {
                        result = converter.getKeyPair((PEMKeyPair) object).getPrivate();
                    } else {
                        LOG.debug(StringTable.decode(78615), object.getClass());
                    }
                // Look for encrypted keys
                } else {
                    // With a passphrase, only encrypted forms are accepted: OpenSSL-style
                    // encrypted key pairs and encrypted PKCS#8. A plain key is therefore skipped,
                    // and the result is null. A wrong passphrase surfaces as an exception, which
                    // the public loader catches.
                    if (object instanceof PEMEncryptedKeyPair) {
                        PEMDecryptorProvider propvider = new JcePEMDecryptorProviderBuilder()
                                .setProvider(provider)
                                .build(passphrase.toCharArray());
                        result = converter.getKeyPair(((PEMEncryptedKeyPair) object)
                                .decryptKeyPair(propvider)).getPrivate();
                    } else if (object instanceof PKCS8EncryptedPrivateKeyInfo) {
                        InputDecryptorProvider provider = new JceOpenSSLPKCS8DecryptorProviderBuilder()
                                .setProvider(PemKeyLoader.provider)
                                .build(passphrase.toCharArray());
                        result = converter.getPrivateKey(((PKCS8EncryptedPrivateKeyInfo) object)
                                .decryptPrivateKeyInfo(provider));
                    } else {
                        LOG.debug(StringTable.decode(78616),
                                object.getClass());
                    }
                }

                // The parser advances only while nothing has been found, so the loop exits without
                // consuming further objects.
                if (result == null) {
                    object = parser.readObject();
                }
            }

            if (result == null) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug(StringTable.decode(78617));
                }
            }
            return result;
        } finally {
            // Closing the parser also closes the reader beneath it, and with it the file or the
            // caller's stream. A failure here is only logged, so it cannot replace the result or
            // an exception already thrown.
            try {
                if (parser != null) {
                    parser.close();
                }
            } catch (Exception ex) {
                LOG.debug(message, ex);
            }
        }
    }

    private static PEMParser openParser(File file) throws FileNotFoundException {
        return new PEMParser(new FileReader(file));
    }

    private static PEMParser openParser(InputStream is) {
        return new PEMParser(new InputStreamReader(is, CharsetCoders.charsetSix));
    }

    private static JcaPEMKeyConverter newKeyConverter() {
        return new JcaPEMKeyConverter()
                .setProvider(provider);
    }

    /**
     * Shared JCA provider used by the converter and by both decryptors; it is read at each use
     * rather than captured.
     */
    static volatile Provider provider;

    /**
     * Runs initialisation while the initialized flag is false, then judges availability solely by
     * whether initError is null.
     */
    public static boolean isAvailable() {
        if (!isInitialized()) {
            initialize();
        }
        return initError == null;
    }

    private static void initialize() {
        // Runs ProviderInitAction inside doPrivileged, so it executes with this class's own
        // permissions when a security manager is active.
        AccessController.doPrivileged(new ProviderInitAction());
    }

    public static boolean isInitialized() {
        return initialized;
    }


}
