package com.peltara.policymanager.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.FileUtils;
import com.peltara.androidcommons.util.HandlerUtils;
import com.peltara.androidcommons.util.SystemUtils;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.security.crypto.CryptoProvider;
import com.peltara.security.crypto.VerificationKeychainFactory;
import com.peltara.security.threatnet.kb.KnowledgeBase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.androidcommons.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.GZIPInputStream;

import org.apache.tika.mime.MediaType;
import org.json.JSONObject;

/**
 * Security Policy Manager manages all access to the Security Policy Embodiment via a singleton.
 * Provides thread access to read the objects, handles pulling the resources from zipped encryption
 * resource and loading and hands off objects
 *
 */
public final class SecurityPolicyManager {
    public static final Logger LOG = LoggerFactory.getLogger(SecurityPolicyManager.class);

    /**
     * Created lazily by getInstance.
     */
    public static SecurityPolicyManager instance = null;

    /**
     * The write lock covers loading and swapping policy and knowledgeBase. It is reentrant, so
     * loadPolicyStream can take it again while ensurePolicyLoaded holds it.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Context context;
    /**
     * volatile so the unlocked fast-path check in ensurePolicyLoaded sees a load finished by
     * another thread.
     */
    public volatile boolean loaded;
    public final BuildInfo buildInfo;
    public InMemorySecurityPolicy policy = null;
    public final PolicyPreferences versionTracker;
    public final PolicyManagerProvider policyManagerProvider;
    /**
     * 0 means not yet read from the provider. After a load it holds the policy's timestamp.
     */
    public long policyVersion;
    public final PendingRequests listeners;
    public KnowledgeBase knowledgeBase = null;

    public SecurityPolicyManager() {
        this(Components.from(AndroidCommonsComponent.class).context(),
                Components.from(AndroidCommonsComponent.class).buildInfo(),
                Components.from(PolicyManagerComponent.class).policyManagerProvider(),
                new PolicyPreferences(Components.from(AndroidCommonsComponent.class).context()),
                new PendingRequests());
    }

    public SecurityPolicyManager(Context ctx, BuildInfo buildInfo,
            PolicyManagerProvider policyManagerProvider, PolicyPreferences versionTracker,
            PendingRequests listeners) {
        this.context = ctx;
        this.loaded = false;
        this.buildInfo = buildInfo;
        this.versionTracker = versionTracker;
        this.policyManagerProvider = policyManagerProvider;
        this.policyVersion = 0;
        this.listeners = listeners;
    }

    /**
     * Get Singleton instance of Security Policy Manager.
     *
     * @return Instance of SecurityPolicyManager
     */
    public synchronized static SecurityPolicyManager getInstance() {
        if (instance == null) {
            instance = new SecurityPolicyManager();
        }
        return instance;
    }

