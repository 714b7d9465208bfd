package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.newsroom.telemetry.reporter.common.PublishHandler;
import com.peltara.newsroom.telemetry.reporter.common.TelemetryReporter.ChangeListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds listeners waiting for the next publish of library telemetry; each listener is
 * notified once and then removed.
 */
public final class LibraryListenerRegistry extends PublishHandler {
    public static final LibraryListenerRegistry instance = new LibraryListenerRegistry();

    /**
     * The concurrent backing set lets register() run while onPublish iterates, without
     * ConcurrentModificationException. A listener added mid-iteration may or may not be notified
     * in that round.
     */
    public static final Set listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override
    public final void register(ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * @return an array containing the names of reporters to the given handler.
     */
    @Override
    public final String[] getRegisteredSchemes() {
        return new String[]{"libraries"};
    }

    @Override
    public final void onPublish(Map pubs) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((PublishHandler.PublishListener) iterator.next()).onPublish(pubs);
            iterator.remove();
        }
    }
}
