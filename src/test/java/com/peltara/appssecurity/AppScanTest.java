package com.peltara.appssecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.peltara.android.apk.heuristic.KnownSignerHeuristic;
import com.peltara.appssecurity.android.scan.ApplicationScanner;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.security.heuristic.SignerHashHeuristic;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.providers.AppServicesProvider;
import com.peltara.appssecurity.providers.SettingsProvider;
import com.peltara.appssecurity.providers.SplitTestingProvider;
import com.peltara.appssecurity.security.AppsScanContext;
import com.peltara.appssecurity.security.AppsSecurityComponent;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.commonplatform.Components;
import com.peltara.definition.v3.SignatureTable;
import com.peltara.detection.AssertionDefinition;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.scan.Assertion;
import com.peltara.scan.BasicPolicy;
import com.peltara.scan.BasicPolicyFactory;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.SignatureContext;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * J111 app scan: an installed app is scanned through ApplicationScanner, its ResourceScanner and
 * the signer-hash heuristic against a known-signers table; its record (the APK's hash) is kept in
 * SecurityDB whether or not it is flagged.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The component answers only while a test of this class runs; Components keeps it after. */
    private static volatile boolean componentActive;

    private Application app;
    private PackageManager pm;

    /** The SDK's component as the scanners look it up: this app, scanning on, policy version 1. */
    @Before
    public void registerComponent() {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        PolicyManagerProvider policyVersion = new PolicyManagerProvider() {
            @Override
            public long getSecurityV3PolicyVersion() {
                return 1L;
            }

            @Override
            public void setSecurityV3PolicyVersion(long version) {
            }
        };
        Object component = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppsSecurityComponent.class, PolicyManagerComponent.class},
                (proxy, method, args) -> {
                    if (!componentActive) {
                        throw new IllegalStateException("No component registered");
                    }
                    switch (method.getName()) {
                        case "context":
                            return RuntimeEnvironment.getApplication();
                        case "policyManagerProvider":
                            return policyVersion;
                        case "splitTestingProvider":
                            return answering(SplitTestingProvider.class, true);
                        case "settingsProvider":
                            return answering(SettingsProvider.class, false);
                        case "appServicesProvider":
                            return answering(AppServicesProvider.class, app.getPackageName());
                        default:
                            throw new IllegalStateException("No component registered for " + method.getName());
                    }
                });
        Components.register(component);
        componentActive = true;
    }

    @After
    public void retireComponent() {
        componentActive = false;
    }

    private static Object answering(Class<?> type, Object answer) {
        return Proxy.newProxyInstance(AppScanTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer);
    }

    @Test
    public void installedAppSignedByAKnownBadSignerIsFlaggedAndACleanOneIsNot() throws Exception {
        X509Certificate badSigner = certificate("CN=Bad Signer");
        X509Certificate goodSigner = certificate("CN=Good Signer");
        byte[] badHash = HashUtils.SHA1(badSigner.getSignature());
        SignatureTable knownSigners = new SignatureTable();
        knownSigners.add(badHash, new AssertionDefinition(42));
        File badApk = install("com.example.bad", badSigner, "bad payload");
        File goodApk = install("com.example.good", goodSigner, "good payload");

        AppsScanContext ctx = new AppsScanContext();
        BasicPolicy policy = new BasicPolicy();
        policy.addHeuristic(new SignerHashHeuristic(knownSigners));
        BasicPolicyFactory policies = new BasicPolicyFactory();
        policies.setPolicy(ScannableApplication.class, policy);
        ctx.setPolicyFactory(policies);

        ScannableApplication bad = scan(ctx, "com.example.bad");
        List<Assertion> found = ctx.getAssertions(bad);
        assertEquals(1, found.size());
        HasAssessment<?> assessment = (HasAssessment<?>) found.get(0);
        assertEquals(42, assessment.getAssessmentId());
        assertTrue(assessment.getSource() instanceof KnownSignerHeuristic);
        assertTrue(Arrays.equals(badHash, ((SignatureContext) assessment.getAssertionContext()).getSignature()));
        ResourceData stored = SecurityDB.getInstance().getResourceDataByURI("package://com.example.bad");
        assertEquals(HashUtils.asString(HashUtils.SHA1(badApk)), stored.getFileHash());

        ScannableApplication good = scan(ctx, "com.example.good");
        assertTrue(ctx.getAssertions(good).isEmpty());
        assertEquals(HashUtils.asString(HashUtils.SHA1(goodApk)),
                SecurityDB.getInstance().getResourceDataByURI("package://com.example.good").getFileHash());
    }

    private ScannableApplication scan(AppsScanContext ctx, String packageName) throws Exception {
        ScannableApplication application = new ScannableApplication(
                pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES), pm);
        ApplicationScanner scanner = new ApplicationScanner();
        scanner.resource = application;
        scanner.scan(ctx);
        return application;
    }

    private File install(String packageName, X509Certificate signer, String content) throws Exception {
        File apk = folder.newFile(packageName + ".apk");
        Files.write(apk.toPath(), content.getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.signatures = new Signature[] {new Signature(signer.getEncoded())};
        shadowOf(pm).installPackage(info);
        return apk;
    }

    private static X509Certificate certificate(String subject) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name(subject);
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.ONE, new Date(0), new Date(4102444800000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }
}
