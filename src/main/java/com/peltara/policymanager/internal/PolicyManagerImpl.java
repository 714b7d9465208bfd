/*
 * Answers security-policy queries from the policy held by a SecurityPolicyManager, and decides
 * when to download a newer policy. Most queries first call ensurePolicyLoaded and read the store's
 * fields only if it returns true. Otherwise, or when a table is missing from the loaded policy,
 * they fall back to null, an empty collection, octet-stream, or a built-in default.
 * updatePolicyIfAvailable reads the downloader's runtime config, preferences, network checker and
 * clock, and the store's cached policyVersion, then either starts a download or returns a result.
 * Both paths share the store's fields and the static PendingRequests.entries set.
 */
package com.peltara.policymanager.internal;

import android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver$$ExternalSyntheticThrowCCEIfNotNull0;

import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.commonsecurity.ClientResourceMetadataFactory;
import com.peltara.detection.AssertionDefinition;
import com.peltara.file.MediaTypeValues;
import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.internal.data.SystemPropertyFilters;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.KnowledgeBase;
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules;
import com.peltara.security.threatnet.policy.v3.devicesetting.DeviceSettings;
import com.peltara.security.threatnet.policy.v3.rootdetection.FileMonitorTable;
import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules;
import com.peltara.security.threatnet.policy.v3.telemetry.TelemetryExclusionTable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.apache.tika.mime.MediaType;

public final class PolicyManagerImpl implements PolicyManager {
    public static final Logger logger = LoggerFactory.getLogger(PolicyManagerImpl.class);
    /**
     * Fallback media types for getScannableTypes, used when no policy is loaded or when the loaded
     * policy's list is null or empty.
     */
    public static final List scannableTypes = Arrays.asList(new MediaType[]{MediaTypeValues.APK, MediaTypeValues.JAR, MediaTypeValues.ZIP, MediaTypeValues.DEX, MediaTypeValues.EICAR, MediaTypeValues.ELF_DSO, MediaTypeValues.ELF_EXE, MediaTypeValues.ELF_UNKNOWN, MediaTypeValues.ANDROID_RESOURCE_XML});
    /**
     * Holds the policy, knowledge base, version, lock and loaded flag; the queries below read
     * these fields directly once ensurePolicyLoaded has returned true.
     */
    public final SecurityPolicyManager policyStore;
    public final PolicyDownloader policyDownloader;
    public final PendingRequests pendingRequests;

    public PolicyManagerImpl(SecurityPolicyManager policyStore, PolicyDownloader policyDownloader, PendingRequests pendingRequests) {
        this.policyStore = policyStore;
        this.policyDownloader = policyDownloader;
        this.pendingRequests = pendingRequests;
    }

    @Override
    public final boolean ensurePolicyIsLoaded() {
        return this.policyStore.ensurePolicyLoaded();
    }

    @Override
    public final AssertionDefinition[] getAssertionsFor(byte[] signatureHash) {
        // A null result means either no policy could be loaded or the loaded policy has no signer
        // table, so callers cannot tell the two apart.
        if (!this.policyStore.ensurePolicyLoaded()) {
            return null;
        }
        InMemorySecurityPolicy policy = this.policyStore.policy;
        if (policy.getKnownSignersSignatureTable() != null) {
            return policy.getKnownSignersSignatureTable().getAssertionsFor(signatureHash);
        }
        logger.error("[policy-manager] when policy ready, getKnownSignersSignatureTable() not available ");
        return null;
    }

