/*
 * Checks whether SELinux is enforcing and reports the result as an assessment set. start() runs a
 * SelinuxStatusFetcher on the main executor, which runs a SelinuxStatusTask on the background
 * executor and waits at most five seconds. The task reads the rule, reuses or starts the netlink
 * monitor with this detector as listener, decides enforcing from the Android version, the start
 * result or the enforce file, and reports. Later netlink events come back through reportStatus,
 * which reports on the main executor. stop() reports with no assessments and tears down the
 * monitor's session, reader and thread under the monitor lock.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.IOUtils;
import com.google.common.base.Charsets;
import com.peltara.os.input.FileInputFactory;
import com.peltara.rootdetectioncore.internal.RootDetectionRule;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class encapsulates the main logic for detecting a corrupted
 * SELinux posture.  On its own, it can only detect the case where SELinux
 * has been turned off or removed from the boot environment.  Turning /
 * reverting SELinux policy on a running system requires additional
 * infrastructure which must be initialized using an implementation of
 * the {@link SelinuxStatusListener} interface.
 */
public final class SelinuxDetector implements Startable, SelinuxStatusListener {
    public static final Logger LOGGER = LoggerFactory.getLogger(SelinuxDetector.class);
    /**
     * Character form of the enforce file path. getEnforcePath returns this same array, not a copy,
     * so writing into it changes the path every later fetcher opens.
     */
    public static final char[] ENFORCE_PATH_CHARS =
            {'/', 's', 'y', 's', '/', 'f', 's', '/', 's', 'e', 'l', 'i', 'n', 'u', 'x', '/', 'e',
             'n', 'f', 'o', 'r', 'c', 'e'};

    public static char[] getEnforcePath() {
        return ENFORCE_PATH_CHARS;
    }

    public final ExecutorService executor;
    public final ExecutorService backgroundExecutor;
    public final SelinuxDetectionReporter reporter;
    public final RootDetectionRules ruleSource;
    public final SelinuxNetlinkMonitor monitor;

    public SelinuxDetector(ExecutorService executor,
            ExecutorService backgroundExecutor,
            SelinuxDetectionReporter reporter,
            RootDetectionRules ruleSource,
            SelinuxNetlinkMonitor monitor) {
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.reporter = reporter;
        this.ruleSource = ruleSource;
        this.monitor = monitor;
    }

    @Override
    public void start() {
        executor.submit(new SelinuxStatusFetcher(backgroundExecutor,
                reporter,
                ruleSource,
                monitor,
                this));
    }

