package com.peltara.policymanager;

import com.peltara.policymanager.internal.KeystoreCryptoProvider;
import com.peltara.security.crypto.CryptoProvider;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The policy tests' key store: a policy key and an OTA key pair with its certificate, installed as
 * the key store the policy manager opens (KeystoreCryptoProvider); it seals policy documents as
 * the backend would.
 */
public final class PolicyKeys {
    private final SecureRandom random = new SecureRandom();
    private final SecretKey policyKey;
    public final KeyPair otaKeys;
    public final X509Certificate otaCertificate;

    public PolicyKeys() throws Exception {
        policyKey = new SecretKeySpec(random.generateSeed(16), "AES");
        otaKeys = newKeyPair();
        otaCertificate = certificate(otaKeys, "CN=ota");
        KeyStore keyStore = KeyStore.getInstance("BKS", CryptoProvider.getDefaultSecurityProvider());
        keyStore.load(null, null);
        keyStore.setKeyEntry("policy", policyKey, null, null);
        keyStore.setCertificateEntry("ota", otaCertificate);
        ByteArrayOutputStream keyStoreBytes = new ByteArrayOutputStream();
        keyStore.store(keyStoreBytes, new char[0]);
        CryptoProvider cryptoProvider = new CryptoProvider();
        cryptoProvider.loadKeystoreFromInputStream(new ByteArrayInputStream(keyStoreBytes.toByteArray()));
        KeystoreCryptoProvider.cryptoProvider = cryptoProvider;
    }

    /** Seals the document, signed with the OTA key. */
    public byte[] seal(String document) throws Exception {
        return seal(document, otaKeys, otaCertificate);
    }

    /** Gzips, encrypts under the policy key (IV first) and signs the document with the signer's key. */
    public byte[] seal(String document, KeyPair signer, X509Certificate signerCertificate) throws Exception {
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped)) {
            out.write(document.getBytes(StandardCharsets.UTF_8));
        }
        byte[] iv = random.generateSeed(16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, policyKey, new IvParameterSpec(iv));
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(iv);
        content.write(cipher.doFinal(gzipped.toByteArray()));
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(signer.getPrivate()), signerCertificate));
        return generator.generate(new CMSProcessableByteArray(content.toByteArray()), true).getEncoded();
    }

    public static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A self-signed certificate of the key pair under the subject. */
    public static X509Certificate certificate(KeyPair keys, String subject) throws Exception {
        X500Name name = new X500Name(subject);
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.ONE, new Date(0), new Date(4102444800000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }
}
