package app.support;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.util.internal.EmptyArrays;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

/**
 * The key material helpers of the SSL contexts (netty's SslContext statics with its PemReader):
 * X.509 certificates and a PKCS#8 private key read from PEM files or streams, and the key store,
 * key manager factory and trust manager factory built from them.
 */
final class PemReader {
    private static final String ALIAS = "key";
    private static final Pattern KEY_PATTERN = Pattern.compile(
            "-+BEGIN\\s+.*PRIVATE\\s+KEY[^-]*-+(?:\\s|\\r|\\n)+([a-z0-9+/=\\r\\n]+)-+END\\s+.*PRIVATE\\s+KEY[^-]*-+",
            Pattern.CASE_INSENSITIVE);

    private PemReader() {
    }

    /** The certificates of a PEM file; no file gives null. */
    static X509Certificate[] readCertificates(File file) throws SSLException {
        if (file == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readCertificates(in);
        } catch (IOException | CertificateException e) {
            throw new SSLException(e);
        }
    }

    static X509Certificate[] readCertificates(InputStream in) throws CertificateException {
        Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509").generateCertificates(in);
        if (certs.isEmpty()) {
            throw new CertificateException("found no certificates in input stream");
        }
        return certs.toArray(new X509Certificate[0]);
    }

    /** The private key of a PEM file; no file gives null. */
    static PrivateKey readPrivateKey(File file, String keyPassword) throws SSLException {
        if (file == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readPrivateKey(in, keyPassword);
        } catch (IOException | GeneralSecurityException e) {
            throw new SSLException(e);
        }
    }

    /** A PKCS#8 key, encrypted when a password is given; RSA, DSA and EC keys are tried in turn. */
    static PrivateKey readPrivateKey(InputStream in, String keyPassword) throws IOException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeySpecException, InvalidAlgorithmParameterException, KeyException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        Matcher m = KEY_PATTERN.matcher(new String(out.toByteArray(), CharsetCoders.charsetSix));
        if (!m.find()) {
            throw new KeyException("could not find a PKCS #8 private key in input stream");
        }
        byte[] der = Base64.getMimeDecoder().decode(m.group(1));
        PKCS8EncodedKeySpec spec;
        if (keyPassword == null) {
            spec = new PKCS8EncodedKeySpec(der);
        } else {
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(der);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(info.getAlgName());
            Cipher cipher = Cipher.getInstance(info.getAlgName());
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new PBEKeySpec(keyPassword.toCharArray())),
                    info.getAlgParameters());
            spec = info.getKeySpec(cipher);
        }
        for (String algorithm : new String[] {"RSA", "DSA", "EC"}) {
            try {
                return KeyFactory.getInstance(algorithm).generatePrivate(spec);
            } catch (InvalidKeySpecException ignore) {
                // try the next algorithm
            }
        }
        throw new InvalidKeySpecException("Neither RSA, DSA nor EC worked");
    }

    static char[] toPassword(String keyPassword) {
        return keyPassword == null ? EmptyArrays.EMPTY_CHARS : keyPassword.toCharArray();
    }

    /** A key store of the given type (the default one for null) holding the key with its chain. */
    static KeyStore buildKeyStore(X509Certificate[] certChain, PrivateKey key, char[] keyPasswordChars,
                                  String keyStoreType)
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        if (keyStoreType == null) {
            keyStoreType = KeyStore.getDefaultType();
        }
        KeyStore ks = KeyStore.getInstance(keyStoreType);
        ks.load(null, null);
        ks.setKeyEntry(ALIAS, key, keyPasswordChars, certChain);
        return ks;
    }

    /** The trust manager factory (a new one of the default algorithm for null) on the certificates. */
    static TrustManagerFactory buildTrustManagerFactory(X509Certificate[] certCollection,
            TrustManagerFactory trustManagerFactory, String keyStoreType) throws GeneralSecurityException, IOException {
        if (keyStoreType == null) {
            keyStoreType = KeyStore.getDefaultType();
        }
        KeyStore ks = KeyStore.getInstance(keyStoreType);
        ks.load(null, null);
        int i = 1;
        for (X509Certificate cert : certCollection) {
            ks.setCertificateEntry(Integer.toString(i), cert);
            i++;
        }
        if (trustManagerFactory == null) {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        }
        trustManagerFactory.init(ks);
        return trustManagerFactory;
    }

    /** The key manager factory (a new one of the algorithm, default for null) on the key and chain. */
    static KeyManagerFactory buildKeyManagerFactory(X509Certificate[] certChain, String keyAlgorithm, PrivateKey key,
            String keyPassword, KeyManagerFactory keyManagerFactory, String keyStoreType)
            throws GeneralSecurityException, IOException {
        if (keyAlgorithm == null) {
            keyAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
        }
        char[] keyPasswordChars = toPassword(keyPassword);
        KeyStore ks = buildKeyStore(certChain, key, keyPasswordChars, keyStoreType);
        if (keyManagerFactory == null) {
            keyManagerFactory = KeyManagerFactory.getInstance(keyAlgorithm);
        }
        keyManagerFactory.init(ks, keyPasswordChars);
        return keyManagerFactory;
    }

    /** The config of the deprecated next-protocols constructors: NPN and ALPN, or none without names. */
    static ApplicationProtocolConfig toKeyStore(Iterable<String> nextProtocols) {
        if (nextProtocols == null) {
            return ApplicationProtocolConfig.DISABLED;
        }
        return new ApplicationProtocolConfig(ApplicationProtocolConfig.Protocol.NPN_AND_ALPN,
                ApplicationProtocolConfig.SelectorFailureBehavior.CHOOSE_MY_LAST_PROTOCOL,
                ApplicationProtocolConfig.SelectedListenerFailureBehavior.ACCEPT, nextProtocols);
    }
}
