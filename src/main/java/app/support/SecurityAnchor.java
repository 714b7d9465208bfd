package app.support;

import io.netty.util.internal.logging.InternalLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.Date;

import sun.security.x509.AlgorithmId;
import sun.security.x509.CertificateAlgorithmId;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateSubjectName;
import sun.security.x509.CertificateValidity;
import sun.security.x509.CertificateVersion;
import sun.security.x509.CertificateX509Key;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

/**
 * Self-signed certificate generator on the JDK's own X.509 classes, the fallback when the
 * BouncyCastle generator is not available. The JDK members it needs are looked up once, by
 * reflection; when one is missing, {@link #generate} throws.
 */
final class SecurityAnchor {
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(SecurityAnchor.class);

    private static final Method CERT_INFO_SET_METHOD;
    private static final Constructor<?> ISSUER_NAME_CONSTRUCTOR;
    private static final Constructor<X509CertImpl> CERT_IMPL_CONSTRUCTOR;
    private static final Method CERT_IMPL_GET_METHOD;
    private static final Method CERT_IMPL_SIGN_METHOD;

    static {
        CERT_INFO_SET_METHOD = (Method) lookup(new GetSetMethodAction());
        ISSUER_NAME_CONSTRUCTOR = (Constructor<?>) lookup(new X500NameConstructorAction());
        @SuppressWarnings("unchecked")
        Constructor<X509CertImpl> certImplConstructor = (Constructor<X509CertImpl>) lookup(new CertConstructorAction());
        CERT_IMPL_CONSTRUCTOR = certImplConstructor;
        CERT_IMPL_GET_METHOD = (Method) lookup(new X509GetMethodAction());
        CERT_IMPL_SIGN_METHOD = (Method) lookup(new CertMethodLookup());
    }

    private SecurityAnchor() {
    }

    /**
     * Runs one lookup action; the actions return the member found or the Throwable of a failed
     * lookup, which is logged and gives null.
     */
    private static Object lookup(PrivilegedAction<Object> action) {
        Object result = AccessController.doPrivileged(action);
        if (result instanceof Throwable) {
            LOGGER.debug("JDK certificate member not found", (Throwable) result);
            return null;
        }
        return result;
    }

    static String[] generate(String fqdn, KeyPair keypair, SecureRandom random, Date notBefore, Date notAfter,
            String algorithm) throws Exception {
        if (CERT_INFO_SET_METHOD == null || ISSUER_NAME_CONSTRUCTOR == null || CERT_IMPL_CONSTRUCTOR == null
                || CERT_IMPL_GET_METHOD == null || CERT_IMPL_SIGN_METHOD == null) {
            throw new UnsupportedOperationException(
                    SecurityAnchor.class.getSimpleName() + " not supported on the used JDK version");
        }
        PrivateKey key = keypair.getPrivate();

        // Prepare the information required for generating an X.509 certificate.
        X509CertInfo info = new X509CertInfo();
        X500Name owner = new X500Name("CN=" + fqdn);

        CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.VERSION, new CertificateVersion(CertificateVersion.V3));
        CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.SERIAL_NUMBER,
                new CertificateSerialNumber(new BigInteger(64, random)));
        try {
            CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.SUBJECT, new CertificateSubjectName(owner));
        } catch (InvocationTargetException e) {
            // Later JDKs take the name itself.
            if (!(e.getCause() instanceof CertificateException)) {
                throw e;
            }
            CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.SUBJECT, owner);
        }
        try {
            CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.ISSUER, ISSUER_NAME_CONSTRUCTOR.newInstance(owner));
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof CertificateException)) {
                throw e;
            }
            CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.ISSUER, owner);
        }
        CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.VALIDITY, new CertificateValidity(notBefore, notAfter));
        CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.KEY, new CertificateX509Key(keypair.getPublic()));
        // sha256WithRSAEncryption, replaced below by the algorithm the signature really used.
        CERT_INFO_SET_METHOD.invoke(info, X509CertInfo.ALGORITHM_ID,
                new CertificateAlgorithmId(AlgorithmId.get("1.2.840.113549.1.1.11")));

        String signatureAlgorithm = "EC".equalsIgnoreCase(algorithm) ? "SHA256withECDSA" : "SHA256withRSA";

        // Sign once to learn the algorithm, record it, and sign again.
        X509CertImpl cert = CERT_IMPL_CONSTRUCTOR.newInstance(info);
        CERT_IMPL_SIGN_METHOD.invoke(cert, key, signatureAlgorithm);

        CERT_INFO_SET_METHOD.invoke(info, CertificateAlgorithmId.NAME + '.' + CertificateAlgorithmId.ALGORITHM,
                CERT_IMPL_GET_METHOD.invoke(cert, X509CertImpl.SIG_ALG));
        cert = CERT_IMPL_CONSTRUCTOR.newInstance(info);
        CERT_IMPL_SIGN_METHOD.invoke(cert, key, signatureAlgorithm);
        cert.verify(keypair.getPublic());

        return SelfSignedCertificateGenerator.generateFiles(fqdn, key, cert);
    }
}
