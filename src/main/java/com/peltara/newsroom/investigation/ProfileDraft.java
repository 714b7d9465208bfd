package com.peltara.newsroom.investigation;

import com.peltara.newsroom.investigation.apk.ApkProfile;

/**
 * A profile decl is intended to keep track of how far an app
 * has made it through acquisition and also what information has
 * been gathered so far (profile under construction). 
 *  
 */
public final class ProfileDraft {

    public final ApkProfile.Builder builder = ApkProfile.newBuilder();   
    /**
     * Starts at 1 so every collector picks the draft up. Left at 1, storeProfiles stores it as
     * finished (1 - 1 = 0).
     */
    public int status = 1;

    public int installResult;
    
}
