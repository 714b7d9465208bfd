/*
 * Scans a set of root directories for the file scanner, visiting them shallowest first and
 * crawling each one breadth-first through a ScanVisitor around the held FileScanner. Roots arrive
 * through addDirectories into a concurrent sorted set. execute walks that set and skips any root
 * that lies below one already crawled in the same run. When the scheduling extras ask for it,
 * execute first requires the device to be charging or full and above a battery level. The running
 * flag inherited from the superclass keeps two runs from overlapping and is cleared in a finally
 * block.
 */
package com.peltara.filesecurity.internal.task;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.FileUtils;
import com.peltara.commonplatform.Components;
import com.peltara.filesecurity.internal.FileScanner;
import com.peltara.filesecurity.internal.ScanVisitor;
import com.peltara.fsm.core.Common;
import com.peltara.fsm.crawl.Crawler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class DirectoryScanTask extends AbstractScanTask {
    public static final Logger logger = LoggerFactory.getLogger(DirectoryScanTask.class);

    /**
     * Sorted by DirectoryLevelComparator and safe to change while execute iterates it; execute
     * removes roots that were skipped as nested or failed to crawl.
     */
    public final ConcurrentSkipListSet<String> directories;
    public final FileScanner crawlHandler;

    /** Orders paths by directory depth first, then lexicographically. */
    public static final class DirectoryLevelComparator implements Comparator {
        @Override
        public final int compare(Object left, Object right) {
            String leftString = (String) left;
            String rightString = (String) right;
            // Level is compared first, so a shallower path sorts before a deeper one whatever its
            // letters; only equal strings give 0, which the set treats as a duplicate.
            int levelDiff = FileUtils.getDirLevel(leftString) - FileUtils.getDirLevel(rightString);

            if (levelDiff == 0) {
                return leftString.compareTo(rightString);
            }
            return levelDiff;
        }
    }

    public DirectoryScanTask(FileScanner crawlHandler) {
        this.directories = new ConcurrentSkipListSet<String>(new DirectoryLevelComparator());
        this.crawlHandler = crawlHandler;
    }

    @Override
    public final void addDirectories(Collection dirs) {
        this.directories.addAll(dirs);
    }

    @Override
    public final Result execute(ExecutionParams params) {
        // The hourly schedule sets this extra. The battery percent stays -1 unless the device is
        // charging or full, so in every other state the check below fails; a null sticky intent
        // leaves status at -1, so getIntExtra is never called on null.
        if (params.getExtras().getBoolean("fsm_scanner_task_battery_required", false)) {
            int batteryPercent = -1;
            int status = -1;

            Context context = Components.from(AndroidCommonsComponent.class).context();

            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = context.registerReceiver(null, ifilter);

            if (batteryStatus == null) {
                logger.warn("battery intent is null");
                status = -1;
            } else {
                status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            }

            boolean isChargingOrFull = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;

            if (isChargingOrFull) {
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (scale > 0) {
                    // For example, level 30 of scale 100 gives 30 and passes; level 25 gives 25,
                    // which is not above 25, so the task returns CONDITIONS_NOT_VALID.
                    batteryPercent = (level * 100) / scale;
                }
            }

            boolean batteryAtLeast = batteryPercent > 25;

            if (!batteryAtLeast) {
                logger.debug("Condition not met for scan task: {}", params.getTag());
                return Result.CONDITIONS_NOT_VALID;
            }
        }

        // The flag is claimed only after the battery gate, so a failed condition never holds it.
        if (!this.running.compareAndSet(false, true)) {
            logger.debug("Already running: {}", params.getTag());
            return Result.ALREADY_RUNNING;
        }

        Result result = Result.SUCCESS;
        TreeSet<String> scannedRoots = new TreeSet<String>();
        try {

        for (String rootDir : this.directories) {
            if (Thread.currentThread().isInterrupted()) {
                result = Result.CANCELLED;
                break;
            }

            String normalizedDir = Common.normalizeDirectoryPath(rootDir);

            // Skip directories that lie below a root already crawled in this run;
            // the directory set is ordered by depth, so parents come first.
            boolean crawled = false;
            // headSet holds only roots that sort before this one, which includes each ancestor
            // because a parent ending in a separator is its prefix; crawled /sdcard/ skips
            // /sdcard/Download/, while /sdcard/Dow/ does not.
            for (String crawledRoot : scannedRoots.headSet(normalizedDir)) {
                if (normalizedDir.startsWith(crawledRoot)) {
                    crawled = true;
                    break;
                }
            }

            if (crawled) {
                logger.debug("Skipping duplicate directory: {}", normalizedDir);
                directories.remove(rootDir);
                continue;
            }

            try {
                final FileScanner scanner = this.crawlHandler;
                Crawler crawler = new Crawler(new ScanVisitor(scanner));
                crawler.crawlBreadth(new File(normalizedDir));
                // Recorded only after a successful crawl, so a root that throws does not suppress
                // its subdirectories later in the run.
                scannedRoots.add(normalizedDir);
            } catch (IOException e) {
                logger.error("Unable to scan directory: " + e);
                directories.remove(rootDir);
            }
        }

        } finally {
            this.running.set(false);
        }
        return result;
    }
}
