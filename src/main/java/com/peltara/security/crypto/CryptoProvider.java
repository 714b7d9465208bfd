package com.peltara.security.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The SDK's cryptography entry point: the security provider and the key store loaded from the
 * SDK's bundled raw keystore, and the unsealing of data signed and encrypted for the device.
 */
public final class CryptoProvider {
    /**
     * One instance for the process, so adding it to java.security.Security more than once keeps
     * a single registration.
     */
    private static final Provider DEFAULT_SECURITY_PROVIDER = new BouncyCastleProvider();

    /** The key store last loaded; null until loadKeystoreFromInputStream succeeds. */
    private KeyStore keyStore;

    /**
     * @return the provider behind the CMS and certificate operations (Bouncy Castle)
     */
    public static Provider getDefaultSecurityProvider() {
        return DEFAULT_SECURITY_PROVIDER;
    }

    /**
     * Loads the bundled keystore as a Bouncy Castle key store; the callers give no password, so
     * none is passed. A failed load keeps the earlier store.
     */
    public void loadKeystoreFromInputStream(InputStream stream) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("BKS", DEFAULT_SECURITY_PROVIDER);
        store.load(stream, null);
        keyStore = store;
    }

    /** The keys of the loaded key store. */
    public VerificationKeychainFactory getVerifyingKeychain() throws KeychainException {
        if (keyStore == null) {
            throw new KeychainException("No key store loaded");
        }
        return new VerificationKeychainFactory(keyStore);
    }

    /**
     * Unseals in to out: the input is a CMS signed-data message that one of the verifiers must
     * have signed; its content is a 16-byte IV followed by the data, AES-CBC encrypted under key.
     * (The layout is this SDK's guess: no file gives the sealed format.) The exceptions declared
     * are those its callers catch.
     */
    public void unseal(InputStream in, OutputStream out, SecretKey key, List<X509Certificate> verifiers)
            throws ParseException, IOException, InvalidCipherTextException, CryptoProviderException {
        try {
            unsealVerified(in, out, key, verifiers);
        } catch (GeneralSecurityException e) {
            throw new CryptoProviderException(e.toString());
        }
    }

    private static void unsealVerified(InputStream in, OutputStream out, SecretKey key, List<X509Certificate> verifiers)
            throws IOException, GeneralSecurityException {
        byte[] content;
        try {
            CMSSignedData signed = new CMSSignedData(in);
            if (!isSignedByOneOf(signed, verifiers)) {
                throw new GeneralSecurityException("Sealed data is not signed by a trusted key");
            }
            content = (byte[]) signed.getSignedContent().getContent();
        } catch (CMSException | OperatorCreationException e) {
            throw new GeneralSecurityException("Cannot read sealed data", e);
        }
        if (content.length < 16) {
            throw new GeneralSecurityException("Sealed data too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(content, 0, 16));
        out.write(cipher.doFinal(content, 16, content.length - 16));
    }

    private static boolean isSignedByOneOf(CMSSignedData signed, List<X509Certificate> verifiers)
            throws CMSException, OperatorCreationException {
        for (SignerInformation signer : signed.getSignerInfos().getSigners()) {
            for (X509Certificate certificate : verifiers) {
                if (signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(DEFAULT_SECURITY_PROVIDER).build(certificate))) {
                    return true;
                }
            }
        }
        return false;
    }
}
