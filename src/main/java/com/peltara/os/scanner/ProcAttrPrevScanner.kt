/*
 * Reads /proc/<pid>/attr/prev and returns its non-empty lines. The path is built through the
 * injected FileFactory and the file is opened through FileInputFactory, so both can be replaced.
 * getPidPrevAttrFile throws FileNotFoundException when /proc or the per-pid file is absent. scan
 * catches that and any read IOException, logs it, and returns whatever lines were collected before
 * the failure.
 */
package com.peltara.os.scanner

import com.peltara.androidcommons.util.FileFactory
import com.peltara.os.input.FileInputFactory
import org.slf4j.LoggerFactory
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class ProcAttrPrevScanner(
        private val fileFactory: FileFactory = FileFactory(),
        private val fileInputFactory: FileInputFactory = FileInputFactory()
) {
    /**
     * Returns the file only when both /proc and <pid>/attr/prev under it exist; for pid 42 the
     * second lookup is /proc/42/attr/prev.
     */
    fun getPidPrevAttrFile(pid: Int): File {
        val rootDirProcDir = fileFactory.newFile("/proc")

        if (!rootDirProcDir.exists()) {
            throw FileNotFoundException("/proc not found")
        } else {
            val procAttrPrevProcessFile = fileFactory.newFile(rootDirProcDir, "$pid/attr/prev")

            if (!procAttrPrevProcessFile.exists()) {
                throw FileNotFoundException(procAttrPrevProcessFile.absoluteFile.toString() + " not found")
            } else {
                return procAttrPrevProcessFile
            }
        }
    }

    /**
     * Scan the /proc/#pid/attr/prev to obtain the Process Name
     *
     * @param pid must be the launcher's Process id
     * @return Process Name
     */
    fun scan(pid: Int): List<String> {
        val processName = mutableListOf<String>()
        var reader: BufferedReader? = null

        try {
            val procAttrProcessFile = getPidPrevAttrFile(pid)

            reader = BufferedReader(fileInputFactory.getFileReader(procAttrProcessFile))
            var line = reader.readLine()

            while (line != null) {
                // Blank lines are dropped, so an empty file yields an empty list rather than an
                // error.
                if (line.isNotEmpty()) {
                    processName.add(line)
                }

                line = reader.readLine()
            }
        } catch (ex: FileNotFoundException) {
            logger.error("FNF Exception in ProcAttrPrevScanner: $ex")
        } catch (ex: IOException) {
            logger.error("IO Exception in ProcAttrPrevScanner: $ex")
        } finally {
            try {
                // reader is still null when the file lookup threw before opening. A close failure
                // is swallowed so it never replaces the collected result.
                reader?.close()
            } catch (ex: IOException) {}
        }

        return processName
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ProcAttrPrevScanner::class.java)
    }
}
