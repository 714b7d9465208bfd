package com.peltara.newsroom.telemetry.reporter.common;

import com.peltara.newsroom.NewsroomService;

/**
 * Asks the newsroom service it is initialized with to investigate its scheme again, so that the
 * scheme's profiles are published anew. Before initialize it does nothing.
 */
public abstract class NewsroomChangeListener {
    public volatile NewsroomService newsroomService;

    public abstract String getScheme();

    public void initialize(NewsroomService newsroomService) {
        this.newsroomService = newsroomService;
    }

    public void refreshAll() {
        NewsroomService service = newsroomService;
        if (service != null) {
            service.refresh(getScheme());
        }
    }
}