    /**
     * In debug builds, reads the details of the loaded policy and knowledge base; errors raised
     * while doing so are logged.
     *
     * @param policy            Policy being loaded
     * @param knowledgeBase     KnowledgeBase being loaded
     */
    public void logPolicyDetails(InMemorySecurityPolicy policy, KnowledgeBase knowledgeBase) {
        policy.getTimestamp();

        if (buildInfo.isDebug()) {

            // Any throwable here is logged and swallowed, so reading details never fails a load.
            try {
                new Date(policy.getTimestamp()).toString();
                policy.getHeuristicCount();
                knowledgeBase.getAssessmentCount();

                String filesDebug = policy.getKnownFilesSignatureTable() == null ? "none" :
                        String.valueOf(policy.getKnownFilesSignatureTable().getSize());
                String packagesDebug = policy.getKnownPackagesSignatureTable() == null ? "none" :
                        String.valueOf(policy.getKnownPackagesSignatureTable().getSize());
                policy.getKnownPatterns().size();
                policy.getKnownPatterns().countDataSize();
                String signersDebug = policy.getKnownSignersSignatureTable() == null ? "none" :
                        String.valueOf(policy.getKnownSignersSignatureTable().getSize());

                String smsConditionsDebug = policy.getSmsContentPatterns() == null ? "none" :
                        String.valueOf(policy.getSmsContentPatterns().size());

                String.valueOf(policy.getTikaDetector().getMediaTypeRegistry().getTypes());
                String.valueOf(policy.getScannableTypes());

            } catch (Throwable e) {
                LOG.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Logs path, existence and size of the policy file for diagnosis. If building these details
     * throws, it logs a plain message with the original throwable.
     */
    public void logLoadFailure(Throwable t) {
        try {
            SystemUtils sysUtils = SystemUtils.getInstance();
            File dataDirectory = sysUtils.dataPathDirectory(context);
            File file = new File(dataDirectory, "Policy.FLX");

            JSONObject details = new JSONObject();
            details.put("path", file.getAbsolutePath());
            details.put("exists", Boolean.toString(file.exists()));
            details.put("size", Long.toString(file.length()));
            details.put("throwable", t.toString());

            LOG.error("[policy-manager] Cannot initialize security policy; "  + details, t);
        } catch (Throwable ex) {
            LOG.error("[policy-manager] Cannot initialize security policy.", t);
        }
    }

    /**
     * Must not run on the main thread, or it throws. Checks outside the lock first, then again
     * under the write lock. Any throwable returns false and leaves loaded false, so the next call
     * retries.
     */
    public boolean ensurePolicyLoaded() {

        if (HandlerUtils.isOnMainThread()) {
            throw new RuntimeException("Extracting policy on the UI thread");
        }

        if (loaded) {
            // Another thread had this same idea and did it already
            return true;
        }

        lock.writeLock().lock();
        try {

            if (!loaded) {
                SystemUtils sysUtils = SystemUtils.getInstance();
                File dataDirectory = sysUtils.dataPathDirectory(context);
                File file = new File(dataDirectory, "Policy.FLX");
                // true when no policy file exists yet, meaning the bundled asset will be
                // extracted.
                boolean extracted = !file.exists();
                boolean updated = false;

                if (!extracted) {

                    // 0 means the stored version has not been read yet.
                    if (policyVersion == 0) {
                        policyVersion = policyManagerProvider.getSecurityV3PolicyVersion();
                    }

                    if (versionTracker.isBundledPolicyUpdateRequired(policyVersion)) {

                        // The version is a millisecond timestamp compared against the clock. The
                        // bundled policy replaces the file only when it is at least 12 days old
                        // (1,036,800,000 ms); a version from 13 days ago qualifies.
                        if (System.currentTimeMillis() - policyVersion >= TimeUnit.DAYS.toMillis(12) &&
                                loadBundledPolicy(file, true)) {
                            updated = true;
                            extracted = true;
                        }
                    }
                } else {

                    // First extraction: the return value is ignored, and the current app version
                    // is recorded.
                    loadBundledPolicy(file, false);
                    versionTracker.saveUpdatedAppVersion();
                }

                // Listeners are notified only when the bundled policy replaced an older file.
                loaded = loadPolicyFile(file.getPath(), updated);

                // One fallback attempt, and only if the file was not just extracted. It overwrites
                // the file on disk with the bundled asset.
                if (!loaded && !extracted) {
                    // try to fall back to the bundled policy
                    LOG.error("[policy-manager] Current policy failed to load. Trying bundled default policy.");
                    loadBundledPolicy(file, false);
                    loaded = loadPolicyFile(file.getPath(), false);
                }
            }

            return loaded;
        } catch (Throwable e) {
            LOG.error("[policy-manager] Failed to ensure policy loaded", e);
            return false; // If the policy is not loaded, remember to fetch it next time!
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Extracts the "Policy.FLX" asset from the installed APK into file. Exceptions are logged and
     * return false.
     */
    private boolean loadBundledPolicy(File file, boolean updated) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            File apkFile = new File(applicationInfo.sourceDir);
            return SystemUtils.getInstance().extractAssetToFile(apkFile, "Policy.FLX", file, updated);
        } catch (Exception e) {
            LOG.error("[policy-manager] Unable to extract policy", e);
        }

        return false;
    }

    /**
     * Unseals with the OTA verification keys, gunzips and parses. The whole decrypted policy is
     * held in memory first. this.policy is replaced only after parsing succeeds, so a parse
     * failure keeps the previous policy. Any failure is logged and returns false.
     */
    public boolean loadPolicyStream(FileInputStream fileInputStream) {
        boolean loaded = false;

        GZIPInputStream policyStream = null;
        try {
            InMemorySecurityPolicy newPolicy = new InMemorySecurityPolicy();
            ByteArrayOutputStream policyBytes = new ByteArrayOutputStream();

            CryptoProvider cryptoProvider = KeystoreCryptoProvider.getCryptoProvider(context);
            VerificationKeychainFactory verificationKeychain = cryptoProvider.getVerifyingKeychain();
            cryptoProvider.unseal(fileInputStream, policyBytes,
                    verificationKeychain.getPolicyCipher(),
                    verificationKeychain.forOTA());
            // 64 KiB decompression buffer.
            policyStream = new GZIPInputStream(new ByteArrayInputStream(policyBytes.toByteArray()), 65536);

            lock.writeLock().lock();
            try {
                knowledgeBase = KnowledgeBase.getInstance();
                // If parsing throws, finishUpdate is never reached.
                knowledgeBase.beginUpdate();
                PolicyXmlParser.parsePolicy(policyStream, newPolicy, KnowledgeBase.getInstance());
                knowledgeBase.finishUpdate();

                if (this.policy == null && policyVersion == 0) {
                    policyVersion = policyManagerProvider.getSecurityV3PolicyVersion();
                }

                this.policy = newPolicy;
                // The version is the timestamp attribute of the policy tag, and it is persisted
                // through the provider.
                policyVersion = this.policy.getTimestamp();
                policyManagerProvider.setSecurityV3PolicyVersion(policyVersion);

                // Adds each ISO media type not already present to the scannable types list, so
                // nothing is listed twice.
                List<MediaType> tikaTypes = this.policy.getScannableTypes();
                for (MediaType mediaType : this.policy.getIsoMediaScannableTypes()) {
                    if (!tikaTypes.contains(mediaType))
                        tikaTypes.add(mediaType);
                }

                loaded = true;
                logPolicyDetails(this.policy, knowledgeBase);
            } finally {
                lock.writeLock().unlock();
            }
        } catch (Throwable throwable) {
            logLoadFailure(throwable);
        } finally {
            IOUtils.closeQuietly(policyStream);
        }

        return loaded;
    }

    /**
     * onNewPolicy(true) fires only when notify is set and the load succeeded. Open or read errors
     * are logged and return false.
     */
    public boolean loadPolicyFile(String filePath, boolean notify) {
        boolean loaded = false;
        FileInputStream policyInputStream = null;

        try {
            policyInputStream = new FileInputStream(filePath);
            loaded = loadPolicyStream(policyInputStream);

            if (loaded && notify) {
                listeners.onNewPolicy(true);
            }
        } catch (Throwable t) {
            LOG.error("[policy-manager] failed to load policy.", t);
        } finally {
            IOUtils.closeQuietly(policyInputStream);
        }

        return loaded;
    }

    /**
     * Optimistically saves the policy data to disk assuming the data has
     * already been validated for the correct format, if successful the current
     * in memory security policy will be replaced with the new one, if
     * unsuccessful the disk based policy will be untouched.
     *
     * Note: if the policy is successfully loaded then the version
     * will be updated.
     *
     * @param policyData the contents/data of the policy
     * @return true if successful, false otherwise
     * @throws IOException if an I/O error occurs saving the policy to disk
     */
    public boolean savePolicy(byte[] policyData) throws IOException {
        boolean saved = false;
        SystemUtils sysUtils = SystemUtils.getInstance();
        File dataDirectory = sysUtils.getDataPath(context);
        File policyFile = new File(dataDirectory, "Policy.FLX");

        // Temporary copy next to the policy, e.g. Policy.FLX.dl.
        File tempPolicyFile = new File(policyFile.getPath() + ".dl");

        try {
            // write out to a temp policy file for loading
            FileUtils.saveTo(policyData, tempPolicyFile);

            // This already swaps the in-memory policy and notifies listeners. A later failure in
            // replaceFile leaves memory newer than the file on disk.
            boolean loaded = loadPolicyFile(tempPolicyFile.getPath(), true);
            if (!loaded) {
                return false;
            }

            // policy data was written correctly so replace the real policy file
            saved = replaceFile(tempPolicyFile, policyFile);
        } finally {
            // Always remove the temporary file when finished.
            tempPolicyFile.delete();
        }

        return saved;
    }

    /**
     * Replaces oldFile with newFile in a safe fashion with a rollback when things go wrong.
     *
     * @param newFile file that will take the place of oldFile
     * @param oldFile file that will be renamed and replaced by newFile.
     * @return true if oldFile was replaced otherwise false
     */
    public static boolean replaceFile(File newFile, File oldFile) {
        // Moves oldFile aside to ".tmp", renames newFile into place, and restores ".tmp" if that
        // rename fails.
        boolean rollback = false;
        File tempFile = new File(oldFile.getPath() + ".tmp");
        boolean success;

        // Clears any ".tmp" left by an earlier run.
        tempFile.delete();

        try {
            // temporarily move aside the current policy, ignore failure because policy might not exist
            rollback = oldFile.renameTo(tempFile);

            success = newFile.renameTo(oldFile);
            if (!success) {
                // A rollback might be possible if we successfully renamed oldFile above.
                LOG.error("[policy-manager] Failed to overwrite the new policy in file: {}", oldFile);
                return false;
            }

            // Deleted before the finally block runs, so the rename there finds nothing to move and
            // the new file stays.
            tempFile.delete();
            return true;

        } finally {
            // On failure this puts the original file back.
            if (rollback) {
                tempFile.renameTo(oldFile);
            }
        }
    }
}
