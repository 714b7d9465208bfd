package com.peltara.logmanagercore

/**
 * Where and how much the SDK logs: the log directory, how many files it keeps and how large each
 * may grow.
 */
interface LogManagerProvider {
    val logFilesDirectoryPath: String
    val maxNumberOfLogFiles: Int
    val logFileMaxSize: Int
    val logFileHeader: String
}
