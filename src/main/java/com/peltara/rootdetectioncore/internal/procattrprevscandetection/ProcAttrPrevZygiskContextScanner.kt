/*
 * Bundles the scanner that lists a pid's contexts with the helper that supplies the current pid.
 * The detector task reads both properties directly.
 */
package com.peltara.rootdetectioncore.internal.procattrprevscandetection

import com.peltara.androidcommons.util.ProcessUtils
import com.peltara.os.scanner.ProcAttrPrevScanner
import org.slf4j.LoggerFactory

internal class ProcAttrPrevZygiskContextScanner(
    val scanner: ProcAttrPrevScanner = ProcAttrPrevScanner(),
    val processUtils: ProcessUtils = ProcessUtils()
) {
    companion object {
        @JvmStatic
        private val LOGGER = LoggerFactory.getLogger(ProcAttrPrevZygiskContextScanner::class.java)
    }
}
