package com.peltara.newsroom.telemetry.reporter.common;

import com.peltara.newsroom.reporting.PaperDeliveryListener;
import com.peltara.newsroom.telemetry.reporter.common.TelemetryReporter.ChangeListener;

import java.util.Map;

/**
 * Takes the newsroom's publications of one scheme, as a delivery listener registered with the
 * service, and hands each to the reporters' listeners waiting for it. The handlers name their
 * registration register or addListener; each overrides one, and the other leads to it.
 */
public abstract class PublishHandler implements PaperDeliveryListener {

    public void register(ChangeListener listener) {
        addListener(listener);
    }

    public void addListener(ChangeListener listener) {
        register(listener);
    }

    /** A reporter's listener that is handed the publication it waits for. */
    public interface PublishListener extends ChangeListener {
        void onPublish(Map publication);
    }

    /** The name the firmware handler gives a publish listener. */
    public interface PublishCallback extends PublishListener {
    }
}
