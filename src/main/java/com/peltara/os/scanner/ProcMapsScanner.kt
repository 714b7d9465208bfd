/*
 * Parses the current process's /proc/<pid>/maps into MemoryMapItem records, one per line.
 * parseSelfMemoryMap locates the file using the pid from ProcessUtils and returns an empty list if
 * /proc or the pid directory is missing. parseMemoryMap reads the lines and hands each to
 * parseMemoryMapItem, which tokenises it with a Scanner and the field patterns. Lines that fail to
 * parse are logged and dropped, while an IOException during reading is rethrown as
 * MemoryMapReadException.
 */
package com.peltara.os.scanner

import com.peltara.androidcommons.util.FileFactory
import com.peltara.androidcommons.util.ProcessUtils
import com.peltara.os.input.FileInputFactory
import org.slf4j.LoggerFactory
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.regex.Pattern

class ProcMapsScanner(private val fileFactory: FileFactory = FileFactory(),
                      private val processUtils: ProcessUtils = ProcessUtils(),
                      private val fileInputFactory: FileInputFactory = FileInputFactory()) {
    companion object {
        private val logger = LoggerFactory.getLogger(ProcMapsScanner::class.java)

        /**
         * Each pattern must match a whole whitespace-separated token, in field order. For example,
         * "7f00-7f10 r-xp 00000000 fd:01 1234 /system/lib/libc.so" yields address "7f00-7f10",
         * perms "r-xp", offset "00000000", dev "fd:01", inode "1234" and the path.
         */
        private val addressRangePattern = Pattern.compile("[0-9a-fA-F]+\\-[0-9a-fA-F]+")
        private val permsPattern = Pattern.compile("[rwxsp-]{4}")
        private val offsetPattern = Pattern.compile("[0-9a-fA-F]+")
        private val devPattern = Pattern.compile("[0-9a-zA-Z]+\\:[0-9a-zA-Z]+")
        private val inodePattern = Pattern.compile("[0-9]+")

        private fun parseMemoryMapItem(item: String): MemoryMapItem? {
            Scanner(item).apply {
                try {
                    return MemoryMapItem(
                            next(addressRangePattern),
                            next(permsPattern),
                            next(offsetPattern),
                            next(devPattern),
                            next(inodePattern),
                            when (hasNext()) {
                                true -> next()
                                false -> null
                            })
                } catch (ex: NoSuchElementException) {
                    logger.error("Error parsing memory map item: $item", ex)
                    return null
                }
            }
        }
    }

    /**
     * Parse a memory map by reading through a memory map file line by line.
     *
     * @param mapsFile the memory map file
     * @return List<MemoryMapItem> parsed from the file
     */
    internal fun parseMemoryMap(mapsFile: File): List<MemoryMapItem> {
        val items = mutableListOf<MemoryMapItem>()
        var reader: BufferedReader? = null

        try {
            reader = BufferedReader(fileInputFactory.getFileReader(mapsFile))
            var line = reader.readLine()

            while (line != null) {
                parseMemoryMapItem(line)?.let {
                    items += it
                }
                line = reader.readLine()
            }
        } catch (ex: IOException) {
            // Wrapping separates an unreadable file, which aborts the whole parse, from a
            // malformed line, which is only skipped.
            throw MemoryMapReadException(ex)
        } finally {
            try {
                reader?.close()
            } catch (ex: IOException) {}
        }

        return items
    }

    /**
     * Parses the current process's memory map.
     *
     * @return List<MemoryMapItem> parsed with memory regions found in the process
     */
    fun parseSelfMemoryMap(): List<MemoryMapItem> {
        val rootDirProcDir = fileFactory.newFile("/proc")

        if (!rootDirProcDir.exists()) {
            logger.error("/proc not found")
            return emptyList()
        } else {
            // Only /proc and the pid directory are checked here; the maps file itself is passed on
            // without an existence check.
            val procMyProcessFile = fileFactory.newFile(rootDirProcDir, processUtils.myPid.toString())

            if (!procMyProcessFile.exists()) {
                logger.error("${procMyProcessFile.absoluteFile} not found")
                return emptyList()
            } else {
                return parseMemoryMap(fileFactory.newFile(procMyProcessFile, "maps"))
            }
        }
    }
}
