package com.peltara.manifestmanagercore;

import com.peltara.newsroom.NewsroomService;

/** Owns the newsroom service: starts it, registers its APK listener and tears it down. */
public interface NewsroomManager {
    NewsroomService getNewsroomService();

    void initialize();

    void registerApkListener();

    void teardown();

    void unregisterApkListener();
}
