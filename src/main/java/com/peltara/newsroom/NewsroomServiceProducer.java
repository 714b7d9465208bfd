package com.peltara.newsroom;

import android.content.Context;

import com.peltara.newsroom.investigation.IInvestigator;
import com.peltara.newsroom.telemetry.reporter.filesystem.FirmwareInvestigator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes the newsroom service with the investigators the tree holds: the firmware crawl under the
 * "firmware" scheme. The libraries investigator is not compiled yet.
 */
public class NewsroomServiceProducer {
    public final Context context;

    public NewsroomServiceProducer(Context context) {
        this.context = context;
    }

    public NewsroomService init() {
        Map<String, IInvestigator> investigators = new LinkedHashMap<>();
        investigators.put("firmware", new FirmwareInvestigator());
        return new NewsroomService(investigators);
    }
}
