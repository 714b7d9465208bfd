package com.peltara.newsroom.investigation;

import com.peltara.newsroom.NewsroomService;
import com.peltara.newsroom.investigation.apk.ApkProfile;

import java.io.Closeable;
import java.net.URI;
import java.util.HashMap;

public interface IInvestigator extends Closeable {

    /**
     * Results go to the reporter, not back to the caller.
     */
    public void investigate(HashMap<URI, ApkProfile> profileMap, NewsroomService.NewsroomReporter newsroomReporter);

    public void investigateInstalled(HashMap<URI, ApkProfile> profileMap, NewsroomService.NewsroomReporter newsroomReporter);

}
