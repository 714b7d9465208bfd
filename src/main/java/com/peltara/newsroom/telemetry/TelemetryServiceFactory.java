/*
 * Builds a TelemetryService holding one registration, for the requested telemetry, that binds a
 * reporter and a publisher to it. A reporter or publisher found in the static maps is reused.
 * Otherwise the reporter is chosen by telemetry kind and the publisher by publisherType. Only
 * FILESYSTEM, LIBRARIES and CONFIGURATION are accepted; any other telemetry throws
 * UnsupportedOperationException.
 */
package com.peltara.newsroom.telemetry;

import com.peltara.newsroom.telemetry.publisher.EventPublisher;
import com.peltara.newsroom.telemetry.publisher.metron.MetronPublisher;
import com.peltara.newsroom.telemetry.publisher.none.NonePublisher;
import com.peltara.newsroom.telemetry.reporter.Reporter;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationManifestParceler;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationReporter;
import com.peltara.newsroom.telemetry.reporter.filesystem.FilesystemManifestParceler;
import com.peltara.newsroom.telemetry.reporter.filesystem.FirmwareReporter;
import com.peltara.newsroom.telemetry.reporter.libraries.LoadedLibraryManifestParceler;
import com.peltara.newsroom.telemetry.reporter.libraries.LoadedLibrariesReporter;

import java.util.HashMap;

public final class TelemetryServiceFactory {

    /**
     * Shared by every create call and read under the class lock.
     */
    public static final HashMap<Telemetry, Reporter> reporters = new HashMap<>();
    public static final HashMap<Telemetry, EventPublisher> publishers = new HashMap<>();

    public static TelemetryService create(Telemetry telemetry, PublisherType publisherType) {
        TelemetryService telemetryService = new TelemetryService();
        TelemetryService.Binding binding;
        switch (telemetry) {
            case FILESYSTEM:
            case LIBRARIES:
            case CONFIGURATION:
                Reporter reporter;
                EventPublisher publisher;
                // Lookups are made under the class lock because these maps are plain,
                // unsynchronized HashMaps.
                synchronized (TelemetryServiceFactory.class) {
                    reporter = reporters.get(telemetry);
                    publisher = publishers.get(telemetry);
                }
                // Each telemetry kind gets its own reporter, built around that kind's manifest
                // parceler; FILESYSTEM maps to FirmwareReporter.
                if (reporter == null) {
                    switch (telemetry) {
                        case FILESYSTEM:
                            reporter = new FirmwareReporter(new FilesystemManifestParceler());
                            break;
                        case LIBRARIES:
                            reporter = new LoadedLibrariesReporter(new LoadedLibraryManifestParceler());
                            break;
                        case CONFIGURATION:
                            reporter = new ConfigurationReporter(new ConfigurationManifestParceler());
                            break;
                        default:
                            throw new RuntimeException("Unable to create reporter for " + telemetry.name());
                    }
                }
                if (publisher == null) {
                    // A null publisherType matches neither branch and throws, but only when no
                    // publisher was cached for this telemetry.
                    if (publisherType == PublisherType.METRON) {
                        publisher = new MetronPublisher();
                    } else if (publisherType == PublisherType.NONE) {
                        publisher = new NonePublisher();
                    } else {
                        throw new RuntimeException("Unable to create publisher for " + telemetry.name());
                    }
                }
                // TelemetryService.report reads registration.binding.reporter, so the reporter
                // chosen here is the one every report call runs.
                binding = new TelemetryService.Binding(telemetry, reporter, publisher);
                ReportTask.Registration registration = new ReportTask.Registration(binding);
                // The registration goes straight into the new service's map before the service is
                // returned, so no other caller holds it yet.
                telemetryService.registrations.put(telemetry, registration);
                break;
            default:
                throw new UnsupportedOperationException("Unsupported telemetry " + telemetry);
        }
        return telemetryService;
    }
}
