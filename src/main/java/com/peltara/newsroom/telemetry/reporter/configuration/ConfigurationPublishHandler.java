package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.newsroom.telemetry.reporter.common.PublishHandler;
import com.peltara.newsroom.telemetry.reporter.common.TelemetryReporter.ChangeListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the reporters' listeners waiting for the next publication of the "configuration" scheme;
 * each is handed that publication once and then removed.
 */
public final class ConfigurationPublishHandler extends PublishHandler {
    public static final ConfigurationPublishHandler INSTANCE = new ConfigurationPublishHandler();
    public static final Set<ChangeListener> listeners = Collections.newSetFromMap(
            new ConcurrentHashMap<ChangeListener, Boolean>());

    @Override
    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onPublish(Map publication) {
        for (Iterator<ChangeListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            ((PublishListener) iterator.next()).onPublish(publication);
            iterator.remove();
        }
    }

    @Override
    public String[] getRegisteredSchemes() {
        return new String[]{"configuration"};
    }
}
