package com.peltara.newsroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.bluffdale.messages.security.Filesystem;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.newsroom.telemetry.NewsroomFilepathSettings;
import com.peltara.newsroom.telemetry.reporter.filesystem.FileProfile;
import com.peltara.newsroom.telemetry.reporter.filesystem.FilesystemManifestParceler;
import com.peltara.newsroom.telemetry.reporter.filesystem.FirmwareInvestigator;
import com.peltara.newsroom.telemetry.reporter.filesystem.FirmwarePublishHandler;
import com.peltara.newsroom.telemetry.reporter.filesystem.FirmwareReporter;
import com.peltara.newsroom.telemetry.reporter.filesystem.NewsroomFirmwareChangeListener;
import com.peltara.newsroom.util.FileStatReader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * J114: a firmware report has the newsroom crawl the firmware root, the crawled profiles are
 * delivered once to the reporter waiting on the firmware publish handler, and the reporter packs
 * them into one filesystems manifest under that root; a later publication finds no listener left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareReporterTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();
    private NewsroomService service;

    @After
    public void closeService() {
        NewsroomFirmwareChangeListener.INSTANCE.initialize(null);
        service.close();
    }

    @Test
    public void aReportCrawlsTheFirmwareAndIsDeliveredOnce() throws Exception {
        final File root = tmp.newFolder("system");
        File shell = new File(root, "sh");
        try (FileOutputStream out = new FileOutputStream(shell)) {
            out.write(new byte[]{1, 2, 3});
        }
        NewsroomFilepathSettings settings = new NewsroomFilepathSettings() {
            @Override
            public List<String> getFirmwarePaths() {
                return Collections.singletonList(root.getAbsolutePath());
            }
        };
        FirmwareInvestigator investigator = new FirmwareInvestigator(settings, Executors.newSingleThreadExecutor(),
                Executors.newSingleThreadScheduledExecutor(), new LogUtils(new BuildInfo(false)), new FileStatReader());
        service = new NewsroomService(Collections.singletonMap("firmware", investigator));
        service.registerPaperDeliveryListener(FirmwarePublishHandler.INSTANCE, FileProfile.class);
        NewsroomFirmwareChangeListener.INSTANCE.initialize(service);
        FirmwareReporter reporter = new FirmwareReporter(
                new FilesystemManifestParceler(Collections.singletonList(root.getAbsolutePath())));
        final Semaphore completions = new Semaphore(0);

        reporter.report(completions::release);

        assertTrue(completions.tryAcquire(10, TimeUnit.SECONDS));
        FilesystemsManifest manifest = (FilesystemsManifest) reporter.manifest;
        assertEquals(1, manifest.filesystems.size());
        Filesystem filesystem = manifest.filesystems.get(0);
        assertEquals(root.getAbsolutePath(), filesystem.root);
        boolean shellListed = false;
        for (com.peltara.bluffdale.messages.security.File file : filesystem.files) {
            shellListed |= shell.getAbsolutePath().equals(file.path);
        }
        assertTrue(shellListed);
        // The handler drops a listener right after calling it, so the removal may trail the completion.
        for (int i = 0; i < 1000 && !FirmwarePublishHandler.listeners.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue(FirmwarePublishHandler.listeners.isEmpty());

        service.publish("firmware");
        assertEquals(0, completions.availablePermits());
    }
}
