/*
 * Supplies the two checks a prop scan needs: an id for the current boot, so that stored results
 * from different boots can be told apart, and a filter that picks which service properties count
 * as indicators.
 */
package com.peltara.rootdetectioncore.internal.servicespropertyscandetection

import android.os.SystemClock
import com.peltara.androidcommons.util.IOUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class PropScanHelperImpl(private val extendedRulesManager: PropScanExtendedRulesManager) :
    ServicesPropertyFilter {

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(PropScanHelperImpl::class.java)
    }

    override fun describe(): String {
        var BOOT_ID = ""

        val bootIDFullPath = "/proc/sys/kernel/random/boot_id"

        var stream: FileInputStream? = null
        try {
            stream = FileInputStream(bootIDFullPath)
            BOOT_ID = BufferedReader(InputStreamReader(stream, "UTF-8")).readLine().trim()

        } catch (ioe: IOException) {
            LOG.error("[PropScanHelper]", "error reading boot_id.", ioe)
        } finally {
            IOUtils.closeQuietly(stream)
        }
        // if we can't grab the boot id, use the boot completed approach to get a number
        if (BOOT_ID == "") {
            // Estimates the boot time in units of 10 ms: with a clock of 5,000,000 ms and
            // 1,200,000 ms since boot, the id is "380000".
            BOOT_ID =
                ((System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 10).toString()
        }
        return BOOT_ID
    }

    override fun matches(prop: MutableMap.MutableEntry<String, String>): Boolean {

        val propKey = prop.key
        val propValue = prop.value

        // Only services reported as stopped under the init.svc. prefix qualify, so running
        // services and all other properties are skipped.
        if (propValue != "stopped" || !propKey.startsWith("init.svc.")) return false

        val name = propKey.substring(9) // init.svc.[service_name]
        val pattern = extendedRulesManager.pattern

        // Regex.matches needs the whole name to fit, so with the default pattern a name must be 7
        // to 15 letters or digits; "adbd" fails.
        if (!Regex(pattern).matches(name)) {
            return false
        }

        // Read on every call, so it reflects whatever the manager holds at scan time.
        var allowlist: List<String> = extendedRulesManager.allowlist
        if (allowlist.isEmpty()) {
            PropScanExtendedRulesManager.LOG.error("[root-detection] PropScanExtendedRulesManager: allowlist props not in OTA")
            allowlist = PropScanExtendedRulesManager.DEFAULT_ALLOWLIST
        }

        return name !in allowlist
    }
}
