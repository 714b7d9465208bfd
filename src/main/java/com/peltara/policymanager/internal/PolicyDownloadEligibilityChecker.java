package com.peltara.policymanager.internal;

import com.peltara.androidcommons.util.NetworkChecker;

/**
 * Whether the device may download a policy now: the first download goes over any network, later
 * updates wait for Wi-Fi (the rule is this SDK's guess: no file gives it).
 */
public final class PolicyDownloadEligibilityChecker {
    private final NetworkChecker networkChecker;

    public PolicyDownloadEligibilityChecker(NetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
    }

    public boolean isCurrentlyEligibleForPolicyDownload(boolean downloadedBefore) {
        return !downloadedBefore || networkChecker.isConnectedToWifi();
    }
}
