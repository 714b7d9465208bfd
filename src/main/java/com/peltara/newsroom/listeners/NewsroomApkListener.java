package com.peltara.newsroom.listeners;

import com.peltara.newsroom.NewsroomService;

/**
 * The newsroom service's listener for application changes: a change under a scheme the service
 * investigates runs that investigation again, which publishes the scheme's profiles.
 */
public final class NewsroomApkListener {
    public final NewsroomService service;

    public NewsroomApkListener(NewsroomService service) {
        this.service = service;
    }

    public void onChange(String scheme) {
        if (service.investigators.containsKey(scheme)) {
            service.refresh(scheme);
        }
    }
}
