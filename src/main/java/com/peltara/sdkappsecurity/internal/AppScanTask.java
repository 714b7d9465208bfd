package com.peltara.sdkappsecurity.internal;

import com.peltara.manifestmanagercore.NewsroomManager;
import com.peltara.newsroom.NewsroomService;
import com.peltara.sdkappsecurity.internal.manifest.NewsroomHolder;

/**
 * The app scan that runs when binary acquisition does not: the newsroom investigates the
 * installed packages again, and their profiles go to its package listeners.
 */
public final class AppScanTask implements Runnable {
    public final AndroidSecurityController controller;

    public AppScanTask(AndroidSecurityController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        NewsroomManager newsroomManager = new NewsroomHolder().getNewsroomManager();
        if (newsroomManager.getNewsroomService() == null) {
            newsroomManager.initialize();
        }
        NewsroomService service = newsroomManager.getNewsroomService();
        if (service != null) {
            service.refresh("package");
        }
    }
}
