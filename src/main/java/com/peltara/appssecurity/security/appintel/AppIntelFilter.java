package com.peltara.appssecurity.security.appintel;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.security.AppsSecurityComponent;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.PolicyManagerComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies logic to determine whether a ScanResult should be sent to AppIntel
 */
public final class AppIntelFilter {

    public static final Logger logger = LoggerFactory.getLogger(AppIntelFilter.class);

    /**
     * Determines if a resource should be sent to AppIntel
     *
     * @param resourceData a stored resource or null
     * @param fileHash a hash of a file's contents or a signature set hash
     * @return true if the resource should be sent to AppIntel
     */
    public static boolean needsRefresh(ResourceData resourceData, String fileHash) {
        // The app's own package is looked up so its own entry is always refreshed.
        AppsSecurityComponent appSecComponent = Components.from(AppsSecurityComponent.class);
        String appUri = URIUtils.getAppUriFromPackageName(appSecComponent.appServicesProvider().getAppPackageName());

        boolean refresh = false;

        // Null resourceData is tested first, so the later getters never run on null.
        if (resourceData == null
                || resourceData.getUri().equals(appUri)
                || Components.from(PolicyManagerComponent.class).policyManagerProvider().getSecurityV3PolicyVersion() > resourceData.getPolicyVersion()
                || (fileHash != null && !fileHash.equals(resourceData.getFileHash()))) {
            refresh = true;
        }

        logger.debug("needsRefresh {} else saved {}", refresh ? "true" : "false", (resourceData != null) ? resourceData.getUri() : "null");
        return refresh;
    }
}
