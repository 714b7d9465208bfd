package com.peltara.os.scanner

import com.peltara.androidcommons.util.FileFactory
import com.peltara.os.input.FileInputFactory
import org.slf4j.LoggerFactory
import java.io.BufferedReader
import java.io.IOException

/**
 * This class scans the file /proc/self/mounts for potentially suspicious mounts
 */
class ProcMountScanner(private val fileFactory: FileFactory = FileFactory(),
                       private val fileInputFactory: FileInputFactory = FileInputFactory()) {
    /**
     * Scans /proc/self/mounts for suspicious entries.
     *
     * @return The first line starting with suspiciousMount or null if no such line is found
     */
    fun scanMounts(suspiciousMount: String): String? {
        // Matching is by line prefix only, so suspiciousMount is compared with the start of each
        // line, where the mount source field sits.
        val procFile = fileFactory.newFile(mountsPath)
        var reader: BufferedReader? = null

        // A read error is logged and returns null, the same result as finding no match.
        try {
            reader = BufferedReader(fileInputFactory.getFileReader(procFile))
            var line = reader.readLine()

            while (line != null) {
                if (line.startsWith(suspiciousMount)) {
                    return line
                }

                line = reader.readLine()
            }
        } catch (ex: IOException) {
            logger.error("Error reading proc/mount file")
        } finally {
            try {
                reader?.close()
            } catch (ex: IOException) {}
        }

        return null
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ProcMountScanner::class.java)

        private const val mountsPath = "/proc/self/mounts"
    }
}
