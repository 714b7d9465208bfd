/*
 * Looks for fixed markers in memory just below the end of the process's own stack mapping. It
 * parses the process's memory map, takes the end address of the stack entry and reads 256 bytes
 * below it through ProcMemScanner. It then searches the XOR-encoded text for each marker. A hit
 * yields the captured text; otherwise scan returns null.
 */
package com.peltara.rootdetectioncore.internal.procmemscandetection

import com.peltara.androidcommons.util.ProcessUtils
import com.peltara.androidcommons.util.XOREncoder
import com.peltara.os.scanner.MemoryMapItem
import com.peltara.os.scanner.ProcMapsScanner
import com.peltara.os.scanner.ProcMemScanner
import org.slf4j.LoggerFactory
import java.nio.charset.StandardCharsets

class ZygiskContextScanner(
    private val mapsScanner: ProcMapsScanner,
    private val memScanner: ProcMemScanner,
    private val processUtils: ProcessUtils
) {

    companion object {
        private val LOGGER = LoggerFactory.getLogger(ZygiskContextScanner::class.java)
        /**
         * Each marker is matched as a substring of the encoded text, and either one alone is
         * enough for a hit.
         */
        private val markers = listOf(
            ">$$;6?,,-8:E",
            ">$$;6?'(3"
        )
    }

    constructor() : this(
        ProcMapsScanner(),
        ProcMemScanner(),
        ProcessUtils()
    )

    // Reads the 256 bytes below the end of the stack mapping and checks them,
    // encoded at every key offset, against the markers.
    fun scan(): ProcMemScanDetectionResult? {
        var result: ProcMemScanDetectionResult? = null
        // Reversed so that the loop meets the map's last stack-labelled entry first and stops
        // there.
        val scanMaps = mapsScanner.parseSelfMemoryMap().reversed()
        var stackPath: MemoryMapItem? = null
        for (memoryMapItem in scanMaps.filter { it.pathName != null }) {
            // This is a substring match, so labels that contain "[stack]" inside a longer name
            // also qualify; the == true comparison also covers a null name.
            if (memoryMapItem.pathName?.contains("[stack]") == true) {
                stackPath = memoryMapItem
                break
            }
        }

        stackPath?.let {
            // The address field is start-end in hex. For example, "7ffd1000-7ffd3000" gives
            // "7ffd3000", which is 2147299328, and subtracting 256 gives 0x7ffd2f00. A non-hex
            // field, or a value above Long.MAX_VALUE, makes parseLong throw NumberFormatException,
            // which is not caught here.
            val baseAddressStr = it.address.substring(it.address.indexOf('-') + 1)
            val baseAddress = java.lang.Long.parseLong(baseAddressStr, 16) - 256
            val buffer = ByteArray(256)
            memScanner.scan(buffer, processUtils.myPid, baseAddress)
            // Invalid UTF-8 sequences become replacement characters, so the offsets below count
            // characters rather than bytes, and the string length can differ from 256.
            val context = String(buffer, StandardCharsets.UTF_8)
            // Offsets run from 0 to one less than the key length, and the text is re-encoded
            // starting from each of those characters.
            outer@ for (x in 0 until XOREncoder.ENCRYPTION_KEY.size) {
                val data = XOREncoder.encode(context.substring(x))
                for (marker in markers) {
                    if (data.contains(marker)) {
                        // The result keeps the whole captured text, not just the matching part,
                        // and the labelled break stops the search at the first hit.
                        result = ProcMemScanDetectionResult(context)
                        break@outer
                    }
                }
            }
        } ?: LOGGER.debug("No stack mapping found")
        return result
    }
}
