package com.peltara.sdkappsecurity.internal;

import com.peltara.manifestmanagercore.NewsroomManager;
import com.peltara.newsroom.NewsroomService;
import com.peltara.sdkappsecurity.internal.manifest.NewsroomHolder;

/**
 * Collects every manifest once: the newsroom is started (if it is not) and runs each of its
 * investigators.
 */
public final class ManifestCollectionTask implements Runnable {
    public final AndroidSecurityController controller;

    public ManifestCollectionTask(AndroidSecurityController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        NewsroomManager newsroomManager = new NewsroomHolder().getNewsroomManager();
        newsroomManager.initialize();
        NewsroomService service = newsroomManager.getNewsroomService();
        if (service != null) {
            service.start();
        }
    }
}
