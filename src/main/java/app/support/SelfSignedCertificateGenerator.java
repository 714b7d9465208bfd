/*
 * Generates a key pair and a self-signed certificate, writes both as text files to temporary
 * storage, and keeps the files, the parsed certificate and the private key for callers. The public
 * constructors all funnel into the six-argument one. That constructor generates the keys and asks
 * SelfSignedCertificates for the certificate files, falling back to SecurityAnchor if that throws.
 * It then reads the certificate file back through a CertificateFactory. generateFiles encodes a
 * key and certificate and writes the two files, returning their paths in certificate, key order.
 * Defaults for the validity dates and key size come from system properties read once at class
 * load.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.internal.logging.InternalLogger;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

public final class SelfSignedCertificateGenerator {
    /**
     * Key size in bits used when a constructor takes none; it defaults to 2048 unless the system
     * property overrides it.
     */
    private static final int KEY_LENGTH;
    private static final Date NOT_AFTER;
    private static final Date NOT_BEFORE;
    private final File certificateFile;
    private final X509Certificate certificate;
    private final File keyFile;
    private final PrivateKey privateKey;
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(SelfSignedCertificateGenerator.class);

    static {
        // The default start of validity is 31536000000 ms, that is 365 days, before class load
        // time, so a certificate made now is already valid.
        long currentTimeMillis = System.currentTimeMillis() - 31536000000L;
        long a = SystemPropertyUtil.getLong(StringTable.decode(18123), currentTimeMillis);
        NOT_BEFORE = new Date(a);
        // The end default is a fixed epoch-millisecond value used when the property is unset; both
        // date properties are read as longs in milliseconds.
        long a2 = SystemPropertyUtil.getLong(StringTable.decode(18124), 253402300799000L);
        NOT_AFTER = new Date(a2);
        KEY_LENGTH = SystemPropertyUtil.getInt(StringTable.decode(18125), 2048);
    }

    /**
     * Uses the default dates and key size with a StringTable algorithm name; like every
     * constructor here, it ends in the six-argument constructor.
     */
    public SelfSignedCertificateGenerator() throws CertificateException {
        this(NOT_BEFORE, NOT_AFTER, StringTable.decode(18126), KEY_LENGTH);
    }

    public SelfSignedCertificateGenerator(Date date, Date date2) throws CertificateException {
        this(StringTable.decode(18141), date, date2, StringTable.decode(18140), KEY_LENGTH);
    }

    public SelfSignedCertificateGenerator(Date date, Date date2, String str, int i) throws CertificateException {
        this(StringTable.decode(18142), date, date2, str, i);
    }

    public SelfSignedCertificateGenerator(String str, String str2, int i) throws CertificateException {
        this(str, NOT_BEFORE, NOT_AFTER, str2, i);
    }

    public SelfSignedCertificateGenerator(String str, Date date, Date date2) throws CertificateException {
        this(str, new SecureRandom(), KEY_LENGTH, date, date2, StringTable.decode(18139));
    }

    public SelfSignedCertificateGenerator(String str, Date date, Date date2, String str2, int i) throws CertificateException {
        this(str, new SecureRandom(), i, date, date2, str2);
    }

    public SelfSignedCertificateGenerator(String str, SecureRandom secureRandom, String str2, int i) throws CertificateException {
        this(str, secureRandom, i, NOT_BEFORE, NOT_AFTER, str2);
    }

    public SelfSignedCertificateGenerator(String str, SecureRandom secureRandom, int i) throws CertificateException {
        this(str, secureRandom, i, NOT_BEFORE, NOT_AFTER, StringTable.decode(18128));
    }

    public SelfSignedCertificateGenerator(String str, SecureRandom secureRandom, int i, Date date, Date date2) throws CertificateException {
        this(str, secureRandom, i, date, date2, StringTable.decode(18129));
    }

    /**
     * The algorithm name is checked first, so an unsupported one fails with
     * IllegalArgumentException before any key is generated. The name is compared
     * case-insensitively against two accepted values, and the same string then goes to
     * KeyPairGenerator.getInstance.
     */
    public SelfSignedCertificateGenerator(String str, SecureRandom secureRandom, int i, Date date, Date date2, String str2) throws CertificateException {
        String decode = StringTable.decode(18130);
        if (!StringTable.decode(18131).equalsIgnoreCase(str2) && !StringTable.decode(18132).equalsIgnoreCase(str2)) {
            throw new IllegalArgumentException(StringTable.decode(18133) + str2);
        }
        KeyPair generateKeyPair;
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(str2);
            // The bit length is passed on unchecked; KeyPairGenerator.initialize throws
            // InvalidParameterException for a size the algorithm does not accept.
            keyPairGenerator.initialize(i, secureRandom);
            generateKeyPair = keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            // An accepted name with no provider is treated as a fatal environment problem and
            // surfaces as an Error, not a CertificateException.
            throw new Error(e);
        }
        String[] paths;
        try {
            // Any Throwable from the first generator, not only exceptions, triggers the fallback
            // below.
            paths = SelfSignedCertificates.createSelfSignedChain(str, generateKeyPair, secureRandom, date, date2, str2);
        } catch (Throwable th) {
            if (!isSupported()) {
                LOGGER.debug(StringTable.decode(18134));
            } else {
                LOGGER.debug(StringTable.decode(18135), th);
            }
            // Fall back to the second generator when the first one is unavailable.
            try {
                paths = SecurityAnchor.generate(str, generateKeyPair, secureRandom, date, date2, str2);
            } catch (Throwable th2) {
                LOGGER.debug(StringTable.decode(18137), th2);
                // When both generators fail, the fallback's failure becomes the cause and the
                // first failure is attached as suppressed, so neither is lost.
                CertificateException certificateException = new CertificateException(StringTable.decode(18138), th2);
                ExceptionUtil.addSuppressedSafe(certificateException, th);
                throw certificateException;
            }
        }
        // Index 0 is taken as the certificate file and index 1 as the key file, the same order
        // generateFiles returns.
        this.certificateFile = new File(paths[0]);
        this.keyFile = new File(paths[1]);
        this.privateKey = generateKeyPair.getPrivate();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(this.certificateFile);
            // The certificate is parsed back from the written file, so the in-memory certificate
            // matches what the file holds; any failure is rethrown as
            // CertificateEncodingException.
            this.certificate = (X509Certificate) CertificateFactory.getInstance(StringTable.decode(18136)).generateCertificate(fileInputStream);
        } catch (Exception e) {
            throw new CertificateEncodingException(e);
        } finally {
            // A close failure is only logged, so it does not replace the result or the exception
            // from the read.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    if (LOGGER.isWarnEnabled()) {
                        LOGGER.warn(decode + this.certificateFile, (Throwable) e2);
                    }
                }
            }
        }
    }

    public SelfSignedCertificateGenerator(String str) throws CertificateException {
        this(str, NOT_BEFORE, NOT_AFTER, StringTable.decode(18127), KEY_LENGTH);
    }

    /**
     * Closes a stream after a failed write; an IOException here is logged at warn level and
     * dropped, so the original failure is the one rethrown.
     */
    private static void closeQuietly(File file, OutputStream outputStream) {
        try {
            outputStream.close();
        } catch (IOException e) {
            if (LOGGER.isWarnEnabled()) {
                LOGGER.warn(StringTable.decode(18152) + file, (Throwable) e);
            }
        }
    }

    /**
     * Only logs when File.delete returns false, so a failed delete does not throw.
     */
    private static void deleteFile(File file) {
        if (file.delete()) {
            return;
        }
        InternalLogger logger2 = LOGGER;
        if (logger2.isWarnEnabled()) {
            logger2.warn(StringTable.decode(18153) + file);
        }
    }

    /**
     * Encodes the private key and the certificate as Base64 text between StringTable header and
     * footer strings and writes each to its own temporary file. Each buffer is released in a
     * finally block, the encoded one first, so neither leaks when encoding fails.
     */
    static String[] generateFiles(String str, PrivateKey privateKey, X509Certificate x509Certificate) throws IOException, CertificateEncodingException {
        Charset charset;
        String keyText;
        ReferenceCountedBuffer2 keyBuffer = BufferFactory6.wrap(privateKey.getEncoded());
        try {
            ReferenceCountedBuffer2 encode = Base64Encoder.encode(keyBuffer, true);
            try {
                String header = StringTable.decode(18143);
                charset = CharsetCoders.charsetSix;
                keyText = header + encode.toStringWith(charset) + StringTable.decode(18144);
            } finally {
                encode.release();
            }
        } finally {
            keyBuffer.release();
        }
        // The name is rewritten with a StringTable pattern and replacement before it becomes part
        // of both file name prefixes.
        String replaceAll = str.replaceAll(StringTable.decode(18145), StringTable.decode(18146));
        String decode = StringTable.decode(18147);
        File keyFile = UnsafeAccess.createTempFile(decode + replaceAll + "_", StringTable.decode(18148), null);
        // deleteOnExit makes the JVM remove the file at normal shutdown if it still exists; delete
        // can remove it earlier.
        keyFile.deleteOnExit();
        OutputStream keyOut = new FileOutputStream(keyFile);
        try {
            keyOut.write(keyText.getBytes(charset));
            keyOut.close();
        } catch (Throwable th) {
            // On a failed key write the stream is closed and the partial file removed before the
            // failure is rethrown.
            closeQuietly(keyFile, keyOut);
            deleteFile(keyFile);
            throw th;
        }
        ReferenceCountedBuffer2 certBuffer = BufferFactory6.wrap(x509Certificate.getEncoded());
        String certText;
        try {
            ReferenceCountedBuffer2 encode = Base64Encoder.encode(certBuffer, true);
            try {
                certText = StringTable.decode(18149) + encode.toStringWith(charset) + StringTable.decode(18150);
            } finally {
                encode.release();
            }
        } finally {
            certBuffer.release();
        }
        File certFile = UnsafeAccess.createTempFile(decode + replaceAll + "_", StringTable.decode(18151), null);
        certFile.deleteOnExit();
        OutputStream certOut = new FileOutputStream(certFile);
        try {
            certOut.write(certText.getBytes(charset));
            certOut.close();
        } catch (Throwable th) {
            closeQuietly(certFile, certOut);
            deleteFile(certFile);
            // A failed certificate write also removes the key file, so no lone key file is left
            // behind.
            deleteFile(keyFile);
            throw th;
        }
        return new String[]{certFile.getPath(), keyFile.getPath()};
    }

    private static boolean isSupported() {
        return true;
    }

    public File getKeyFile() {
        return this.keyFile;
    }

    public X509Certificate getCertificate() {
        return this.certificate;
    }

    public File getCertificateFile() {
        return this.certificateFile;
    }

    public PrivateKey getPrivateKey() {
        return this.privateKey;
    }

    /**
     * Removes both files with failures only logged; the File fields still point at the removed
     * paths afterwards.
     */
    public void delete() {
        deleteFile(this.certificateFile);
        deleteFile(this.keyFile);
    }
}
