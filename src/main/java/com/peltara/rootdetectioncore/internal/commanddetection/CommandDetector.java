/*
 * Reads the SELinux enforce flag from the sysfs file on a background executor and reports the
 * result once per check to the listener registry held by the config. start submits a fresh
 * CommandDetectionTask each time it is called, so repeated calls run repeated checks in order on
 * the single worker thread that the default constructor creates. The task decides the flag from
 * the file's first line, then fires the listener while holding the config's monitor.
 */
package com.peltara.rootdetectioncore.internal.commanddetection;

import com.peltara.androidcommons.util.IOUtils;
import com.google.common.base.Charsets;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.os.input.FileInputFactory;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Checks whether SELinux is enforcing by reading /sys/fs/selinux/enforce and reports the result to
 * the command-based root detection listener.
 */
public final class CommandDetector implements Startable {

    public static final Logger logger = LoggerFactory.getLogger(CommandDetector.class);

    public static final String className = CommandDetector.class.getName();
    /**
     * The enforce file path as characters; run builds a new String from it on each check.
     */
    public static final char[] enforcePathChars =
            new char[] {'/', 's', 'y', 's', '/', 'f', 's', '/', 's', 'e', 'l', 'i', 'n', 'u', 'x',
                    '/', 'e', 'n', 'f', 'o', 'r', 'c', 'e'
            };

    public final ExecutorService executor;
    public final CommandDetectionConfig config;

    /** Defaults constructor */
    public CommandDetector() {
        this(
                Executors.newSingleThreadExecutor(new NamedThreadFactory(className)),
                new CommandDetectionConfig());
    }

    /** Full constructor */
    public CommandDetector(ExecutorService executor, CommandDetectionConfig config) {
        this.executor = executor;
        this.config = config;
    }

    @Override
    public void start() {
        executor.submit(new CommandDetectionTask(config, new FileInputFactory()));
    }

    @Override
    public void stop() {
    }

    /**
     * Performs the operations to read the /sys/fs/selinux/enforce file. If 1 is present then
     * selinux is enforcing, otherwise it is not.
     */
    public static final class CommandDetectionTask implements Runnable {

        public final CommandDetectionConfig config;

        public final FileInputFactory fileInputFactory;

        public CommandDetectionTask(
                CommandDetectionConfig config, FileInputFactory fileInputFactory) {
            this.config = config;
            this.fileInputFactory = fileInputFactory;
        }

        @Override
        public void run() {
            File file = new File(new String(enforcePathChars));
            // a missing or unreadable enforce file is reported as enforcing
            boolean isSelinuxEnforced = true;
            if (file.exists() && file.canRead()) {
                BufferedReader reader = null;
                try {
                    reader =
                            new BufferedReader(
                                    new InputStreamReader(
                                            fileInputFactory.getFileInputStream(file),
                                            Charsets.UTF_8));
                    // Only the first line is read; any later lines are ignored.
                    String fileContent = reader.readLine();
                    // 1 means selinux is enforcing
                    if (fileContent == null || !fileContent.trim().startsWith("1")) {
                        isSelinuxEnforced = false;
                    }
                } catch (IOException e) {
                    logger.warn("[root-detection] exception while reading file: " + file.getName(), e);
                    // A read failure reports not enforcing, unlike a missing file, which reports
                    // enforcing.
                    isSelinuxEnforced = false;
                } finally {
                    // Runs whether or not the read failed; reader is still null if opening the
                    // stream threw.
                    IOUtils.closeQuietly(reader);
                }
            } else {
                logger.debug(
                        "[root-detection] SELinux enforce file is not present or readable {}",
                        file);
            }
            // Serializes firings across tasks sharing this config, so listener calls from repeated
            // checks never overlap.
            synchronized (config) {
                config.logger.debug(
                        "Firing command-based root detection listener with {}", isSelinuxEnforced);
                config.detector.createListener().onCommandBasedRootDetection(isSelinuxEnforced);
            }
        }
    }
}
