package com.peltara.policymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.policymanager.internal.KeystoreCryptoProvider;
import com.peltara.policymanager.internal.PendingRequests;
import com.peltara.policymanager.internal.PolicyManagerImpl;
import com.peltara.policymanager.internal.PolicyPreferences;
import com.peltara.policymanager.internal.SecurityPolicyManager;
import com.peltara.security.crypto.CryptoProvider;

import org.apache.tika.mime.MediaType;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * J109: a downloaded policy document, sealed for the device, is installed and read back through
 * the policy manager the scanners ask (files to manifest, assessments, scanned types); a policy
 * that is not trusted or not understood leaves the installed one in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyInstallTest {
    private static final String SU = "/system/xbin/su";

    private final SecureRandom random = new SecureRandom();
    private SecretKey policyKey;
    private KeyPair otaKeys;
    private X509Certificate otaCertificate;
    private SecurityPolicyManager store;
    private PolicyManagerImpl policyManager;
    private long storedVersion;

    @Before
    public void setUp() throws Exception {
        policyKey = new SecretKeySpec(random.generateSeed(16), "AES");
        otaKeys = newKeyPair();
        otaCertificate = certificate(otaKeys);
        KeyStore keyStore = KeyStore.getInstance("BKS", CryptoProvider.getDefaultSecurityProvider());
        keyStore.load(null, null);
        keyStore.setKeyEntry("policy", policyKey, null, null);
        keyStore.setCertificateEntry("ota", otaCertificate);
        ByteArrayOutputStream keyStoreBytes = new ByteArrayOutputStream();
        keyStore.store(keyStoreBytes, new char[0]);
        CryptoProvider cryptoProvider = new CryptoProvider();
        cryptoProvider.loadKeystoreFromInputStream(new ByteArrayInputStream(keyStoreBytes.toByteArray()));
        KeystoreCryptoProvider.cryptoProvider = cryptoProvider;

        Context context = RuntimeEnvironment.getApplication();
        PolicyManagerProvider versionStore = new PolicyManagerProvider() {
            @Override
            public long getSecurityV3PolicyVersion() {
                return storedVersion;
            }

            @Override
            public void setSecurityV3PolicyVersion(long policyVersion) {
                storedVersion = policyVersion;
            }
        };
        PolicyPreferences preferences = new PolicyPreferences(context.getSharedPreferences("policy", 0),
                new BuildConfigWrapper(false, "app", 1, "1", false, 1));
        store = new SecurityPolicyManager(context, new BuildInfo(true), versionStore, preferences, new PendingRequests());
        policyManager = new PolicyManagerImpl(store, null, null);
    }

    @Test
    public void downloadedPolicyIsWhatTheScannersRead() throws Exception {
        long timestamp = System.currentTimeMillis();

        assertTrue(store.savePolicy(seal(policy("3.0", timestamp), otaKeys, otaCertificate)));

        assertEquals(timestamp, storedVersion);
        assertTrue(offMainThread(policyManager::getManifestFilePaths).contains(new File(SU)));
        assertEquals("Rooted", offMainThread(() -> policyManager.getAssessmentById(42)).getName());
        assertTrue(offMainThread(policyManager::getScannableTypes).contains(MediaType.application("zip")));
    }

    @Test
    public void untrustedOrUnknownPolicyKeepsTheInstalledOne() throws Exception {
        long timestamp = System.currentTimeMillis();
        assertTrue(store.savePolicy(seal(policy("3.0", timestamp), otaKeys, otaCertificate)));

        KeyPair stranger = newKeyPair();
        assertFalse(store.savePolicy(seal(policy("3.0", timestamp + 1), stranger, certificate(stranger))));
        assertFalse(store.savePolicy(seal(policy("4.0", timestamp + 2), otaKeys, otaCertificate)));

        assertEquals(timestamp, storedVersion);
        assertEquals(timestamp, offMainThread(policyManager::getInMemorySecurityPolicy).getTimestamp());
    }

    private static String policy(String version, long timestamp) {
        byte[] su = SU.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream fsmTable = new ByteArrayOutputStream();
        fsmTable.write(1);
        fsmTable.write(su.length);
        fsmTable.write(su, 0, su.length);
        return "<policy version=\"" + version + "\" timestamp=\"" + timestamp + "\">"
                + "<heuristic-group name=\"root\"><heuristic name=\"fsm-path-table\"><param>"
                + Base64.getEncoder().encodeToString(fsmTable.toByteArray())
                + "</param></heuristic></heuristic-group>"
                + "<knowledgebase><assessment id=\"42\" type=\"security\" severity=\"3\" name=\"Rooted\"/></knowledgebase>"
                + "<filetypes><scannable type=\"application/zip\"/></filetypes></policy>";
    }

    /** Gzips, encrypts under the policy key (IV first) and signs the document as the backend would. */
    private byte[] seal(String document, KeyPair signer, X509Certificate signerCertificate) throws Exception {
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
                .build(contentSigner(signer), signerCertificate));
        return generator.generate(new CMSProcessableByteArray(content.toByteArray()), true).getEncoded();
    }

    private static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static ContentSigner contentSigner(KeyPair keys) throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
    }

    private static X509Certificate certificate(KeyPair keys) throws Exception {
        X500Name name = new X500Name("CN=ota");
        Date now = new Date();
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
                now, new Date(now.getTime() + 86_400_000L), name, keys.getPublic()).build(contentSigner(keys)));
    }

    /** The policy store refuses to load on the main thread, as the SDK's scanners run off it. */
    private static <T> T offMainThread(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }
}
