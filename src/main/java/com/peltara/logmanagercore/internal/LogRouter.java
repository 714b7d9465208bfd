package com.peltara.logmanagercore.internal;

import android.util.Log;

import com.peltara.androidcommons.log.HandledExceptionLoggerFactory;
import com.peltara.androidcommons.log.HandledLogEntry;
import com.peltara.commonplatform.Components;
import com.peltara.javacommons.util.StringUtils;
import com.peltara.logmanagercore.LogManagerComponent;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * All logs routed to the logcat and/or the log file are collected here. If file logging is enabled,
 * logs are put into a queue and asynchronously logged to the log file (implemented by {@link
 * LogWriterThread}).
 *
 * <p>When source info is enabled, the class name, method name and line number of the caller are
 * added to the log message. Errors can also be reported to the crash reporting service.
 */
public final class LogRouter {
    /** Lazily created wrapper around the file logger and its handler. */
    public static LoggerConfigurator fileLogger;

    /**
     * The queue is bounded at 10000 records. When it is full, offer in log drops the new record
     * instead of blocking the logging thread.
     */
    public static final LinkedBlockingQueue<LogRecord> logQueue =
            new LinkedBlockingQueue<LogRecord>(10000);

    /**
     * Holds 51 spaces. Source prefixes shorter than this are padded to 51 characters so that
     * message text lines up.
     */
    public static final String padding = StringUtils.createCharacterString(' ', 51);

    /** The logger will only log messages with this level or above */
    public static volatile int logcatLevel = android.util.Log.ERROR;

    /** The logger will only log file messages with this level or above */
    public static volatile int fileLevel = android.util.Log.ERROR;

    public static volatile boolean logcatEnabled = false;

    public static volatile boolean fileEnabled = false;

    public static volatile boolean crashlyticsEnabled = false;

    public static volatile boolean mSourceInfoEnabled = false;

    public static volatile boolean encryptionEnabled = false;

    public static volatile boolean periodicEncryptionEnabled = false;

    /**
     * Frames of these classes are stripped from the top of the stack traces that reportException
     * builds.
     */
    public static final HashSet skippedClassNames = new HashSet();

    static {
        skippedClassNames.add(com.peltara.shaded.slf4j.impl.LogRouterAdapter.class.getName());
        skippedClassNames.add(LogRouter.class.getName());
    }

    /**
     * Walks the stack past the first LogRouter frame, then past the first frame of class a, and
     * returns the next frame. At most one frame whose class name contains
     * LookoutLoggerAdapterWrapper is skipped. If the stack has no such shape, element 0 is
     * returned, so the result is never null.
     */
    public static StackTraceElement findCallerElement() {
        StackTraceElement[] stackTraceArray = Thread.currentThread().getStackTrace();
        boolean passedLogRouter = false;
        boolean foundSlf4jLookoutLoggerAdapter = false;
        boolean foundSlf4jLookoutLoggerAdapterWrapper = false;

        for (StackTraceElement element : stackTraceArray) {
            if (!passedLogRouter) {
                if (LogRouter.class.getName().equals(element.getClassName())) {
                    passedLogRouter = true;
                }
            } else if (!foundSlf4jLookoutLoggerAdapter) {
                if (com.peltara.shaded.slf4j.impl.LogRouterAdapter.class.getName().equals(element.getClassName())) {
                    foundSlf4jLookoutLoggerAdapter = true;
                }
            } else {
                // A second wrapper frame is returned as the caller.
                if (foundSlf4jLookoutLoggerAdapterWrapper
                        || !element.getClassName().contains("LookoutLoggerAdapterWrapper")) {
                    // passed the logging plumbing, this is the caller
                    return element;
                }
                // skip over a single slf4j wrapper
                foundSlf4jLookoutLoggerAdapterWrapper = true;
            }
        }

        // Default to my own element as the caller as a total fail safe here ... never return null
        return stackTraceArray[0];
    }