    @Override
    public void reportStatus(final boolean enforcing) {
        LOGGER.getClass();

        // The rule is looked up on the calling thread (the reader thread for netlink events) and
        // captured by the task; a missing or disabled rule drops the event.
        RootDetectionRule rule =
                ruleSource.getRule(RootDetectionRule.DetectionType.NETLINK_SOCKET_SELINUX_STATUS);
        if ((rule != null) && (rule.getEnabled())) {
            // Reporting is handed to the main executor instead of running on the caller's thread.
            // Enforcing reports an empty set, and permissive reports the rule's one assessment id.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    if (enforcing) {
                        reporter.reportAssessments(Collections.emptySet());
                    } else {
                        reporter.reportAssessments(Collections.singleton(rule.getAssessmentId()));
                    }
                }
            });
        }
    }

    @Override
    public void reportMessage(int sequenceNum) {
        // detector doesn't implement notification of messages at this time
        LOGGER.getClass();
    }

    @Override
    public void stop() {
        // The final report is only queued here, while the teardown below runs at once on the
        // caller's thread.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                reporter.reportWithoutAssessments();
            }
        });

        // close the netlink socket connection
        synchronized (monitor) {
            // Held on the monitor, so teardown cannot interleave with startMonitoring, which is
            // synchronized on the same object, or with the session check in SelinuxStatusTask.
            if (monitor.session != null) {
                monitor.session.close();
                // Clearing session and reader makes the next startMonitoring create a new native
                // session and a reader bound to it, instead of reusing the closed one.
                monitor.session = null;
            }
            monitor.reader = null;

            if (monitor.thread != null && monitor.thread.isAlive()) {
                // The thread field is left set; startNetlinkSession replaces it when it starts a
                // new reader thread.
                monitor.thread.interrupt();
            }
        }
    }

    /**
     * Runs on the main executor and supervises one SelinuxStatusTask. It submits the task to the
     * executor it was given (the detector's background executor) and waits. A timeout, a native
     * link failure or any other failure then becomes a report or a log entry.
     */
    public static final class SelinuxStatusFetcher implements Runnable {
        public final ExecutorService executor;
        public final SelinuxDetectionReporter reporter;
        public final RootDetectionRules ruleSource;
        public final SelinuxNetlinkMonitor monitor;
        public final SelinuxStatusListener listener;

        public SelinuxStatusFetcher(ExecutorService executor,
                SelinuxDetectionReporter reporter,
                RootDetectionRules ruleSource,
                SelinuxNetlinkMonitor monitor,
                SelinuxStatusListener listener) {
            this.executor = executor;
            this.reporter = reporter;
            this.ruleSource = ruleSource;
            this.monitor = monitor;
            this.listener = listener;
        }

        public void run() {
            SelinuxStatusTask detectionTask = new SelinuxStatusTask(reporter,
                    ruleSource,
                    new AndroidVersionUtils(),
                    monitor,
                    listener,
                    new File(new String(getEnforcePath())),
                    new FileInputFactory());
            Future<?> future = executor.submit(detectionTask);
            try {
                try {
                    // Waits at most 5 seconds. InterruptedException and other checked failures
                    // reach the last catch and are only logged.
                    future.get(5, TimeUnit.SECONDS);
                } catch (ExecutionException e) {
                    // A native library failure arrives wrapped in ExecutionException. It is
                    // rethrown as the error itself so the UnsatisfiedLinkError handler below runs,
                    // while any other cause is rethrown still wrapped and only logged.
                    if (e.getCause() instanceof UnsatisfiedLinkError) {
                        throw (UnsatisfiedLinkError) e.getCause();
                    }
                    throw e;
                }
            } catch (TimeoutException e) {
                // If the task finished between the timeout and this check, it has already reported
                // and nothing more is done. Otherwise the task is cancelled with interruption and
                // an empty set is reported, the same result as enforcing.
                if (!future.isDone()) {
                    future.cancel(true);
                    LOGGER.warn("Unable to obtain SeLinux status.");
                    reporter.reportAssessments(Collections.<Long>emptySet());
                }
            } catch (UnsatisfiedLinkError linkError) {
                // Collects the distinct library paths mapped into this process, then logs those
                // whose path contains libroot.
                HashSet<String> mapsLines = new HashSet<String>();
                String fileName = "/proc/" + android.os.Process.myPid() + "/maps";
                String line;
                StringBuilder result = new StringBuilder();
                BufferedReader reader = null;

                try {
                    reader = new BufferedReader(new FileReader(fileName));
                    while ((line = reader.readLine()) != null) {
                        if (line.endsWith(".so")) {
                            // Keeps the text after the last space, e.g. a line ending in "
                            // /system/lib/libc.so" yields "/system/lib/libc.so". The set drops
                            // repeats from the several mappings of one library.
                            String mlib = line.substring(line.lastIndexOf(" ") + 1);
                            mapsLines.add(mlib);
                        }
                    }

                    Iterator<String> iter = mapsLines.iterator();
                    while (iter.hasNext()) {
                        String mstring = iter.next();
                        if (mstring.contains("libroot")) {
                            result.append(mstring + "\n");
                        }
                    }
                } catch (Exception e) {
                    LOGGER.error("Exception fetching native library info from device", e);
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException io) {
                            // Ignoring exception
                        }
                    }
                }

                String libStr = result.toString();
                LOGGER.error("UnsatisfiedLinkError. Is libroot loaded? " + libStr);
            } catch (Exception e) {
                LOGGER.error("Exception obtaining SeLinuxStatus: ", e);
            }
        }
    }

    /**
     * Task that checks to see the status of SELinux on the system.
     */
    public static final class SelinuxStatusTask implements Runnable {

        public final SelinuxDetectionReporter reporter;
        public final RootDetectionRules ruleSource;
        public final AndroidVersionUtils versionUtils;
        public final SelinuxNetlinkMonitor monitor;
        public final SelinuxStatusListener listener;
        public final File enforceFile;
        public final FileInputFactory fileInputFactory;

        public SelinuxStatusTask(SelinuxDetectionReporter reporter,
                RootDetectionRules ruleSource,
                AndroidVersionUtils versionUtils,
                SelinuxNetlinkMonitor monitor,
                SelinuxStatusListener listener,
                File enforceFile,
                FileInputFactory fileInputFactory) {
            this.reporter = reporter;
            this.ruleSource = ruleSource;
            this.versionUtils = versionUtils;
            this.monitor = monitor;
            this.listener = listener;
            this.enforceFile = enforceFile;
            this.fileInputFactory = fileInputFactory;
        }

        @Override
        public void run() {
            // A missing or disabled rule skips every check and reports an empty set.
            RootDetectionRule rule = ruleSource
                    .getRule(RootDetectionRule.DetectionType.NETLINK_SOCKET_SELINUX_STATUS);
            boolean enforcing = true;
            Set<Long> assessments;
            boolean isMonitoringSupported = false;

            if (rule != null && rule.getEnabled()) {
                synchronized (monitor) {
                    // The session is checked under the monitor lock, the one stop() holds while
                    // closing it, and the lock is released before startMonitoring, which takes the
                    // same lock itself.
                    isMonitoringSupported = monitor.session != null && monitor.session.isOpen();
                }

                if (isMonitoringSupported) {
                    LOGGER.getClass();
                    if (versionUtils.isOreoMr1AndAbove()) {
                        //For O_MR1 get the listener startMonitoring Value
                        enforcing = !isMonitoringSupported;
                    } else {
                        //For pre O_MR1, read the enforcing status from the file system
                        enforcing = isEnforcingFile(enforceFile);
                    }
                } else {
                    // 1 means the netlink session was started
                    boolean started = monitor.startMonitoring(listener) == 1;
                    LOGGER.getClass();

                    // startMonitoring returns 6 before Lollipop and 0 when no native session could
                    // be made, and both count as not started. On O MR1 and above, enforcing is
                    // just the negation of started and no file is read.
                    if (versionUtils.isOreoMr1AndAbove()) {
                        enforcing = !started;
                    } else {
                        // In pre lollipop we should be reading from file system and
                        // after lollipop we should be able to listen to the netlink api
                        enforcing = isEnforcingFile(enforceFile);
                        // Before Lollipop the return of 6 is expected, so only Lollipop and above
                        // log a failed start.
                        if (!started && versionUtils.isLollipopAndAbove()) {
                            LOGGER.error("[root-detection] Unexpected failure to create Selinux Netlink monitoring socket");
                        }
                    }
                }

                // Only a non-enforcing result reports the rule's assessment id; every other path
                // reports an empty set.
                if (!enforcing) {
                    assessments = Collections.singleton(rule.getAssessmentId());
                } else {
                    assessments = Collections.emptySet();
                }
            } else {
                assessments = Collections.emptySet();
            }
            reporter.reportAssessments(assessments);
        }

        /**
         * Defaults to enforcing, so a missing or unreadable file counts as enforcing and raises no
         * assessment.
         */
        public boolean isEnforcingFile(File enforceFile) {
            boolean enforcing = true;
            if (enforceFile.exists() && enforceFile.canRead()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(
                            fileInputFactory.getFileInputStream(enforceFile),
                            Charsets.UTF_8));
                    String enforce = reader.readLine();
                    // Only the first line is checked, and after trimming it must start with 1. So
                    // "1" or " 1" gives enforcing, while "0" or an empty file gives permissive.
                    if (enforce == null || !enforce.trim().startsWith("1")) {
                        enforcing = false;
                        LOGGER.getClass();
                    }
                } catch (IOException e) {
                    LOGGER.warn("[root-detection] exception while reading file: " +
                            enforceFile.getName(), e);
                    // A read failure on a file that exists and is readable counts as permissive,
                    // unlike a missing file.
                    enforcing = false;
                    LOGGER.getClass();
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            } else {
                LOGGER.getClass();
            }
            return enforcing;
        }
    }
}
