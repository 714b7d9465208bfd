/*
 * Fans out publish events for the "firmware" scheme to registered change listeners, each of which
 * is notified once. addListener stores callbacks in a static concurrent set shared by every
 * instance, and onPublish hands the rows to each listener and then removes it, so a listener must
 * register again to hear the next publish.
 */
package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.newsroom.telemetry.reporter.common.PublishHandler;
import com.peltara.newsroom.telemetry.reporter.common.TelemetryReporter.ChangeListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FirmwarePublishHandler extends PublishHandler {
    public static final FirmwarePublishHandler INSTANCE = new FirmwarePublishHandler();
    /**
     * The set is backed by a ConcurrentHashMap, so listeners can be added while onPublish iterates
     * without ConcurrentModificationException.
     */
    public static final Set<ChangeListener> listeners = Collections.newSetFromMap(
            new ConcurrentHashMap<ChangeListener, Boolean>());

    @Override
    public void addListener(ChangeListener changeCallback) {
        listeners.add(changeCallback);
    }

    @Override
    public void onPublish(Map rows) {
        for (Iterator<ChangeListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            // Every registered listener must also be a PublishCallback; any other type fails this
            // cast.
            PublishCallback listener = (PublishCallback) iterator.next();
            listener.onPublish(rows);
            // Removal through the iterator empties the set as it goes, making registration
            // one-shot.
            iterator.remove();
        }
    }

    @Override
    public String[] getRegisteredSchemes() {
        return new String[]{"firmware"};
    }
}
