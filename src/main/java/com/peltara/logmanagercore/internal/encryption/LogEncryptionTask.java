/*
 * Runs as a scheduler task that encrypts the .log files in one directory: each run walks it with a
 * LogDirectoryWalker using the default encryptor, which skips locked or already encrypted files
 * and replaces the rest with encrypted copies.
 */
package com.peltara.logmanagercore.internal.encryption;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

public final class LogEncryptionTask implements TaskExecutor {

    public final LogDirectoryWalker logWalker;
    public final TaskScheduler scheduler;
    public final static Logger logger = LoggerFactory.getLogger(LogEncryptionTask.class);
    public final static long MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public final static long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public LogEncryptionTask(final TaskScheduler scheduler, final String logDirectory) {
        this.logWalker = new LogDirectoryWalker(logDirectory);
        this.scheduler = scheduler;
    }

    @Override
    public ExecutionResult onRunTask(final ExecutionParams execution) {
        // Always reports success, because encryptLogs catches and logs IOExceptions itself.
        this.logWalker.encryptLogs();
        return ExecutionResult.RESULT_SUCCESS;
    }
}
