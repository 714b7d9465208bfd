package com.peltara.sdkappsecurity.internal;

import com.peltara.manifestmanagercore.NewsroomManager;
import com.peltara.sdkappsecurity.internal.manifest.NewsroomHolder;

/**
 * Starts the binary manifest collection: the newsroom is started (if it is not) and its APK
 * listener follows package changes from then on.
 */
public final class BinaryManifestTask implements Runnable {
    public final AndroidSecurityController controller;

    public BinaryManifestTask(AndroidSecurityController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        NewsroomManager newsroomManager = new NewsroomHolder().getNewsroomManager();
        newsroomManager.initialize();
        newsroomManager.registerApkListener();
    }
}
