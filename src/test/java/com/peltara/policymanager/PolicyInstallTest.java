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

import org.apache.tika.mime.MediaType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * J109: a downloaded policy document, sealed for the device, is installed and read back through
 * the policy manager the scanners ask (files to manifest, assessments, scanned types); a policy
 * that is not trusted or not understood leaves the installed one in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyInstallTest {
    private static final String SU = "/system/xbin/su";

    private PolicyKeys keys;
    private SecurityPolicyManager store;
    private PolicyManagerImpl policyManager;
    private long storedVersion;

    @Before
    public void setUp() throws Exception {
        keys = new PolicyKeys();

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

    /**
     * As AppScanTest drops them: the test's key store is process-wide, and its policies replaced the process-wide
     * knowledge base, so an SDK's policy store loaded before (and holding its policy as loaded) is dropped too; a
     * later test's SDK loads its own policy with its own keys.
     */
    @After
    public void dropPolicyState() {
        KeystoreCryptoProvider.cryptoProvider = null;
        SecurityPolicyManager.instance = null;
    }

    @Test
    public void downloadedPolicyIsWhatTheScannersRead() throws Exception {
        long timestamp = System.currentTimeMillis();

        assertTrue(store.savePolicy(keys.seal(policy("3.0", timestamp))));

        assertEquals(timestamp, storedVersion);
        assertTrue(offMainThread(policyManager::getManifestFilePaths).contains(new File(SU)));
        assertEquals("Rooted", offMainThread(() -> policyManager.getAssessmentById(42)).getName());
        assertEquals(Collections.singletonList(MediaType.application("zip")), offMainThread(policyManager::getScannableTypes));
    }

    @Test
    public void untrustedOrUnknownPolicyKeepsTheInstalledOne() throws Exception {
        long timestamp = System.currentTimeMillis();
        assertTrue(store.savePolicy(keys.seal(policy("3.0", timestamp))));

        KeyPair stranger = PolicyKeys.newKeyPair();
        assertFalse(store.savePolicy(keys.seal(policy("3.0", timestamp + 1), stranger, PolicyKeys.certificate(stranger, "CN=ota"))));
        assertFalse(store.savePolicy(keys.seal(policy("4.0", timestamp + 2))));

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

    /** The policy store refuses to load on the main thread, as the SDK's scanners run off it. */
    private static <T> T offMainThread(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }
}
