package com.peltara.appssecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.appssecurity.db.ActiveThreatsTable;
import com.peltara.appssecurity.db.ResolvedThreatsTable;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.db.SecurityDBSanityChecker;
import com.peltara.appssecurity.security.InstallReceiverService;
import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.commonplatform.Components;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.policymanager.PolicyKeys;
import com.peltara.policymanager.internal.KeystoreCryptoProvider;
import com.peltara.policymanager.internal.SecurityPolicyManager;
import com.peltara.sdkappsecurity.SdkAppSecurity;
import com.peltara.sdkappsecurity.SdkAppSecurityStatus;
import com.peltara.sdkappsecurity.internal.AppThreatReporter;
import com.peltara.sdkappsecurity.internal.SdkSecurityService;
import com.peltara.sdkappsecurity.internal.providers.SecurityEventProvider;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityComponentImpl;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus;
import com.peltara.sdksecurity.SdkSecurityListener;
import com.peltara.sdksecurity.internal.SecurityBackendClient;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.db.SyncType;
import com.peltara.threatsynccore.ThreatPollManagerFactory;
import com.peltara.threatsynccore.internal.ThreatPollManagerImpl;
import com.peltara.threatsynccore.synchronizer.ThreatSyncManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import server.security.SecurityBackend;

