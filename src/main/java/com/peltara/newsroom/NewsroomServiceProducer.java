package com.peltara.newsroom;

import android.content.Context;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.commonplatform.Components;
import com.peltara.newsroom.investigation.IInvestigator;
import com.peltara.newsroom.investigation.PackageInvestigator;
import com.peltara.newsroom.investigation.apk.ApkChecksumExaminer;
import com.peltara.newsroom.investigation.apk.ApkProfile;
import com.peltara.newsroom.investigation.apk.ApplicationNameCollector;
import com.peltara.newsroom.investigation.apk.BaseCollector;
import com.peltara.newsroom.investigation.apk.CertificateParsingContext;
import com.peltara.newsroom.investigation.apk.InstallObservationCollector;
import com.peltara.newsroom.investigation.apk.InstallationDetailsFactory;
import com.peltara.newsroom.investigation.apk.InstallationDetailsRecorder;
import com.peltara.newsroom.investigation.apk.InstallationIntentExaminer;
import com.peltara.newsroom.investigation.apk.ParsedMetadataExaminer;
import com.peltara.newsroom.investigation.apk.SplitProfileFactory;
import com.peltara.newsroom.investigation.apk.SplitsCollector;
import com.peltara.newsroom.reporting.PaperDeliveryListener;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationInvestigator;
import com.peltara.newsroom.telemetry.reporter.filesystem.FirmwareInvestigator;
import com.peltara.newsroom.telemetry.reporter.libraries.LibrariesInvestigator;
import com.peltara.newsroom.telemetry.reporter.libraries.LibraryPathMatcher;
import com.peltara.newsroom.telemetry.reporter.libraries.ProcessSnapshotProvider;
import com.peltara.newsroom.util.NewsroomEnvironment;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.sdkcoresecurity.internal.BuildInfoFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Makes the newsroom service with the investigators the tree holds: the firmware crawl under the
 * "firmware" scheme, the device configuration under "configuration", the libraries loaded in this
 * process under "libraries" and, for the newsroom manager, the installed packages under "package".
 */
public class NewsroomServiceProducer {
    public final Context context;

    public NewsroomServiceProducer(Context context) {
        this.context = context;
    }

    public NewsroomService init() {
        Map<String, IInvestigator> investigators = new LinkedHashMap<>();
        investigators.put("firmware", new FirmwareInvestigator());
        investigators.put("configuration", new ConfigurationInvestigator());
        investigators.put("libraries", new LibrariesInvestigator(new HashSet<>(),
                Executors.newSingleThreadExecutor(new NamedThreadFactory(LibrariesInvestigator.Companion.getClassName())),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Scheduled" + LibrariesInvestigator.Companion.getClassName())),
                Components.from(AndroidCommonsComponent.class).logUtils(), new ProcessSnapshotProvider(),
                Components.from(PolicyManagerComponent.class).policyManager(), new NewsroomEnvironment(context),
                new LibraryPathMatcher(context)));
        return new NewsroomService(investigators);
    }

    /**
     * The service of init() that also investigates the installed packages; their profiles are
     * delivered to the presence listener. The checksum and split collectors read whole APKs, so
     * they are the long-running ones.
     */
    public NewsroomService create(PaperDeliveryListener presenceListener) {
        NewsroomService service = init();
        PackageManager packageManager = context.getPackageManager();
        ArrayList<BaseCollector> collectors = new ArrayList<>(Arrays.asList(
                new ApplicationNameCollector(packageManager),
                new InstallationDetailsRecorder(new InstallationDetailsFactory()),
                new InstallObservationCollector(),
                new InstallationIntentExaminer(),
                new ParsedMetadataExaminer(new CertificateParsingContext())));
        ArrayList<BaseCollector> longRunning = new ArrayList<>(Arrays.asList(
                new ApkChecksumExaminer(),
                new SplitsCollector(new SplitProfileFactory())));
        service.investigators.put("package", new PackageInvestigator(packageManager, collectors, longRunning,
                Executors.newSingleThreadExecutor(), Executors.newSingleThreadScheduledExecutor(),
                BuildInfoFactory.create()));
        service.registerPaperDeliveryListener(presenceListener, ApkProfile.class);
        return service;
    }
}
