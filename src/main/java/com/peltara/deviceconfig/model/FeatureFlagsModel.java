/*
 * Deserializes the feature-flag JSON object into eight primitive booleans, each read from a
 * snake_case key. Absent or null keys become false, so any flag the server omits is off. The
 * instance is immutable once built.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.slf4j.LoggerFactory;

public final class FeatureFlagsModel {

    static {
        // The logger returned here is not stored, so nothing in this class logs through it.
        LoggerFactory.getLogger(FeatureFlagsModel.class);
    }

    public final boolean extRootDetect;
    public final boolean inviteRequiredActivation;
    public final boolean userEducationApps;
    public final boolean deniedAppVisibility;
    public final boolean safeBrowsingPrivateIp;
    public final boolean safeBrowsingEntitlement;
    public final boolean loadedLibraryCallback;
    public final boolean sideloadRemediation;

    /**
     * Parameters are Boolean wrappers rather than primitives so an absent key arrives as null and
     * can be told apart from an explicit false before defaulting. Field names do not always match
     * the JSON keys: extRootDetect reads "android_ext_root_detect".
     */
    @JsonCreator
    public FeatureFlagsModel(@JsonProperty("android_ext_root_detect") Boolean extRootDetect,
                      @JsonProperty("invite_required_activation") Boolean inviteRequiredActivation,
                      @JsonProperty("user_education_apps") Boolean userEducationApps,
                      @JsonProperty("denied_app_visibility") Boolean deniedAppVisibility,
                      @JsonProperty("safe_browsing_private_ip") Boolean safeBrowsingPrivateIp,
                      @JsonProperty("safe_browsing_entitlement") Boolean safeBrowsingEntitlement,
                      @JsonProperty("loaded_library_callback") Boolean loadedLibraryCallback,
                      @JsonProperty("sideload_remediation") Boolean sideloadRemediation) {
        // Every flag uses the same rule, so {"sideload_remediation": true} yields
        // sideloadRemediation true and the other seven false.
        this.extRootDetect = extRootDetect == null ? false : extRootDetect;
        this.inviteRequiredActivation = inviteRequiredActivation == null ? false : inviteRequiredActivation;
        this.userEducationApps = userEducationApps == null ? false : userEducationApps;
        this.deniedAppVisibility = deniedAppVisibility == null ? false : deniedAppVisibility;
        this.safeBrowsingPrivateIp = safeBrowsingPrivateIp == null ? false : safeBrowsingPrivateIp;
        this.safeBrowsingEntitlement = safeBrowsingEntitlement == null ? false : safeBrowsingEntitlement;
        this.loadedLibraryCallback = loadedLibraryCallback == null ? false : loadedLibraryCallback;
        this.sideloadRemediation = sideloadRemediation == null ? false : sideloadRemediation;
    }

    @Override
    final public String toString() {
        // Each value follows its label with no separator, so the output is one run of label=value
        // pairs.
        return String.format("Model{mExtRootDetect=%smInviteRequireActivation=%smUserEducationApps=%smDeniedAppVisibility=%smSafeBrowsingPrivateIp=%smSafeBrowsingEntitlement=%smLoadedLibraryCallback=%smSideloadRemediation=%s}",
                extRootDetect, inviteRequiredActivation, userEducationApps, deniedAppVisibility,
                safeBrowsingPrivateIp, safeBrowsingEntitlement, loadedLibraryCallback, sideloadRemediation
        );
    }
}
