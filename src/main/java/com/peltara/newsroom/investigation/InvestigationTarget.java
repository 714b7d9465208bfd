package com.peltara.newsroom.investigation;

import android.content.pm.PackageInfo;

import com.peltara.newsroom.investigation.apk.ApkProfile;

import java.net.URI;

/**
 * Specifies an investigation target:<br/>
 *     Uri under which investigated profile is conventionally referred to, <br/>
 *     profile itself if it exists, PackageInfo if package is currently installed,
 *     and a draft profile for the object under examination being built up by the
 *     investigators. 
 */
public final class InvestigationTarget {
    public final URI uri;
    /**
     * Null when the package has no stored profile yet.
     */
    public final ApkProfile profile;
    /**
     * Null when the URI matches no installed package.
     */
    public final PackageInfo packageInfo;
    /**
     * Its status decides which collectors still see this target and how storeProfiles treats it.
     */
    public final ProfileDraft draft;

    public InvestigationTarget(URI uri, ApkProfile profile, PackageInfo packageInfo, ProfileDraft profileDraft) {
        this.uri = uri;
        this.profile = profile;
        this.packageInfo = packageInfo;
        this.draft = profileDraft;
    }
    
}
