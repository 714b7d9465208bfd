package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener;
import com.peltara.newsroom.telemetry.reporter.common.PublishHandler;
import com.peltara.newsroom.telemetry.reporter.common.TelemetryReporter;

/**
 * Reporter for the loaded libraries telemetry.
 */
public final class LoadedLibrariesReporter extends TelemetryReporter {

    public LoadedLibrariesReporter(LoadedLibraryManifestParceler parceler) {
        super(parceler);
    }


    /**
     * @return name of this scanner, the reporter name.
     */
    @Override
    public final String getReporterName() {
        // Same string as LibraryListenerRegistry's registered scheme; keep the two identical.
        return "libraries";
    }

    /**
     * @return instance of the libraries publish handler.
     */
    @Override
    public final PublishHandler getPublishHandler() {
        // A shared singleton, so every reporter instance publishes to the same listener set.
        return LibraryListenerRegistry.instance;
    }

    /**
     * @return instance of library change listener.
     */
    @Override
    public final NewsroomChangeListener getChangeListener() {
        // Shared singleton instance, never a new listener per call.
        return NewsroomLoadedLibrariesChangeListener.INSTANCE;
    }
}