    @Override
    public final Assessment getAssessmentById(long id) {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return null;
        }
        // The knowledge base is a field of the store, not of the policy, so it needs its own null
        // check even when the policy is loaded.
        KnowledgeBase knowledgeBase = this.policyStore.knowledgeBase;
        if (knowledgeBase != null) {
            return knowledgeBase.getAssessmentById(id);
        }
        logger.error("[policy-manager] when policy ready, getKnowledgeBase() not available ");
        return null;
    }

    @Override
    public final Set getConfigManifestExclusionSet() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return Collections.emptySet();
        }
        // The fallbacks differ by case: an unloaded policy gives an empty set, but a loaded policy
        // without this exclusion data gives the SystemPropertyFilters default.
        TelemetryExclusionTable.ManifestType type = TelemetryExclusionTable.ManifestType.CONFIGURATION;
        Set exclusions;
        if (!this.policyStore.ensurePolicyLoaded()) {
            exclusions = Collections.emptySet();
        } else {
            TelemetryExclusionTable exclusionTable = this.policyStore.policy.getTelemetryExclusionTable();
            if (exclusionTable != null) {
                TelemetryExclusionTable.ManifestExclusions manifestExclusions = exclusionTable.getManifestExclusions(type);
                exclusions = manifestExclusions != null ? manifestExclusions.getRegexExclusions() : null;
            } else {
                exclusions = null;
            }
        }
        // Null here means the exclusion table, its entry for the CONFIGURATION type, or that
        // entry's regex set was missing.
        if (exclusions != null) {
            return exclusions;
        }
        logger.warn("[policy-manager] The PolicyManager was unable to retrieve ConfigManifest Exclusions");
        return SystemPropertyFilters.ignoredProperties;
    }

    @Override
    public final List getDeviceSettings() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return Collections.emptyList();
        }
        DeviceSettings deviceSettings = this.policyStore.policy.getDeviceSettings();
        // A policy without a device-settings table yields an empty list rather than null.
        return deviceSettings == null ? Collections.emptyList() : deviceSettings.getDeviceSettings();
    }

    @Override
    public final List getExtendedFirmwareDetectionRules() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return Collections.emptyList();
        }
        ExtendedHeuristicRules firmwareDetectionRules = this.policyStore.policy.getExtendedFirmwareDetectionRules();
        return firmwareDetectionRules == null ? Collections.emptyList() : firmwareDetectionRules.getRules();
    }

    @Override
    public final Set getFilesystemManifestFilePathExclusionSet() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return Collections.emptySet();
        }
        // Same shape as the configuration lookup, for the FILE_SYSTEMS type; missing data here
        // falls back to logPathPatterns instead of ignoredProperties.
        TelemetryExclusionTable.ManifestType type = TelemetryExclusionTable.ManifestType.FILE_SYSTEMS;
        Set exclusions;
        if (!this.policyStore.ensurePolicyLoaded()) {
            exclusions = Collections.emptySet();
        } else {
            TelemetryExclusionTable exclusionTable = this.policyStore.policy.getTelemetryExclusionTable();
            if (exclusionTable != null) {
                TelemetryExclusionTable.ManifestExclusions manifestExclusions = exclusionTable.getManifestExclusions(type);
                exclusions = manifestExclusions != null ? manifestExclusions.getRegexExclusions() : null;
            } else {
                exclusions = null;
            }
        }
        if (exclusions != null) {
            return exclusions;
        }
        logger.warn("[policy-manager] The PolicyManager was unable to retrieve FileSystemsManifest Exclusions");
        return SystemPropertyFilters.logPathPatterns;
    }

    @Override
    public final List getFirmwareDetectionRules() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return Collections.emptyList();
        }
        FirmwareDetectionRules firmwareDetectionRules = this.policyStore.policy.getFirmwareDetectionRules();
        return firmwareDetectionRules == null ? Collections.emptyList() : firmwareDetectionRules.getRules();
    }

    @Override
    public final InMemorySecurityPolicy getInMemorySecurityPolicy() {
        // Returns null, not a default, when no policy can be loaded.
        return this.policyStore.ensurePolicyLoaded() ? this.policyStore.policy : null;
    }

    @Override
    public final List getManifestFilePaths() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return Collections.emptyList();
        }
        InMemorySecurityPolicy policy = this.policyStore.policy;
        if (policy.getFsmPathTable() != null) {
            return policy.getFsmPathTable().getFilePaths();
        }
        logger.error("[policy-manager] when policy ready, getFsmPathTable() not available ");
        return Collections.emptyList();
    }

    @Override
    public final MediaType getMediaType(String filePath) {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return MediaType.OCTET_STREAM;
        }
        // A new metadata factory is built on every call from the policy's Tika detector and
        // scannable types; an IOException during detection is reported as octet-stream.
        InMemorySecurityPolicy policy = this.policyStore.policy;
        try {
            return new ClientResourceMetadataFactory(policy.getTikaDetector(), policy.getScannableTypes()).createMetadataWithPath(filePath).getMediaType();
        } catch (IOException e) {
            return MediaType.OCTET_STREAM;
        }
    }

    @Override
    public final List getMonitorFilePaths() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return Collections.emptyList();
        }
        // Each monitor rule becomes one FileNotifyItem, in the table's rule order; a missing table
        // or rule list gives an empty, mutable list.
        List paths = new ArrayList();
        FileMonitorTable table = this.policyStore.policy.getFileMonitorTable();
        if (table != null) {
            List<FileMonitorTable.FileMonitorRule> rules = table.getRules();
            if (rules != null) {
                for (FileMonitorTable.FileMonitorRule rule : rules) {
                    paths.add(new FileNotifyItem(rule));
                }
            }
        }
        return paths;
    }

    @Override
    public final Lock getReadLock() {
        // Hands out the read side of the store's lock without loading the policy first.
        return this.policyStore.lock.readLock();
    }

    @Override
    public final List getScannableTypes() {
        if (!this.policyStore.ensurePolicyLoaded()) {
            return scannableTypes;
        }
        InMemorySecurityPolicy policy = this.policyStore.policy;
        if (policy.getScannableTypes() != null) {
            // An empty list from the policy is treated the same as a missing one and replaced by
            // the built-in defaults.
            if (!policy.getScannableTypes().isEmpty()) {
                return policy.getScannableTypes();
            }
        }
        logger.error("[policy-manager] when policy ready, getScannableTypes() not available ");
        return scannableTypes;
    }

    @Override
    public final boolean isPolicyLoaded() {
        // Reads the store's flag only; unlike ensurePolicyIsLoaded, this never triggers a load.
        return this.policyStore.loaded;
    }

    @Override
    public final ExecutionResult updatePolicyIfAvailable(String correlationId) {
        PolicyDownloader downloader = this.policyDownloader;
        // Without OTA, or when the device is not eligible, there is nothing to download.
        boolean skipDownload = true;
        // With OTA enabled, the download is skipped only when the eligibility checker says no; it
        // is passed the stored "success" flag, which defaults to false.
        if (downloader.runtimeConfig.isOtaEnabled()) {
            skipDownload = !downloader.eligibilityChecker.isCurrentlyEligibleForPolicyDownload(downloader.preferences.getBoolean("success", false));
        }
        ExecutionResult result;
        // Skipping counts as success, while an eligible device with no network reports failure.
        if (skipDownload) {
            result = ExecutionResult.RESULT_SUCCESS;
        } else if (!downloader.networkChecker.isNetworkAvailable()) {
            result = ExecutionResult.RESULT_FAILURE;
        } else {
            long currentVersion;
            try {
                SecurityPolicyManager store = downloader.securityPolicyManager;
                // Zero means the version is unknown. The store tries the provider, then loads the
                // policy, then asks the provider again. For example, if the provider returns 0
                // before loading and 5 after, currentVersion is 5.
                if (store.policyVersion == 0L) {
                    store.policyVersion = store.policyManagerProvider.getSecurityV3PolicyVersion();
                }
                if (store.policyVersion == 0L) {
                    store.ensurePolicyLoaded();
                }
                if (store.policyVersion == 0L) {
                    store.policyVersion = store.policyManagerProvider.getSecurityV3PolicyVersion();
                }
                currentVersion = store.policyVersion;
            } catch (Exception e) {
                PolicyDownloader.LOG.error("[policy-manager] Obtaining current version failed ", e);
                // With currentVersion at 0, any positive latest version compares as newer.
                currentVersion = 0L;
            }
            try {
                // A missing "last_version_check" reads as 0, so the elapsed time is huge on the
                // first run and forces a fetch.
                long sinceLastCheck = downloader.systemWrapper.currentTimeMillis() - downloader.preferences.getLong("last_version_check", 0L);
                long interval = PolicyDownloader.ONE_DAY_MILLIS;
                // Reuse the cached latest version until the check interval has passed.
                long latestVersion;
                // If the last check was 3 hours ago, the cached "last_latest_version" is used;
                // after 25 hours, fetchLatestVersion is called.
                if (sinceLastCheck < interval) {
                    latestVersion = downloader.preferences.getLong("last_latest_version", 0L);
                } else {
                    latestVersion = downloader.fetchLatestVersion(currentVersion);
                }
                // A desired version from runtime config is used as it is, even one not newer than
                // the current version. Without it, a latest version no higher than the current one
                // becomes 0, meaning nothing to download.
                if (downloader.runtimeConfig.isDesiredPolicyVersion()) {
                    latestVersion = downloader.runtimeConfig.getDesiredPolicyVersion();
                } else if (currentVersion >= latestVersion) {
                    latestVersion = 0L;
                }
                downloader.runtimeConfig.getDesiredPolicyVersion();
                // Downloads only when latestVersion is nonzero and either differs from the stored
                // latest version or a full day has passed since "last_downloaded_time". For
                // example, with current 5, latest 7, a stored latest of 7 and a download 2 hours
                // ago, nothing is downloaded; 26 hours later, version 7 is downloaded.
                if ((latestVersion != downloader.preferences.getLong("last_latest_version", 0L)
                        || downloader.systemWrapper.currentTimeMillis() - downloader.preferences.getLong("last_downloaded_time", 0L) >= interval) && latestVersion != 0L) {
                    downloader.downloadPolicy(currentVersion, latestVersion);
                } else {
                    Iterator iterator = PendingRequests.entries.iterator();
                    if (iterator.hasNext()) {
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver$$ExternalSyntheticThrowCCEIfNotNull0.m(iterator.next());
                        throw null;
                    }
                }
                result = ExecutionResult.RESULT_SUCCESS;
            } catch (Exception e) {
                // Any exception while fetching, comparing or downloading makes the whole update
                // report failure.
                PolicyDownloader.LOG.error("[policy-manager] Failed to download OTA", e);
                Iterator iterator = PendingRequests.entries.iterator();
                if (iterator.hasNext()) {
                    MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver$$ExternalSyntheticThrowCCEIfNotNull0.m(iterator.next());
                    throw null;
                }
                result = ExecutionResult.RESULT_FAILURE;
            }
        }
        return result;
    }
}
