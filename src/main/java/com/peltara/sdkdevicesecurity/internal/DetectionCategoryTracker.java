/*
 * Keeps, for each root-detection category, the statuses that a scan has reported, so callers can
 * tell when every expected category has answered. The constructor picks the expected categories
 * (the enhanced list or the base list), and resetResults maps each one to an empty list.
 * trackStatus then appends statuses, allCategoriesHaveResults checks that every list is non-empty,
 * and resetIfPopulated starts a new round. Statuses from categories outside the chosen set are
 * never stored.
 */
package com.peltara.sdkdevicesecurity.internal;

import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.LOCAL_SCAN;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.NEWSROOM_CONFIGURATION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.NEWSROOM_FILE;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.NEWSROOM_LIBRARY;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.PID_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.PROC_ATTR_PREV_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.PROC_AUDIT_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.PROC_MEM_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.PROC_MOUNT_SCAN_KERNEL_SU;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.PROP_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.QUICK_PROC_AUDIT_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.SELINUX_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.SLASH_DEV_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.SU_PTY_SCAN_DETECTION;
import static com.peltara.rootdetectioncore.RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET;

import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.sdkcoresecurity.internal.SdkMode;
import com.peltara.sdkcoresecurity.internal.SdkSecurityEnablementGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class DetectionCategoryTracker {

    /**
     * Fixed at construction; it decides both the keys of categoryResults and what
     * allCategoriesHaveResults waits for.
     */
    public final ArrayList enabledCategories;
    /**
     * Maps each enabled category to an ArrayList of RootDetectionStatus; only resetResults creates
     * entries.
     */
    public final HashMap categoryResults = new HashMap<>();
    public final SdkSecurityEnablementGroup enablementGroup;

    public DetectionCategoryTracker(SdkSecurityEnablementGroup ergo, SdkMode sdkMode, Boolean useEnhancedScan) {
        // Assigned before the category list is built because buildBaseCategories reads it.
        this.enablementGroup = ergo;

        // useEnhancedScan is unboxed here, so passing null throws NullPointerException.
        enabledCategories = useEnhancedScan ?
                buildEnabledCategories(sdkMode) :
                buildBaseCategories();

        // Without this call categoryResults would have no keys and trackStatus would drop every
        // status.
        resetResults();
    }

    public static ArrayList buildEnabledCategories(SdkMode sdkMode) {
        final ArrayList enabledCategories = new ArrayList<>(Arrays.asList(
                SELINUX_DETECTION, QUICK_PROC_AUDIT_SCAN_DETECTION,
                SLASH_DEV_SCAN_DETECTION, UNIX_DOMAIN_SOCKET,
                SU_PTY_SCAN_DETECTION, PROP_SCAN_DETECTION,
                PROC_MEM_SCAN_DETECTION, PROC_ATTR_PREV_SCAN_DETECTION,
                PROC_MOUNT_SCAN_KERNEL_SU
        ));

        // Example: APP_DEFENSE gives the nine listed categories plus LOCAL_SCAN, ten in all; any
        // other mode gives nine.
        if (sdkMode == SdkMode.APP_DEFENSE){
            enabledCategories.add(LOCAL_SCAN);
        }
        return enabledCategories;
    }

    public final void resetIfPopulated() {
        // categoryResults is final and set at construction; after resetResults it holds one key
        // per enabled category even before any status arrives, so this test passes whenever any
        // category is enabled.
        if (this.categoryResults != null && !this.categoryResults.isEmpty()) {
            resetResults();
        }
    }

    public final void resetResults() {
        this.categoryResults.clear();

        for (Object category : this.enabledCategories) {
            this.categoryResults.put(category, new ArrayList());
        }
    }

    public final boolean allCategoriesHaveResults() {
        for (Object category : this.enabledCategories) {
            // A missing key and an empty list both count as not yet answered; a single status in
            // each category is enough for true.
            if (this.categoryResults.get(category) == null || ((ArrayList)this.categoryResults.get(category)).isEmpty()) {
                return false;
            }
        }

        return true;
    }

    /** Adds the status to its category's results; a category not tracked here is ignored. */
    public final void trackStatus(RootDetectionStatus status) {
        Object results = this.categoryResults.get(status.getCategory());
        // A repeated status is appended again, not merged.
        if (results != null) {
            ((ArrayList) results).add(status);
        }
    }

    public final ArrayList<RootDetectionStatus.Category> buildBaseCategories() {
        ArrayList<RootDetectionStatus.Category> list = new ArrayList<>(Arrays.asList(
                PROC_AUDIT_SCAN_DETECTION, PID_SCAN_DETECTION));

        // Example: with manifest telemetry on, the base set is just the proc-audit and PID
        // categories; with it off, the three newsroom categories are added, five in all.
        if (!enablementGroup.shouldSendManifestTelemetry()) {
            list.add(NEWSROOM_CONFIGURATION);
            list.add(NEWSROOM_FILE);
            list.add(NEWSROOM_LIBRARY);
        }

        return list;
    }

}
