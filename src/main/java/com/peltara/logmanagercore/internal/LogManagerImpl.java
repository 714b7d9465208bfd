/*
 * Implements LogManager by passing logging switches and levels to static fields on LogRouter, and
 * by packaging the log directory for upload to the backend as a DeviceLog event. getZippedLogsFile
 * removes old zip archives, then has LogZipper write the log directory into a new archive;
 * sendCompressedLogsToBackend Base64-encodes that archive. sendLogsToBackend instead joins the
 * logs into one aggregated text file and truncates it. The header callback and text given to
 * setHeaderCallBack are kept on the instance and read only when zipping. startLogging schedules
 * daily encryption only if periodic encryption was enabled before it is called.
 */
package com.peltara.logmanagercore.internal;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.customer_support.device_log.DeviceLog;
import com.peltara.logmanagercore.LogHeaderInformation;
import com.peltara.logmanagercore.LogManager;
import com.peltara.logmanagercore.internal.encryption.LogEncryptionTask;
import com.peltara.logmanagercore.internal.encryption.PeriodicEncryptionSchedulerFactory;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumSet;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;

public final class LogManagerImpl implements LogManager {
    public static final Logger LOGGER = LoggerFactory.getLogger(LogManagerImpl.class);
    /**
     * Both header fields stay null until setHeaderCallBack is called and are handed to LogZipper
     * unchanged, nulls included.
     */
    public LogHeaderInformation mLogHeaderInformation = null;
    public String mHeaderText = null;
    public final Context mContext;
    public final MetronEventSender metronEventSender;

    /**
     * Resolves the context and event sender from the Components registry; the second constructor
     * lets callers pass them directly.
     */
    public LogManagerImpl() {
        this(Components.from(AndroidComponent.class).context(),
                Components.from(MetronSenderComponent.class).metronEventSender());
    }

    public LogManagerImpl(Context context, MetronEventSender metronEventSender) {
        mContext = context;
        this.metronEventSender = metronEventSender;
    }

