/*
 * Copies bytes from /proc/<pid>/mem into the caller's buffer, starting at byte offset startPos. If
 * the process's dumpable flag is 0, it is raised to 1 while the file is opened, then restored
 * right after opening and again in finally. Missing-file, security and I/O errors are only logged,
 * so on failure the buffer is left unchanged or only partly filled.
 */
package com.peltara.os.scanner

import android.system.Os
import android.system.OsConstants
import com.peltara.os.input.FileInputFactory
import org.slf4j.LoggerFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class ProcMemScanner(private val fileInputFactory: FileInputFactory = FileInputFactory()) {

    /**
     * A single read call fills at most buffer.size bytes and its count is discarded, so the caller
     * cannot tell how many bytes were copied.
     */
    fun scan(buffer: ByteArray, pid: Int, startPos: Long) {
        var originalDumpable = Os.prctl(OsConstants.PR_GET_DUMPABLE, 0, 0, 0, 0)
        if (originalDumpable == 0) {
            Os.prctl(OsConstants.PR_SET_DUMPABLE, 1, 0, 0, 0)
        }
        var publicToPrivateInputStream: InputStream? = null
        try {
            val memFile = File("/proc/$pid/mem")
            val privateInputStream = fileInputFactory.getFileInputStream(memFile)
            publicToPrivateInputStream = privateInputStream
            // Restoring immediately after the open keeps the raised flag only for the duration of
            // the open itself.
            Os.prctl(OsConstants.PR_SET_DUMPABLE, originalDumpable.toLong(), 0, 0, 0)
            privateInputStream.skip(startPos)
            privateInputStream.read(buffer, 0, buffer.size)
        } catch (e: FileNotFoundException) {
            logger.error("[root-detection] ProcMemScanner /proc/$pid/mem file not found")
        } catch (e: SecurityException) {
            logger.error("[root-detection] ProcMemScanner ex: $e")
        } catch (e: IOException) {
            logger.error("[root-detection] ProcMemScanner ex: $e")
        } finally {
            try {
                publicToPrivateInputStream?.close()
            } catch (e: IOException) {}
            // Repeated here so the original flag is restored even when opening the file threw
            // before the earlier restore ran.
            Os.prctl(OsConstants.PR_SET_DUMPABLE, originalDumpable.toLong(), 0, 0, 0)
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ProcMapsScanner::class.java)
    }
}
