/*
 * Builds a self-signed X.509 certificate with Bouncy Castle and passes it, together with its
 * private key, to SelfSignedCertificateGenerator.generateFiles. The provider is created once, when
 * the class loads. Any failure there stops class initialization, so every later use of the class
 * fails.
 */
package app.support;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jcajce.provider.config.ProviderConfiguration;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class SelfSignedCertificates {
    private static final Provider bcProvider;

    static {
        Class clazz;
        try {
            // This unreachable throw lets the ClassNotFoundException catch compile, because the
            // class literal below can never throw that exception.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            clazz = BouncyCastleProvider.class;

            // references ProviderConfiguration so it is loaded together with the provider class
            ProviderConfiguration configuration = BouncyCastleProvider.CONFIGURATION;
        } catch (ClassNotFoundException e) {
            try {
                // Fallback that loads the provider class by name at run time.
                clazz = Class.forName(StringTable.get(63401));
            } catch (ClassNotFoundException e2) {
                throw new RuntimeException(StringTable.get(63403));
            }
        }

        try {
            // newInstance needs an accessible no-argument constructor. Any failure is rethrown
            // with its cause attached.
            bcProvider = (Provider) clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(StringTable.get(63402), e);
        }
    }

    private SelfSignedCertificates() {
    }

    static String[] createSelfSignedChain(String name, KeyPair keyPair, SecureRandom random,
                                          Date notBefore, Date notAfter, String signAlgo)
            throws Exception {
        PrivateKey caPrivateKey = keyPair.getPrivate();
        PublicKey caPublicKey = keyPair.getPublic();
        // The same name is used as both issuer and subject, which is what makes the certificate
        // self-signed.
        X500Name nameImpl = new X500Name(StringTable.get(63404) + name);
        X509v3CertificateBuilder caV3CertGen = new JcaX509v3CertificateBuilder(nameImpl,
                new BigInteger(64, random), notBefore, notAfter, nameImpl, caPublicKey);
        // signAlgo is compared, ignoring case, against one table entry, and the result chooses
        // between two signer algorithm names.
        ContentSigner caContentSigner = new JcaContentSignerBuilder(
                signAlgo.equalsIgnoreCase(StringTable.get(63405)) ?
                        StringTable.get(63406) :
                        StringTable.get(63407)).build(caPrivateKey);

        X509CertificateHolder caCertHolder = caV3CertGen.build(caContentSigner);

        // The conversion to a JCA certificate uses the provider built in the static block.
        JcaX509CertificateConverter certificateConverter = new JcaX509CertificateConverter()
                .setProvider(bcProvider);
        X509Certificate caCert = certificateConverter.getCertificate(caCertHolder);

        // verify certificate
        caCert.verify(caPublicKey);

        // Reached only if verify did not throw, that is, only when the signature checks out
        // against the key pair's public key.
        return SelfSignedCertificateGenerator.generateFiles(name, caPrivateKey, caCert);
    }
}