/**
 * J111 app scan, as the SDK runs it: the security service scans the installed apps against the
 * loaded policy's known signers, its assertion reactor stores what it finds and reports through the
 * app-security event provider and threat reporter to the app's listener; a package installed later
 * is scanned alone by the install service. The full scan's database check gives a resolved threat a
 * new guid only where an active threat holds the same one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppScanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SecurityBackend backend;
    private PolicyKeys policyKeys;
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    /**
     * Detection events go to the telemetry of the backend stand-in; policies are sealed for the
     * test's key store.
     */
    @Before
    public void startBackend() throws Exception {
        policyKeys = new PolicyKeys();
        SecurityPolicyManager.instance = null;
        backend = new SecurityBackend(0);
        backend.start();
        System.setProperty(SecurityBackendClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void stopBackend() {
        SdkAppSecurity.sSdkAppSecurityListener = null;
        SecurityPolicyManager.instance = null;
        KeystoreCryptoProvider.cryptoProvider = null;
        backend.stop();
        System.clearProperty(SecurityBackendClient.BASE_URL_PROPERTY);
    }

    @Test
    public void appOfAListedSignerReachesTheListenerAndAnAppInstalledLaterIsScannedAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startSdk(app);
        // The security database is the process's: this device starts with no scan results kept.
        SQLiteDatabase db = SecurityDB.getInstance().getDB();
        db.delete("active_threats", null, null);
        db.delete("scannable_resource", null, null);
        // The device is offline, so the scans are local ones.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        X509Certificate badSigner = certificate("CN=Bad Signer");
        X509Certificate goodSigner = certificate("CN=Good Signer");
        long timestamp = System.currentTimeMillis();
        installPolicy(timestamp, badSigner);
        install("com.example.bad", badSigner);
        install("com.example.good", goodSigner);

        offMainThread(() -> {
            SecurityService.getInstance().executeFullScan(app, ScanScope.SDK_USER_INITIATED_SCAN);
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The summary is handed over on the scan's thread, the detection posted to the main thread.
        List<String> fullScan = new ArrayList<>(heard);
        Collections.sort(fullScan);
        assertEquals(Arrays.asList("complete [com.example.bad]", "detected com.example.bad"), fullScan);
        assertNotNull(ActiveThreatsTable.findByUri("package://com.example.bad"));
        assertNull(ActiveThreatsTable.findByUri("package://com.example.good"));

        // A newer policy lists the clean app's signer too; the app installed now is scanned alone,
        // so the clean app stays clean until the next full scan.
        installPolicy(timestamp + 1, badSigner, goodSigner);
        install("com.example.late", badSigner);
        heard.clear();
        // InstallReceiver hands the broadcast to the service through JobIntentService.enqueueWork,
        // a JobScheduler job that Robolectric keeps pending and never runs, so the service's work
        // is handed to it here.
        InstallReceiverService service = Robolectric.buildService(InstallReceiverService.class).create().get();
        Method onHandleWork = InstallReceiverService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        offMainThread(() -> onHandleWork.invoke(service,
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.late"))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("detected com.example.late"), heard);
        assertNotNull(ActiveThreatsTable.findByUri("package://com.example.late"));
        assertNull(ActiveThreatsTable.findByUri("package://com.example.good"));
    }

    @Test
    public void sanityCheckGivesANewGuidOnlyToAResolvedThreatSharingAnActiveThreatsGuid() {
        SecurityDB securityDB = new SecurityDB(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = securityDB.getDB();
        for (String table : new String[] {"scannable_resource", "active_threats", "resolved_threats"}) {
            db.delete(table, null, null);
        }
        ResourceData shared = resolved(securityDB, "package://com.example.shared", "guid-shared");
        resolved(securityDB, "package://com.example.alone", "guid-alone");
        ActiveThreatsTable.saveResourceData(db, shared);

        new SecurityDBSanityChecker(securityDB, new UuidUtils()).fixResolvedThreatWithSameResourceGuid();

        List<ResourceData> resources = securityDB.getAllResourceDatas();
        assertEquals(2, resources.size());
        for (ResourceData resource : resources) {
            if (resource.getUri().equals(shared.getUri())) {
                assertNotEquals("guid-shared", resource.getGuid());
            } else {
                assertEquals("guid-alone", resource.getGuid());
            }
        }
    }

    /**
     * The threat poll's sync of an app threat the server holds no record of: the open threat's
     * detection is sent and marked, and once resolved its removal is sent and marked too.
     */
    @Test
    public void appThreatSyncedWhileOpenHasItsRemovalSentOnceResolved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startSdk(app);
        SQLiteDatabase db = SecurityDB.getInstance().getDB();
        for (String table : new String[] {"scannable_resource", "active_threats", "resolved_threats"}) {
            db.delete(table, null, null);
        }
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        X509Certificate badSigner = certificate("CN=Bad Signer");
        installPolicy(System.currentTimeMillis(), badSigner);
        install("com.example.bad", badSigner);
        offMainThread(() -> {
            SecurityService.getInstance().executeFullScan(app, ScanScope.SDK_USER_INITIATED_SCAN);
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        ThreatSyncManager sync = ((ThreatPollManagerImpl) new ThreatPollManagerFactory(app).create()).threatSynchronizer;
        IThreatDataStore store = new ThreatDataStoreFactory(app).getThreatDataStore();
        ResourceData open = ActiveThreatsTable.findByUri("package://com.example.bad");

        // A poll that names no threat, as the server answers for a threat it never recorded.
        offMainThread(() -> {
            sync.synchronize(Collections.emptyList());
            return null;
        });
        assertTrue(store.isSynced(open.getGuid(), SyncType.ACTIVE));

        // The threat is resolved on the device, and the next poll again names no threat.
        db.delete("active_threats", null, null);
        assertTrue(ResolvedThreatsTable.saveResolvedThreat(db, new ResolvedThreat(open.getFileHash(), open.getUri(),
                new JSONObject(open.getData()), open.getIncidentId(), open.getCreatedAt(), new Date(),
                open.getDisplayName(), open.getGuid())));
        offMainThread(() -> {
            sync.synchronize(Collections.emptyList());
            return null;
        });
        assertTrue(store.isSynced(open.getGuid(), SyncType.RESOLVED));
    }

    /** A scanned resource whose threat was resolved, both kept under the given guid. */
    private static ResourceData resolved(SecurityDB securityDB, String uri, String guid) {
        ResourceData resource = new ResourceData("ab12", uri, null, new Date());
        resource.setGuid(guid);
        assertTrue(securityDB.replaceResourceData(resource));
        assertTrue(ResolvedThreatsTable.saveResolvedThreat(securityDB.getDB(),
                new ResolvedThreat("ab12", uri, null, null, new Date(), new Date(), uri, guid)));
        return resource;
    }

    /**
     * Installs a policy as a download does (SecurityPolicyManager.savePolicy): assessment 42 (a
     * high-severity trojan) in the knowledge base and the given signers in the known-signers table,
     * sealed for the test's key store.
     */
    private void installPolicy(long timestamp, X509Certificate... signers) throws Exception {
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        table.write(signers.length);
        for (X509Certificate signer : signers) {
            byte[] hash = HashUtils.SHA1(signer.getSignature());
            table.write(hash.length);
            table.write(hash);
            table.write(42);
        }
        String policy = "<policy version=\"3.0\" timestamp=\"" + timestamp + "\">"
                + "<heuristic-group name=\"apps\"><heuristic name=\"known-signers-table\"><param>"
                + Base64.getEncoder().encodeToString(table.toByteArray())
                + "</param></heuristic></heuristic-group>"
                + "<knowledgebase><assessment id=\"42\" type=\"security\" severity=\"3\" response=\"4\""
                + " classification=\"trojan\" classification-id=\"7\" name=\"Trojan\"/></knowledgebase></policy>";
        assertTrue(SecurityPolicyManager.getInstance().savePolicy(policyKeys.seal(policy)));
    }

    private void install(String packageName, X509Certificate signer) throws Exception {
        File apk = folder.newFile(packageName + ".apk");
        Files.write(apk.toPath(), packageName.getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.signatures = new Signature[] {new Signature(signer.getEncoded())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static X509Certificate certificate(String subject) throws Exception {
        return PolicyKeys.certificate(PolicyKeys.newKeyPair(), subject);
    }

    /** The scans run off the main thread, as the SDK's scan threads and job workers do. */
    private static <T> T offMainThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private void startSdk(Application app) {
        // The SDK's component as SdkSecurity registers it, with the event provider and the security
        // service the app-security starter gives it, and the app's listener.
        SdkCoreSecurityComponentImpl component = new SdkCoreSecurityComponentImpl(app, new HashMap<>(), new HashMap<>());
        Components.register(component);
        component.appsSecurityEventsProviderHolder().set(new SecurityEventProvider(new AppThreatReporter(app)));
        SdkSecurityService.install();
        SdkAppSecurity.sSdkAppSecurityListener = new Recorder();
    }

    /** The app's listener: the malicious apps detected and each completed scan's malicious apps. */
    private final class Recorder implements SdkSecurityListener {
        @Override public void onMaliciousAppDetected(SdkAppSecurityStatus.App app) {
            heard.add("detected " + app.getPackageName());
        }

        @Override public void onAdvancedAppScanComplete(SdkAppSecurityStatus status) {
            List<String> apps = new ArrayList<>();
            for (SdkAppSecurityStatus.App app : status.getMaliciousApps()) {
                apps.add(app.getPackageName());
            }
            heard.add("complete " + apps);
        }

        @Override public void onInitializationSuccess(String session) { }
        @Override public void onInitializationFailure(SdkCoreException e) { }
        @Override public void onAppScanComplete(SdkAppSecurityStatus status) { }
        @Override public void onMaliciousAppRemoved(SdkAppSecurityStatus.App app) { }
        @Override public void onMaliciousFileDetected(SdkAppSecurityStatus.File file) { }
        @Override public void onMaliciousFileRemoved(SdkAppSecurityStatus.File file) { }
        @Override public void onDeviceScanComplete(SdkDeviceSecurityStatus status) { }
        @Override public void onAdvancedDeviceScanComplete(SdkDeviceSecurityStatus status) { }
        @Override public void onNetworkProbeSuccess(SdkNetworkSecurityStatus status) { }
        @Override public void onNetworkProbeFail(SdkCoreException e) { }
    }
}
