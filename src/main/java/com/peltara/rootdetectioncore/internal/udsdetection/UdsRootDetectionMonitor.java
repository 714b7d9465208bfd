/*
 * Runs the socket scan off the caller's thread: start queues an UdsScanTask and stop queues an
 * empty report on the same executor, so they run in the order they were called. The scan reads the
 * socket table through UdsSocketReader, keeps sockets whose SELinux context contains the marker,
 * groups them under the rule's assessment id and hands the map to UdsDetectionReporter.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import android.content.Context;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.bluffdale.messages.security.UnixDomainSocket;
import com.peltara.rootdetectioncore.internal.RootDetectionRule;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UdsRootDetectionMonitor implements Startable {

    private static final Logger LOG = LoggerFactory.getLogger(UdsRootDetectionMonitor.class);
    public static final String CLASS_NAME = UdsRootDetectionMonitor.class.getName();
    //Represents "magisk"
    public static final char[] MAGISK_MARKER = new char[]{
            'm','a','g','i','s','k'
    };

    public final ExecutorService executor;
    public final UdsDetectionReporter reporter;
    public final RootDetectionRules ruleProvider;

    public UdsRootDetectionMonitor(Context context, RootDetectionRules ruleProvider) {
        // The default executor has a single named thread, so the scans and empty reports of one
        // monitor never overlap.
        this(context, Executors.newSingleThreadExecutor(new NamedThreadFactory(CLASS_NAME)), new UdsDetectionReporter(context),ruleProvider);
    }

    public UdsRootDetectionMonitor(Context context, ExecutorService executor, UdsDetectionReporter reporter, RootDetectionRules ruleProvider) {
        this.executor = executor;
        this.reporter = reporter;
        this.ruleProvider = ruleProvider;
    }

    @Override
    public final void start() {
        // A new task and reader are created on every start, so no matches carry over from an
        // earlier scan.
        executor.submit(new UdsScanTask(reporter, ruleProvider, new UdsSocketReader()));
    }

    @Override
    public final void stop() {
        // reportEmpty passes null, which resolves the category with no detections but publishes no
        // listener callback.
        executor.submit(reporter::reportEmpty);
    }


    public static final class UdsScanTask implements Runnable {

        public final UdsDetectionReporter reporter;
        public final RootDetectionRules ruleProvider;
        public final UdsSocketReader socketReader;
        /**
         * Filled only by run, and because each start builds a new task, the map is empty when
         * every scan begins.
         */
        public final HashMap<Long, List<UnixDomainSocket>> socketsByAssessment = new HashMap<>();

        public UdsScanTask(UdsDetectionReporter reporter, RootDetectionRules ruleProvider, UdsSocketReader socketReader) {
            this.reporter = reporter;
            this.ruleProvider = ruleProvider;
            this.socketReader = socketReader;
        }

        @Override
        public final void run() {
            RootDetectionRule rule = ruleProvider.getRule(RootDetectionRule.DetectionType.UNIX_DOMAIN_SOCKET_SELINUX_CONTEXT_MAGISK);
            // A missing or disabled rule skips reading entirely but still reports the empty map,
            // which clears the category and notifies listeners with an empty list.
            if(rule != null && rule.getEnabled()) {
                List<UnixDomainSocket> sockets = socketReader.readProcNetUnixSockets();
                String marker = new String(MAGISK_MARKER);
                for (UnixDomainSocket socket : sockets) {
                    String context = socket.selinux_context;
                    // This is a case-sensitive substring match; sockets without a context are
                    // skipped here, although the reader already drops them.
                    if (context != null && context.contains(marker)) {
                        // Every hit is filed under the same rule, so the map has at most one key;
                        // two matching sockets under assessment 12 give {12: [a, b]}.
                        List<UnixDomainSocket> sockets2 = socketsByAssessment.get(rule.getAssessmentId());
                        if (sockets2 == null) {
                            sockets2 = new ArrayList<>();
                        }
                        sockets2.add(socket);
                        socketsByAssessment.put(rule.getAssessmentId(), sockets2);
                    }
                }
            }
            reporter.reportSockets(socketsByAssessment);
        }
    }
}
