package com.peltara.logmanagercore.internal

import android.content.Context
import com.peltara.androidcommons.BuildInfo
import com.peltara.logmanagercore.LogManagerProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File

/**
 * @param logFileDirName Subdirectory inside of files/ where log files directory sits
 * @param requestReleaseLogFileSize File size that you want in normal release build
 */
abstract class BaseLogManagerProvider(context: Context, logFileDirName: String, requestReleaseLogFileSize: Int, maxFiles: Int, buildInfo: BuildInfo) : LogManagerProvider {
    /**
     * Log files live under the app's private files directory, in the given subdirectory.
     */
    override val logFilesDirectoryPath: String = context.filesDir.path + File.separator + logFileDirName
    override val maxNumberOfLogFiles: Int = maxFiles
    override var logFileMaxSize = 0
        protected set

    companion object {
        /**
         * 25 MiB, i.e. 26,214,400 bytes, shared by all log files together.
         */
        val MAX_ALLOWED_LOG_FILE_SIZE_TOTAL = 25 * 1024 * 1024
        const val DEBUG_LOG_FILE_SIZE_MULTIPLIER = 10
        private val logger: Logger? = LoggerFactory.getLogger(BaseLogManagerProvider::class.java)
    }

    /**
     * Initializes the log file size, scaled up for debug builds and capped by the total quota
     */
    init {
        var desiredLogFileSize = requestReleaseLogFileSize

        // debug builds get log files 10 times the normal size
        if (buildInfo.isDebug) {
            desiredLogFileSize = applyDebugMultiplier(desiredLogFileSize)
        }
        // Capping runs after the debug multiplier, so enlarged debug sizes still fit the total
        // quota.
        logFileMaxSize = limitLogFileSize(desiredLogFileSize, maxFiles)
    }

    // debug builds get log files 10 times the normal size
    private fun applyDebugMultiplier(logFileSize: Int): Int {
        return logFileSize * DEBUG_LOG_FILE_SIZE_MULTIPLIER
    }

    // ensure total log file usage across all log files will not use more than MAX_ALLOWED_LOG_FILE_SIZE_TOTAL of disk space
    fun limitLogFileSize(desiredLogFileSize: Int, countLogFiles: Int): Int {
        var fileSize = desiredLogFileSize
        // Example: 5 files of 10 MiB want 50 MiB, above 25 MiB, so each file gets 25 MiB / 5 = 5
        // MiB. With zero files the product is 0, so no division happens.
        if (countLogFiles * desiredLogFileSize > MAX_ALLOWED_LOG_FILE_SIZE_TOTAL) {
            fileSize = MAX_ALLOWED_LOG_FILE_SIZE_TOTAL / countLogFiles
        }
        logger!!.debug("[{}] Log file size set to {}", BaseLogManagerProvider::class.java.simpleName, fileSize)
        return fileSize
    }
}
