package com.peltara.newsroom.telemetry.reporter.common;

import com.peltara.newsroom.telemetry.reporter.CompletionListener;
import com.peltara.newsroom.telemetry.reporter.Reporter;

import java.util.Map;

/**
 * Reports one telemetry: waits on its publish handler for the scheme's next publication, has the
 * change listener ask the newsroom for it, packs the published profiles into a manifest and tells
 * completion. The reporters name their scheme getScheme or getReporterName; each overrides one,
 * and the other leads to it.
 */
public abstract class TelemetryReporter implements Reporter {
    public final ManifestParceler<?> parceler;
    /** The manifest packed from the last publication, or null before the first. */
    public volatile Object manifest;

    public TelemetryReporter(ManifestParceler<?> parceler) {
        this.parceler = parceler;
    }

    public abstract NewsroomChangeListener getChangeListener();

    public abstract PublishHandler getPublishHandler();

    public String getScheme() {
        return getReporterName();
    }

    public String getReporterName() {
        return getScheme();
    }

    @Override
    public void report(final CompletionListener completion) {
        getPublishHandler().register(new PublishHandler.PublishCallback() {
            @Override
            public void onPublish(Map publication) {
                manifest = parceler.pack(publication.values());
                completion.complete();
            }
        });
        getChangeListener().refreshAll();
    }

    /** A listener a publish handler keeps until the next publication of its scheme. */
    public interface ChangeListener {
    }
}
