/*
 * Crawls the configured firmware directories in the background and reports each file's metadata
 * profile to a result sink. investigate submits a CrawlTask; the task drives a FirmwareCrawler
 * with a FileProfileVisitor over every root and shares the caller's existing-records map with it.
 * The visitor removes each visited path from that map and reports only new or changed profiles, so
 * whatever stays in the map after the crawl is reported as removed, followed by a "firmware"
 * report. close stops new crawls and closes the submitter.
 */
package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.FileUtils;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.commonplatform.Components;
import com.peltara.fsm.crawl.Crawler;
import com.peltara.fsm.crawl.IFileSystemVisitor;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.newsroom.NewsroomService;
import com.peltara.newsroom.ResultSink;
import com.peltara.newsroom.investigation.IInvestigator;
import com.peltara.newsroom.telemetry.NewsroomFilepathSettings;
import com.peltara.newsroom.util.FileStatReader;
import com.peltara.newsroom.util.RejectionLoggingSubmitter;
import com.peltara.os.ErrnoException;
import com.peltara.os.struct.Stat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Crawls the firmware paths and reports firmware filesystem profiles
 */
public final class FirmwareInvestigator implements IInvestigator {
    public final static Logger LOG = LoggerFactory.getLogger(FirmwareInvestigator.class);
    public final static String className = FirmwareInvestigator.class.getName();
    public final static String scheduledThreadName = "Scheduled" + FirmwareInvestigator.class.getName();

    public final NewsroomFilepathSettings filepathSettings;
    public final RejectionLoggingSubmitter submitter;
    public final LogUtils logUtils;
    public final FileStatReader tracker;
    /**
     * Cleared by close; once false, both investigate methods return without submitting work.
     */
    public boolean running = true;

