/*
 * Runs the mount point check in a separate service process and feeds the answer to
 * MountPointDetector. start queues a BindTask, which binds IsolatedProcessRootDetectionService
 * when the rule is enabled and otherwise reports an empty map at once. On connect,
 * onServiceConnected registers the log callback and queues a ReportTask, which queries the
 * service, reports what it finds and unbinds. stop unregisters the callback and queues an
 * UnbindTask, which reports null. With the default constructor's single-thread executor, these
 * tasks run one at a time in the order they were submitted.
 */
package com.peltara.rootdetectioncore.internal.processdetection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.commonplatform.Components;
import com.peltara.os.OsComponent;
import com.peltara.os.OsFeatureGroupProvider;
import com.peltara.rootdetectioncore.internal.RootDetectionRule;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IsolatedProcessDetector implements Startable, ServiceConnection {
    public final ExecutorService executor;
    public final Context context;
    public final RootDetectionRules ruleProvider;
    public final Logger logger;
    public final MountPointDetector mountPointDetector;
    public final OsFeatureGroupProvider osFeatureGroupProvider;

    /**
     * Null until onServiceConnected and null again after onServiceDisconnected; stop reads it only
     * to decide whether the log callback must be unregistered.
     */
    public IIsolatedProcessRootDetectionService boundService = null;

    /**
     * Binder callback that the service process calls to send its log lines into this process's
     * logger, so its messages appear alongside the detector's own.
     */
    public final IIsolatedProcessRootDetectionLogger logCallback =
            new IIsolatedProcessRootDetectionLogger.IsolatedProcessRootDetectionLoggerStub() {
        @Override
        public void reportDetection(String message, int level) {
            switch (level) {
                case Log.DEBUG:
                case Log.INFO:
                    logger.debug(message);
                    break;
                case Log.WARN:
                    logger.warn(message);
                    break;
                // Any level other than DEBUG, INFO or WARN is logged as an error, including
                // Log.VERBOSE and Log.ERROR.
                default:
                    logger.error(message);
            }
        }
    };

    public IsolatedProcessDetector(final Context context, final RootDetectionRules ruleProvider) {
        // Builds its own single-thread executor, a MountPointDetector for the same context, a
        // class logger and the feature group provider looked up from the OsComponent registry.
        this(context, Executors.newSingleThreadExecutor(new NamedThreadFactory("com.peltara.rootdetectioncore.internal.processdetection.c")), ruleProvider,
                new MountPointDetector(context), LoggerFactory.getLogger(IsolatedProcessDetector.class),
                Components.from(OsComponent.class).providesOsFeatureGroupProvider());
    }

    /**
     * Lets the caller supply every collaborator; the values are stored exactly as given.
     */
    public IsolatedProcessDetector(final Context context, final ExecutorService executor, final RootDetectionRules ruleProvider,
                            final MountPointDetector mountPointDetector, final Logger logger,
                            final OsFeatureGroupProvider osFeatureGroupProvider) {
        this.context = context;
        this.executor = executor;
        this.mountPointDetector = mountPointDetector;
        this.ruleProvider = ruleProvider;
        this.logger = logger;
        this.osFeatureGroupProvider = osFeatureGroupProvider;
    }

    @Override
    public void start() {
        // Binding happens on the executor rather than the calling thread, and this object is
        // passed as the ServiceConnection so the connect and disconnect callbacks come back here.
        executor.submit(new BindTask(context, this, ruleProvider, logger, mountPointDetector));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        logger.debug("[root-detection] onServiceConnected");
        boundService = IIsolatedProcessRootDetectionService.IsolatedProcessRootDetectionServiceStub.asInterface(service);
        try {
            // A failed registration is ignored so the query still goes ahead; only the service's
            // log messages are lost.
            boundService.registerLogger(logCallback);
        } catch (RemoteException ignored) {}
        // The task keeps the service reference captured at this point, so a later
        // onServiceDisconnected that clears boundService does not change the reference the task
        // uses.
        executor.submit(new ReportTask(context, boundService, mountPointDetector, this, ruleProvider, logger, osFeatureGroupProvider));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        logger.debug("[root-detection] onServiceDisconnected");
        // Only drops the reference; nothing is reported and no rebind is attempted.
        boundService = null;
    }

    @Override
    public void stop() {
        // Skipped when the service never connected or has already disconnected.
        if (boundService != null) {
            try {
                boundService.unregisterLogger(logCallback);
            } catch (RemoteException ignored) {}
        }
        // Queued behind any pending BindTask or ReportTask when the executor is single-threaded,
        // so the unbind cannot overtake them.
        executor.submit(new UnbindTask(context, this, mountPointDetector, logger));
    }

    public static final class BindTask implements Runnable {
        public final Context context;
        public final ServiceConnection connection;
        public final RootDetectionRules ruleProvider;
        public final Logger logger;
        public final MountPointDetector mountPointDetector;

        public BindTask(final Context context, final ServiceConnection connection,
                 final RootDetectionRules ruleProvider, final Logger logger,
                 final MountPointDetector mountPointDetector) {
            this.context = context;
            this.connection = connection;
            this.ruleProvider = ruleProvider;
            this.logger = logger;
            this.mountPointDetector = mountPointDetector;
        }

        @Override
        public void run() {
            final RootDetectionRule rule = ruleProvider.getRule(RootDetectionRule.DetectionType.ISOLATED_PROCESS_MOUNT_POINT_MAGISK);
            // A missing rule is treated the same as a disabled one.
            if (rule != null && rule.getEnabled()) {
                logger.debug("[root-detection] Binding to isolated process");
                final Intent intent = new Intent(context, IsolatedProcessRootDetectionService.class);
                // BIND_AUTO_CREATE starts the service if it is not running. A false result is only
                // logged, so in that case nothing is reported to mountPointDetector by this task.
                final boolean result = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (!result) {
                    logger.error("[root-detection] failed to bind to remote process");
                }
            } else {
                // An empty map, unlike null, makes MountPointDetector publish a clean MOUNT_POINT
                // result.
                mountPointDetector.reportMountPoints(Collections.<Long, String>emptyMap());
            }
        }
    }

    public static final class UnbindTask implements Runnable {
        public final Context context;
        public final ServiceConnection connection;
        public final MountPointDetector mountPointDetector;
        public final Logger logger;

        public UnbindTask(final Context context, final ServiceConnection connection,
                   final MountPointDetector mountPointDetector, final Logger logger) {
            this.context = context;
            this.connection = connection;
            this.mountPointDetector = mountPointDetector;
            this.logger = logger;
        }

        @Override
        public void run() {
            logger.debug("[root-detection] Unbinding from isolated process");
            try {
                // Throws IllegalArgumentException when the connection is not bound, for example
                // when ReportTask has already unbound it or the bind never took place.
                context.unbindService(connection);
            } catch (IllegalArgumentException ex) {
                logger.debug("[root-detection] Isolated process was not bound");
            }
            // Null rather than an empty map: the category is still resolved, but no callbacks are
            // published.
            mountPointDetector.reportMountPoints(null);
        }
    }

    /**
     * Queries the bound isolated process for mount point evidence, reports it and unbinds afterwards.
     */
    public static final class ReportTask implements Runnable {
        public final Context context;
        public final ServiceConnection connection;
        public final IIsolatedProcessRootDetectionService boundService;
        public final MountPointDetector mountPointDetector;
        public final RootDetectionRules ruleProvider;
        public final Logger logger;
        public final OsFeatureGroupProvider osFeatureGroupProvider;

        public ReportTask(final Context context, final IIsolatedProcessRootDetectionService boundService,
                   final MountPointDetector mountPointDetector, final ServiceConnection connection,
                   final RootDetectionRules ruleProvider, final Logger logger,
                   final OsFeatureGroupProvider osFeatureGroupProvider) {
            this.context = context;
            this.boundService = boundService;
            this.mountPointDetector = mountPointDetector;
            this.connection = connection;
            this.ruleProvider = ruleProvider;
            this.logger = logger;
            this.osFeatureGroupProvider = osFeatureGroupProvider;
        }

        @Override
        public void run() {
            try {
                final RootDetectionRule rule = ruleProvider.getRule(RootDetectionRule.DetectionType.ISOLATED_PROCESS_MOUNT_POINT_MAGISK);
                // The rule is read again here, so a rule disabled between binding and connecting
                // still yields an empty report.
                if (rule != null && rule.getEnabled()) {
                    // Passes whether the OS feature group is enabled; a null or empty answer means
                    // no evidence was found.
                    final String evidence = boundService.queryStatus(osFeatureGroupProvider.isEnabled());
                    // synchronously report any detected threats:
                    final Map<Long, String> mountPoints = new HashMap<Long, String>();
                    if (evidence != null && !evidence.isEmpty()) {
                        // At most one entry: the rule's assessment id mapped to the evidence
                        // string returned by the service.
                        mountPoints.put(rule.getAssessmentId(), evidence);
                    }
                    mountPointDetector.reportMountPoints(mountPoints);
                } else {
                    mountPointDetector.reportMountPoints(Collections.<Long, String>emptyMap());
                }
            } catch (RemoteException ex) {
                // On a binder failure nothing is reported to mountPointDetector; the error is only
                // logged.
                logger.error("[root-detection] communication with remote process failed :", ex);
            } finally {
                logger.debug("[root-detection] Unbinding from isolated process");
                // Runs whether or not the query succeeded, so a later UnbindTask from stop finds
                // the connection already unbound and takes its IllegalArgumentException branch.
                context.unbindService(connection);
            }
        }
    }
}
