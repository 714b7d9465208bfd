/*
 * Runs a local scan on a background pool and publishes the result as a LOCAL_SCAN status. start
 * queues a ScanTask, which hashes collected configuration entries and checks them against
 * RootDetectionCache, then crawls the firmware paths only if no configuration entry matched.
 * FirmwareFileVisitor routes each crawled file and directory back into collectFile, and both write
 * into one results list. That list becomes the published results, and secure is true only when the
 * list is empty.
 */
package com.peltara.rootdetectioncore.internal.quickdetection;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.fsm.crawl.Crawler;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.newsroom.telemetry.NewsroomFilepathSettings;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigScannerFactory;
import com.peltara.newsroom.telemetry.reporter.filesystem.FirmwareCrawler;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.rootdetectioncore.internal.RootDetectionCache;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QuickDetectionScanner implements Startable {
    public static final Logger LOG = LoggerFactory.getLogger(QuickDetectionScanner.class);
    public final ExecutorService executor;
    public final QuickDetectionHelper helper;

    public QuickDetectionScanner() {
        // Uses two threads, and every call to start submits an independent ScanTask with its own
        // cache, config factory and path settings.
        this(Executors.newFixedThreadPool(2, new NamedThreadFactory("b")), new QuickDetectionHelper());
    }

    public QuickDetectionScanner(ExecutorService executor, QuickDetectionHelper helper) {
        this.executor = executor;
        this.helper = helper;
    }

    @Override
    public void start() {
        executor.submit(new ScanTask(helper, new RootDetectionCache(), new ConfigScannerFactory(),
                new NewsroomFilepathSettings()));
    }

    @Override
    public void stop() { }

    /**
     * Collects the configurations and firmware paths and compares the SHA-256 hash of each configuration entry
     * and of each crawled absolute path against the hashes kept in the cache. Scanning stops at the first match.
     */
    public static final class ScanTask implements Runnable {
        public final QuickDetectionHelper helper;
        public final RootDetectionCache cache;
        public final ConfigScannerFactory configScannerFactory;
        public final NewsroomFilepathSettings filepathSettings;

        public ScanTask(QuickDetectionHelper helper, RootDetectionCache cache,
                        ConfigScannerFactory configScannerFactory, NewsroomFilepathSettings filepathSettings) {
            this.helper = helper;
            this.cache = cache;
            this.configScannerFactory = configScannerFactory;
            this.filepathSettings = filepathSettings;
        }

        @Override
        public void run() {
            // Shared with the visitor. The configuration phase adds at most one digest, but the
            // crawl can add several, because the check for a match happens only after a whole path
            // has been crawled.
            final ArrayList<String> results = new ArrayList<String>();
            Map<String, String> configurations = configScannerFactory.collectConfigs();
            String digest;
            for (final Map.Entry <String, String> entry : configurations.entrySet()) {
                // The key and the value are hashed separately and joined with a colon, so an entry
                // with key k and value v gives SHA256(k) + ":" + SHA256(v).
                digest = HashUtils.SHA256OfString(entry.getKey()) + ":" + HashUtils.SHA256OfString(entry.getValue());
                if (cache.getConfigHashes().get(digest) != null) {
                    results.add(digest);
                    break;
                }
            }
            // Crawling is skipped once a configuration entry has matched.
            if (results.isEmpty()) {
                // One crawler is reused for every firmware path, and its visitor appends to the
                // same results list.
                Crawler crawler = new FirmwareCrawler(new FirmwareFileVisitor(this, results));
                for (String path : filepathSettings.getFirmwarePaths()) {
                    LOG.debug("[root-detection] Crawling {}", path);
                    File firmwareDir = new File(path);
                    try {
                        crawler.crawlBreadth(firmwareDir);
                    } catch (IOException ex) {
                        // An IOException on one path is logged, and crawling moves on to the next
                        // path.
                        LOG.error("[root-detection] Unexpected IOException while crawling",  ex);
                    }
                    if (!results.isEmpty()) {
                        break;
                    }
                }
            }
            // publish the local scan result to the helper's listener
            synchronized (helper) {
                helper.detector.createListener().onPublish(
                        RootDetectionStatus.builder()
                                .category(RootDetectionStatus.Category.LOCAL_SCAN)
                                .results(results)
                                .secure(results.isEmpty())
                                .aggregateSecure(results.isEmpty())
                                .firmwareClassification(Collections.singletonList(AnomalousFirmwareClassification.JAILBREAK)).build());
            }
        }

        /**
         * Hashes the absolute path and records the digest only if the file still exists and the
         * cache holds that hash.
         */
        void collectFile(File file, List<String> results) {
            final String pathDigest = HashUtils.SHA256OfString(file.getAbsolutePath());
            if (file.exists() && cache.getFileHashes().get(pathDigest) != null) {
                results.add(pathDigest);
            }
        }
    }
}