    @Override
    public final File getZippedLogsFile() {
        ZipOutputStream zos = null;
        FileOutputStream fos = null;
        File zipFile = null;
        // The directory path comes from a new LogManagerSettings on each call.
        final String logDirectoryPath = new LogManagerSettings().logDirectoryPath;

        String packageName = mContext.getPackageName();
        String cleanedVersion = null;
        try {
            // From API 33 (TIRAMISU) the PackageInfoFlags overload is used, on older releases the
            // int overload; both ask for no extra flags.
            cleanedVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mContext.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L)).versionName :
                    mContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.error("Unable to retrieve package info for " + packageName);
            // Falls back to "unknown" so the archive name can still be built.
            cleanedVersion = "unknown";
        }
        // For example, package com.example, version 1.2 and millis 123456 give
        // "com.example_1.2_123456_log.zip".
        final String zipFileName =
                String.format(
                        "%s_%s_%s_log.zip",
                        packageName, cleanedVersion, System.currentTimeMillis());
        zipFile = new File(logDirectoryPath, zipFileName);

        // Delete all zip files before creating a new one
        final File logDirectory = new File(logDirectoryPath);
        // listFiles returns null if the directory is missing or cannot be read, and then nothing
        // is deleted. Only regular files ending in ".zip" are removed, and failed deletes are
        // ignored. The new archive is not created until after this loop, so it is never removed
        // here.
        File[] listFiles = logDirectory.listFiles();
        if (listFiles != null) {
            final int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                File file = listFiles[i];
                if (file.isFile() && file.getPath().endsWith(".zip")) {
                    file.delete();
                }
            }
        }

        // The encryption setting is read once, so a change during zipping does not affect this
        // archive.
        boolean enableEncryption = LogRouter.isEncryptionEnabled();
        try {
            fos = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(fos);
            LogZipper lz =
                    new LogZipper(
                            new File(logDirectoryPath),
                            zos,
                            enableEncryption,
                            mLogHeaderInformation,
                            mHeaderText);
            lz.zipLogs();
        } catch (IOException ex) {
            LOGGER.error("Unable to create zip file from log files", ex);
            // On any write failure the caller receives null instead of a file.
            zipFile = null;
        } finally {
            // zos is closed first so it writes the end of the archive through fos. fos is then
            // closed as well, which covers the case where zos was never created.
            IOUtils.closeQuietly(zos);
            IOUtils.closeQuietly(fos);
        }
        return zipFile;
    }

    @Override
    public final Boolean sendCompressedLogsToBackend() {
        String encodedLogsString = null;

        File zippedFile = getZippedLogsFile();
        try {
            // A missing archive is turned into an IOException so it goes through the same catch
            // and log path as a read failure.
            if (zippedFile == null) {
                throw new IOException("Zipped logs file unavailable");
            }
            byte[] byteArray = FileUtils.readFileToByteArray(zippedFile);

            // Encode
            byte[] encodedLogs = Base64.encode(byteArray, Base64.NO_WRAP);
            encodedLogsString = new String(encodedLogs);
        } catch (IOException e) {
            LOGGER.error("Unable to read or encode zip file ", e);
        }

        if (encodedLogsString == null) {
            LOGGER.warn("Attempt to retrieve logs from device failed");
        }
        // Even after a failure the event is built and sent, with a null device_log; the result is
        // whatever the sender returns.
        DeviceLog event = new DeviceLog.Builder().device_log(encodedLogsString).build();
        return metronEventSender.send(event);
    }

    @Override
    public final Boolean sendLogsToBackend(int maxCount) {
        FileOutputStream fos = null;
        final String logDirectoryPath = new LogManagerSettings().logDirectoryPath;

        String packageName = mContext.getPackageName();
        String cleanedVersion = null;
        try {
            cleanedVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mContext.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L)).versionName :
                    mContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.error("Unable to retrieve package info for " + packageName);
            cleanedVersion = "unknown";
        }
        final String aggregatedFileName =
                String.format(
                        "%s_%s_%s_aggr.log",
                        packageName, cleanedVersion, System.currentTimeMillis());
        // The aggregated file is written into the same log directory that the concatenator reads
        // from.
        final File appendedFile = new File(logDirectoryPath, aggregatedFileName);
        String deviceLogString = null;
        try {
            fos = new FileOutputStream(appendedFile);
            LogFileConcatenator logConcatenator =
                    new LogFileConcatenator(new File(logDirectoryPath), fos);
            logConcatenator.collect();

            deviceLogString = com.peltara.androidcommons.util.FileUtils.readFullyAsString(appendedFile);
        } catch (IOException | SecurityException ex) {
            LOGGER.error("Unable to create appended file from log files", ex);
        } finally {
            IOUtils.closeQuietly(fos);
        }

        if (deviceLogString == null) {
            LOGGER.warn("Attempt to retrieve logs from device failed");
        }

        // The limit counts characters: with maxCount 100, a 250-character log keeps its first 100.
        // maxCount must not be negative, or substring throws.
        if (deviceLogString != null && deviceLogString.length() > maxCount) {
            deviceLogString = deviceLogString.substring(0, maxCount);
        }

        DeviceLog event = new DeviceLog.Builder().device_log(deviceLogString).build();
        return metronEventSender.send(event);
    }

    @Override
    public final void setHeaderCallBack(LogHeaderInformation headerCB, String headerText) {
        // The references are stored as given and used on the next getZippedLogsFile call.
        mLogHeaderInformation = headerCB;
        mHeaderText = headerText;
    }

    @Override
    public final void setLogFilesEncryptionEnabled(boolean enabled) {
        // The flag is static on LogRouter, so it applies to every instance and to all logging.
        LogRouter.encryptionEnabled = enabled;
    }

    @Override
    public final void setLogFilesPeriodicEncryptionEnabled(boolean enabled) {
        LogRouter.periodicEncryptionEnabled = enabled;
    }

    @Override
    public final void setLogLevel(DestinationType dest, int level) {
        // Only LOGCAT and FILE have thresholds; any other destination is ignored. LogRouter logs a
        // message when its level is greater than or equal to the threshold.
        if (dest == DestinationType.LOGCAT) {
            LogRouter.logcatLevel = level;
        } else if (dest == DestinationType.FILE) {
            LogRouter.fileLevel = level;
        }
    }

    @Override
    public final void setSourceInfoEnabled(boolean enabled) {
        LogRouter.mSourceInfoEnabled = enabled;
    }

    @Override
    public final void startLogging(EnumSet<DestinationType> dest) {
        if (dest.contains(DestinationType.LOGCAT)) {
            LogRouter.logcatEnabled = true;
        }
        if (dest.contains(DestinationType.FILE)) {
            // Besides setting the flag, this creates the file handler and starts the writer thread
            // on the first enable.
            LogRouter.setFileLoggingEnabled(true);
        }
        if (dest.contains(DestinationType.CRASHLYTICS)) {
            LogRouter.crashlyticsEnabled = true;
        }
        // Periodic encryption is scheduled only here, so
        // setLogFilesPeriodicEncryptionEnabled(true) must come before startLogging.
        if (LogRouter.periodicEncryptionEnabled) {
            new PeriodicEncryptionSchedulerFactory();
            LogEncryptionTask encryptionTask = PeriodicEncryptionSchedulerFactory.createScheduler();
            // The task is named "log_periodic_encryption", repeats every DAY_MILLIS and retries
            // with linear backoff starting at MINUTE_MILLIS.
            TaskInfo info = new TaskInfo.Builder("log_periodic_encryption", PeriodicEncryptionSchedulerFactory.class)
                    .setPeriodic(LogEncryptionTask.DAY_MILLIS)
                    .setBackoffCriteria(LogEncryptionTask.MINUTE_MILLIS, JobInfo.BACKOFF_POLICY_LINEAR)
                    .build();
            // Only schedule the periodic encryption if it is not already pending
            if (!encryptionTask.scheduler.isPendingTask(info)) {
                encryptionTask.scheduler.schedule(info);
            }
        }
    }

    @Override
    public final void stopLogging(EnumSet<DestinationType> dest) {
        // Stopping clears only the destination flags; a periodic encryption task that is already
        // scheduled stays scheduled.
        if (dest.contains(DestinationType.LOGCAT)) {
            LogRouter.logcatEnabled = false;
        }
        if (dest.contains(DestinationType.FILE)) {
            LogRouter.setFileLoggingEnabled(false);
        }
        if (dest.contains(DestinationType.CRASHLYTICS)) {
            LogRouter.crashlyticsEnabled = false;
        }
    }
}