    public static void log(int level, String tag, String message, Throwable throwable) {

        if (mSourceInfoEnabled) {
            // When instructed to log source info, make it part of the message we log and use the
            // predefined tag.
            StringBuilder sourceMsg = new StringBuilder();

            // Attempt to add the source class, method and line number to the log message
            try {
                StackTraceElement caller = findCallerElement();
                String className = caller.getClassName();
                // For example, "com.example.Foo" becomes "Foo". A name without a dot is kept
                // whole.
                int dotIndex = className.lastIndexOf('.');
                if (dotIndex != -1) {
                    className = className.substring(dotIndex + 1);
                }
                sourceMsg.append('[');
                sourceMsg.append(className);
                sourceMsg.append('.');
                sourceMsg.append(caller.getMethodName());
                sourceMsg.append(':');
                sourceMsg.append(caller.getLineNumber());
                sourceMsg.append("] ");
                // For example, "[Foo.bar:12] " is 13 characters long, so 38 spaces are appended.
                // Prefixes of 51 characters or more get no padding.
                if (sourceMsg.length() < padding.length()) {
                    sourceMsg.append(padding.substring(0, padding.length() - sourceMsg.length()));
                }
            } catch (Exception e) {
                // A failure here only loses the source prefix; the message is still logged.
                sourceMsg.append(" ");
            }

            sourceMsg.append(message);
            message = sourceMsg.toString();
            // With source info on, the caller's tag is always replaced by this fixed tag.
            tag = "Lookout";
        }

        // Handled log entries go to the handled exception logger (prefixed with their level for
        // warnings and infos); logcat gets the plain message.
        if (throwable instanceof HandledLogEntry) {
            String handledMessage = message;
            if (level == android.util.Log.WARN) {
                handledMessage = "Warn: " + message;
            } else if (level == android.util.Log.INFO) {
                handledMessage = "Info: " + message;
            }

            HandledExceptionLoggerFactory.get().log(handledMessage);
            if (isLoggable(level)) {
                android.util.Log.println(level, tag, message);
            }
            // Handled entries return here, so they never reach the file queue or the crash
            // reporting path.
            return;
        }

        // If logcat logging is enabled, log to the logcat
        if (isLoggable(level)) {
            String logcatMessage = message;
            if (throwable != null) {
                logcatMessage = message + ": " + android.util.Log.getStackTraceString(throwable);
            }

            android.util.Log.println(level, tag, logcatMessage);
        }

        // If file logging is enabled, log to the file
        if (fileEnabled && level >= fileLevel) {
            // Add the exception to the message so that the log file has the exception data as well
            String fileMessage = message;
            if (throwable != null) {
                fileMessage = message + ": " + android.util.Log.getStackTraceString(throwable);
            }

            Level logLevel = null;
            switch (level) {
                case android.util.Log.ASSERT:
                    logLevel = Level.SEVERE;
                    break;
                case android.util.Log.DEBUG:
                    logLevel = Level.FINE;
                    break;
                case android.util.Log.ERROR:
                    logLevel = Level.SEVERE;
                    break;
                case android.util.Log.INFO:
                    logLevel = Level.INFO;
                    break;
                case android.util.Log.VERBOSE:
                    logLevel = Level.FINEST;
                    break;
                case android.util.Log.WARN:
                    logLevel = Level.WARNING;
                    break;
            }
            LogRecord record = new LogRecord(logLevel, fileMessage);

            // offer never blocks. A dropped record is reported even when crashlyticsEnabled is
            // false, because reportException only checks CrashlyticsBridge.available.
            if (!logQueue.offer(record)) {
                LogRouter.reportException("Adding to log file queue failed", null);
            }
        }

        // Errors are reported to the crash reporting service as well.
        if (crashlyticsEnabled && level == android.util.Log.ERROR) {
            LogRouter.reportException(message, throwable);
        }
    }

