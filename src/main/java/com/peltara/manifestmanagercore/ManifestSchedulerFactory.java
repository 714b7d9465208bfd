/*
 * Builds a ManifestScheduler for the task scheduler framework, wiring it from components fetched
 * through the shared Components registry. create looks up the scheduler, manifest, Metron sender
 * and manifest sender components, builds a collection dispatcher bound to the given Context and a
 * publisher that pairs three manifest parcelers with the Metron event sender, then passes all of
 * them to ManifestSchedulerImpl. createTaskExecutor is the TaskExecutorFactory entry point and
 * delegates to create, so each call yields a new scheduler instance.
 */
package com.peltara.manifestmanagercore;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.commonplatform.Components;
import com.peltara.manifestmanagercore.internal.ManifestCollectionDispatcher;
import com.peltara.manifestmanagercore.internal.ManifestPublisher;
import com.peltara.manifestmanagercore.internal.ManifestSchedulerImpl;
import com.peltara.manifestmanagercore.internal.TelemetryResultReceiver;
import com.peltara.manifestsender.ManifestSenderComponent;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationManifestParceler;
import com.peltara.newsroom.telemetry.reporter.filesystem.FilesystemManifestParceler;
import com.peltara.newsroom.telemetry.reporter.libraries.LoadedLibraryManifestParceler;

public class ManifestSchedulerFactory implements TaskExecutorFactory {

    public ManifestScheduler create(Context aContext) {
        AcronComponent acronComponent = Components.from(AcronComponent.class);
        ManifestComponent manifestComponent = Components.from(ManifestComponent.class);
        MetronSenderComponent metronSenderComponent = Components.from(MetronSenderComponent.class);
        ManifestSenderComponent manifestSenderComponent = Components.from(ManifestSenderComponent.class);
        ManifestCollectionDispatcher collectionDispatcher = new ManifestCollectionDispatcher(aContext);
        ManifestPublisher publisher = new ManifestPublisher(
                new ConfigurationManifestParceler(),
                new FilesystemManifestParceler(),
                new LoadedLibraryManifestParceler(),
                metronSenderComponent.metronEventSender());
        // Only the task scheduler accessor, manifest callback and manifest sender come from
        // components; the dispatcher, publisher and TelemetryResultReceiver are created fresh on
        // every call.
        return new ManifestSchedulerImpl(
                collectionDispatcher,
                acronComponent.taskSchedulerAccessor(),
                manifestComponent.manifestCallback(),
                publisher,
                new TelemetryResultReceiver(),
                manifestSenderComponent.manifestSender());
    }


    @Override
    public TaskExecutor createTaskExecutor(Context aContext) {
        return create(aContext);
    }
}