    /**
     * Both executors are single-threaded, so crawls submitted through them run one at a time.
     */
    public FirmwareInvestigator() {
        this(new NewsroomFilepathSettings(), Executors.newSingleThreadExecutor(new NamedThreadFactory(className)),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(scheduledThreadName)),
                Components.from(AndroidCommonsComponent.class).logUtils(), new FileStatReader());
    }

    public FirmwareInvestigator(NewsroomFilepathSettings filepathSettings, ExecutorService executor,
            ScheduledExecutorService scheduledExecutorService, LogUtils logUtils, FileStatReader tracker) {
        this.filepathSettings = filepathSettings;
        this.submitter = new RejectionLoggingSubmitter(LOG, executor, scheduledExecutorService);
        this.logUtils = logUtils;
        this.tracker = tracker;
    }

    @Override
    public void investigate(HashMap existingRecords, NewsroomService.NewsroomReporter results) {
        if (!running) {
            for (String firmwareDir : filepathSettings.getFirmwarePaths()) {
                LOG.warn("The FirmwareInvestigator has already closed, refusing to investigate: {}",
                        logUtils.getSanitizedUriOrPath(firmwareDir));
            }
            return;
        }
        // The existingRecords map is handed to the task itself and is mutated by the crawl rather
        // than copied here.
        submitter.submit(new CrawlTask(filepathSettings.getFirmwarePaths(), existingRecords, results, logUtils, tracker,
                new SnapshotToken()));
    }

    @Override
    public void investigateInstalled(HashMap existingRecords, NewsroomService.NewsroomReporter results) {
        if (!running) {
            return;
        }
        LOG.warn("FIRMWARE_SCHEME single URI refresh not supported yet");
    }

    @Override
    public void close() {
        running = false;
        FileUtils.closeQuietly(submitter);
    }

    /**
     * A fresh token is created per crawl and passed to the visitor, which stores but never reads
     * it.
     */
    public static final class SnapshotToken {
        // Marker handed through the crawl; carries no state.
    }

    /**
     * Owns one crawl pass; its profiles map starts as the previously known records keyed by
     * firmware URI and shrinks as files are visited.
     */
    public static final class CrawlTask implements Runnable {
        public final List<String> firmwarePaths;
        public final Map<URI, Object> profiles;
        public final ResultSink sink;
        public final LogUtils logUtils;
        public final FileStatReader tracker;
        public final SnapshotToken token;

        public CrawlTask(List<String> firmwarePaths, HashMap<URI, Object> profiles,
                NewsroomService.NewsroomReporter sink, LogUtils logUtils, FileStatReader tracker,
                SnapshotToken token) {
            this.firmwarePaths = firmwarePaths;
            this.profiles = profiles;
            this.sink = sink;
            this.logUtils = logUtils;
            this.tracker = tracker;
            this.token = token;
        }

        /**
         * A failing root is logged and the next root is still crawled. Profiles under that root
         * still in the map are dropped from it and are therefore not reported as removed.
         */
        @Override
        public void run() {
            // One visitor serves every root, so all roots consume the same profiles map.
            IFileSystemVisitor v = new FileProfileVisitor(profiles, sink, logUtils, tracker, token);
            Crawler fsCrawler = new FirmwareCrawler(v);
            for (String rootPath : firmwarePaths) {
                File root = new File(rootPath);
                LOG.debug("crawling: {}", rootPath);
                try {
                    fsCrawler.crawlBreadth(root);
                } catch (IOException e) {
                    LOG.error("Unexpected IOException while crawling", e);
                    keepUnvisited(profiles, root);
                } catch (Throwable t) {
                    LOG.error("Unexpected Unknown Exception while crawling", t);
                    keepUnvisited(profiles, root);
                }
            }
            // The profiles that remain are removed
            LOG.debug("Left over to be removed profiles: {}", profiles.size());
            for (URI uri : profiles.keySet()) {
                sink.remove(uri);
                LOG.debug("removed: {}", uri.getSchemeSpecificPart().substring(2));
            }
            // Sent after all removals, once per crawl, even when every root failed.
            sink.report("firmware");
        }

        /**
         * Matches on the URI path with a separator-terminated prefix, so for root "/vendor" the
         * entry "/vendor/lib/a.so" is dropped while "/vendorx/a" stays.
         */
        private static void keepUnvisited(Map<URI, Object> profiles, File root) {
            String rootPath = root.getAbsolutePath();
            String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
            for (Iterator<URI> it = profiles.keySet().iterator(); it.hasNext(); ) {
                String path = it.next().getPath();
                if (path != null && (path.equals(rootPath) || path.startsWith(prefix))) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Turns each crawled file or directory into a FileProfile and compares it with the known
     * profile from the shared map.
     */
    public static final class FileProfileVisitor implements IFileSystemVisitor {
        public final Map<URI, Object> profiles;
        public final ResultSink sink;
        public final LogUtils logUtils;
        public final FileStatReader tracker;
        public final SnapshotToken token;

        public FileProfileVisitor(Map<URI, Object> profiles, ResultSink sink, LogUtils logUtils,
                FileStatReader tracker, SnapshotToken token) {
            this.profiles = profiles;
            this.sink = sink;
            this.logUtils = logUtils;
            this.tracker = tracker;
            this.token = token;
        }

        @Override
        public void directory(File directory, Set accessExceptions) {
            // Directories go through the same path as files, so they get profiles too; their mode
            // never passes the regular-file test in buildProfile, so they get no hash.
            file(directory, accessExceptions);
        }

        @Override
        public void file(File file, Set accessExceptions) {
            String path = file.getAbsolutePath();
            URI uri;
            try {
                // Builds the same URI form that the previous records are keyed by; a path that
                // cannot form a URI is skipped and its old entry stays in the map.
                uri = new URI("firmware", "", path, null, null);
            } catch (URISyntaxException e) {
                LOG.error("Unexpected encoding exception: {}", e);
                return;
            }
            // This check runs before the map removal, so a vanished file keeps its entry and is
            // reported as removed at the end of the crawl.
            if (!file.exists()) {
                LOG.debug("Skipping non-existent firmware filepath: {}", logUtils.getSanitizedUriOrPath(path));
                return;
            }
            LOG.debug("File accept: {}", logUtils.getSanitizedUriOrPath(path));
            // Taking the entry out here marks the path as visited; on the errno return below it is
            // neither reported as changed nor as removed.
            FileProfile oldProfile = (FileProfile) profiles.remove(uri);
            Stat stat;
            try {
                stat = tracker.lstat(path);
            } catch (ErrnoException e) {
                // 13 is EACCES: no permission, the profile is reported without stat data
                if (e.getErrno() != 13) {
                    LOG.warn("{}, {}", e.getMessage(), logUtils.getSanitizedUriOrPath(path));
                    return;
                } else {
                    LOG.debug("No permission to acquire fileProfile for {}", logUtils.getSanitizedUriOrPath(path));
                    stat = null;
                }
            }
            // A path mismatch or any differing field falls through to report a fresh profile; only
            // an identical record returns early.
            if (oldProfile != null) {
                if (!oldProfile.getPath().equals(path)) {
                    LOG.error("Existing path mismatch: {}, {}", logUtils.getSanitizedUriOrPath(oldProfile.getPath()),
                            logUtils.getSanitizedUriOrPath(path));
                } else {
                    // Now we have to carefully check each field of both "objects" for equality
                    Long oldSize = oldProfile.getSize();
                    // Without stat data the record counts as identical only if the old profile had
                    // no stat fields either, matching the path-only profile buildProfile makes.
                    boolean identical = (stat == null)
                            ? (oldSize == null) && (oldProfile.getMode() == null) && (oldProfile.getUid() == null)
                            && (oldProfile.getGid() == null) && (oldProfile.getAtime() == null) && (oldProfile.getMtime() == null)
                            && (oldProfile.getCtime() == null)
                            : (numbersEqual(oldSize, stat.getSize())) &&
                            (numbersEqual(oldProfile.getMode(), stat.getMode())) &&
                            (numbersEqual(oldProfile.getUid(), stat.getUid())) &&
                            (numbersEqual(oldProfile.getGid(), stat.getGid())) &&
                            // atime is omitted: it changes when stats are viewed => very noisy
                            (numbersEqual(oldProfile.getMtime(), stat.getMtime())) &&
                            (numbersEqual(oldProfile.getCtime(), stat.getCtime()));
                    if (identical) {
                        LOG.debug("Identical records: \n{}, \n{}", logUtils.getSanitizedUriOrPath(path));
                        return;
                    } else {
                        LOG.debug("Different records: \n{}, \n{}", logUtils.getSanitizedUriOrPath(path));
                    }
                }
            } else {
                LOG.debug("New file profile: {}", logUtils.getSanitizedUriOrPath(path));
            }
            try {
                // The new profile is built only after the comparison, so the file is hashed only
                // when it is new or changed.
                sink.accept(uri, buildProfile(path, stat));
            } catch (IOException e) {
                // A profile the sink cannot store is logged, and the file gets no new profile.
                LOG.error("Unexpected IOException", e);
            }
        }

        /**
         * Without stat only the path is set, and no hash is attempted.
         */
        public final FileProfile buildProfile(String path, Stat stat) throws IOException {
            if (stat == null) {
                return FileProfile.newBuilder().path(path).build();
            }

            // atime is stored in the profile even though the comparison above ignores it.
            FileProfile.Builder builder = FileProfile.newBuilder().path(path).size(stat.getSize()).mode(stat.getMode())
                    .uid(stat.getUid()).gid(stat.getGid()).atime(stat.getAtime()).mtime(stat.getMtime())
                    .ctime(stat.getCtime());

            // Only hash files, not directories or special-kind of files
            if ((stat.getMode() & 0xf000) == 32768) {
                // The mask keeps the file-type bits of the mode, and the comparison selects
                // regular files.
                File file = new File(path);
                try {
                    builder.sha256(HashUtils.SHA256(file));
                    // The size is read alongside the hash; the value is not used further.
                    stat.getSize();
                } catch (IOException io) {
                    // A file that cannot be read still gets a profile, just without sha256.
                    LOG.warn("Could not hash: {}", logUtils.getSanitizedUriOrPath(path));
                }
            }

            return builder.build();
        }

        /**
         * Two nulls are equal and one null is not. equals also compares types, so a Long and an
         * Integer holding the same value count as different.
         */
        public static boolean numbersEqual(Number a, Number b) {
            if (a == b) return true;
            if (a == null || b == null) return false;
            return a.equals(b);
        }
    }
}