    public static void reportException(String message, Throwable throwable) {
        // Prepare and report a synthetic exception carrying the log message.

        Exception ex = null;

        if (throwable == null) {
            ex = new Exception(message);
        } else {
            ex = new Exception(message, throwable);
        }

        // The leading elements of the stack trace that belong to the logging subsystem are
        // removed, so that the stack trace starts with the first element that is no longer
        // part of the logging subsystem. If every element belongs to it, the stack trace is
        // left as it is.

        StackTraceElement[] elementStack = ex.getStackTrace();
        // For example, a trace starting with two LogRouter frames gives start 2, and the copy
        // holds length minus 2 elements.
        int start = 0;
        for (;
                start < elementStack.length
                        && skippedClassNames.contains(elementStack[start].getClassName());
                start++) {
            continue;
        }
        // When start equals the length, every frame belongs to the logging subsystem and the trace
        // is kept whole.
        if (start != 0 && start < elementStack.length) {
            // something was dropped as part of the logging subsystem
            int newLen = elementStack.length - start;
            StackTraceElement[] newElementStack = new StackTraceElement[newLen];
            System.arraycopy(elementStack, start, newElementStack, 0, newLen);
            elementStack = newElementStack;
        }

        ex.setStackTrace(elementStack);
        if (CrashlyticsBridge.available) {
            try {
                // getInstance is invoked as a static method with a null target. Any reflection
                // failure is swallowed, so reporting never throws into the logging call.
                CrashlyticsBridge.recordExceptionMethod.invoke(
                        CrashlyticsBridge.getInstanceMethod.invoke(null, (Object[]) null), ex);
            } catch (Exception e) {
                // failures to report are ignored
            }
        }
    }

    /**
     * fileEnabled is set before taking the lock. Disabling only clears the flag and leaves the
     * writer thread and fileLogger as they are.
     */
    public static void setFileLoggingEnabled(boolean enableFileLogging) {
        LogRouter.fileEnabled = enableFileLogging;
        if (enableFileLogging) {
            // The class lock serialises the running check, the creation of fileLogger and the
            // start of the writer.
            synchronized (LogRouter.class) {
                if (!LogWriterThread.running) {
                    try {
                        // fileLogger is built once and then reused, so the provider settings are
                        // read only on the first successful enable.
                        if (fileLogger == null) {
                            // Setup the FileHandler
                            int maxFileSizeMBytes =
                                    Components.from(LogManagerComponent.class)
                                            .logManagerProvider()
                                            .getLogFileMaxSize();
                            int maxNumberOfFiles =
                                    Components.from(LogManagerComponent.class)
                                            .logManagerProvider()
                                            .getMaxNumberOfLogFiles();
                            String filesDirectoryPath =
                                    Components.from(LogManagerComponent.class)
                                            .logManagerProvider()
                                            .getLogFilesDirectoryPath();

                            // Make sure the directory is present
                            File dir = new File(filesDirectoryPath);
                            if (!dir.exists()) {
                                if (!dir.mkdirs()) {
                                    throw new IOException("Unable to create log file directory.");
                                }
                            }

                            // FileHandler replaces %g with the generation number, from 0 to
                            // maxNumberOfFiles minus 1, as it rotates files. append true keeps the
                            // existing file content.
                            String pattern =
                                    filesDirectoryPath + File.separator + "LookoutLogFile_%g.log";
                            FileHandler handler =
                                    new FileHandler(
                                            pattern, maxFileSizeMBytes, maxNumberOfFiles, true);
                            handler.setFormatter(
                                    new LogFormatter(
                                            Components.from(LogManagerComponent.class)
                                                    .logManagerProvider()
                                                    .getLogFileHeader()));

                            // File Logger
                            fileLogger =
                                    new LoggerConfigurator(
                                            java.util.logging.Logger.getLogger("Lookout"), handler);
                        }

                        LogWriterThread logWriter = new LogWriterThread(logQueue, fileLogger);
                        logWriter.start();
                    } catch (IOException nex) {
                        LogRouter.fileEnabled = false;
                        android.util.Log.println(
                                android.util.Log.ERROR, "Lookout", "Unable to create file logger");
                    }
                }
            }
        }
    }

    public static boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    /**
     * Only the logcat settings decide this. File logging is checked separately in log.
     */
    public static boolean isLoggable(int level) {
        if (logcatEnabled && level >= logcatLevel) {
            return true;
        }
        return false;
    }
}
