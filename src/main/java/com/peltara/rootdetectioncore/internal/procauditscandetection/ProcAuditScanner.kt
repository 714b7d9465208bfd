/*
 * Probes /proc entries through the native helper and searches logcat for a marker line that
 * follows, keeping scan state in three pid fields. logdPid and zygotePid must be set before
 * collectQuickScanPids, which walks a window of pids around them and keeps those whose probe
 * returns -13. readLogcatMatch then visits a pid list. For each pid it probes, sleeps, dumps the
 * main logcat buffer and looks for a marker line. It stops at the first line that carries a
 * /proc/<digits> path and writes that pid into magiskPid.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

import com.peltara.androidcommons.util.ThreadUtils
import org.slf4j.LoggerFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.math.pow

internal class ProcAuditScanner
constructor(
    val threadUtils: ThreadUtils,
    val nativeHelper: ProcAuditScanNativeHelper,
    val quickMode: Boolean
) {

    constructor() : this(ThreadUtils(), ProcAuditScanNativeHelper(), false)

    constructor(
        threadUtils: ThreadUtils,
        nativeHelper: ProcAuditScanNativeHelper
    ) : this(threadUtils, nativeHelper, false)

    constructor(quickMode: Boolean) : this(ThreadUtils(), ProcAuditScanNativeHelper(), quickMode)

    // All three pids start at -1. With logdPid and zygotePid both -1 the quick-scan window is
    // skipped entirely.
    var logdPid = -1
    var zygotePid = -1
    var magiskPid = -1

    // Returns the marker line from the last pid visited, or an empty string when no line matched.
    // With both check modes false no line can match, so the result is always empty.
    fun readLogcatMatch(
        pidList: ArrayList<Int>,
        intervalMS: Int,
        magiskCheckMode: Boolean,
        suCheckMode: Boolean
    ): String {
        val start = System.currentTimeMillis()
        // Group 1 captures the digits after path="/proc/. For example, path="/proc/4312 yields
        // 4312.
        val re = Regex("path=\"/proc/(\\d+)")
        var loop = ""

        // Each pid costs at least intervalMS plus one full logcat dump. For example, 20 pids at
        // 275 ms take at least 5.5 s.
        for (i in pidList) {
            // Touch the proc entry, then look in logcat for the audit line it may have caused
            nativeHelper.getProcessInfo("/proc/$i")
            try {
                Thread.sleep(intervalMS.toLong())
            } catch (ie: InterruptedException) {
                LOG.error("[root-detection] Error while waiting for proc scan", ie)
                // Restores the interrupt flag and stops the whole scan. The return value is
                // whatever loop held from the previous pid.
                Thread.currentThread().interrupt()
                break
            }

            loop = ""
            var process: Process? = null
            try {
                // -d dumps the buffer and exits, so the reader reaches end of stream instead of
                // blocking.
                process = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-b", "main"))
                process.inputStream.use {
                    InputStreamReader(it).use { input ->
                        BufferedReader(input).use { reader ->
                            var line: String? = reader.readLine()
                            while (line != null) {
                                var rootFound = false
                                if (magiskCheckMode) {
                                    for (marker in ROOT_MARKERS) {
                                        if (line.contains(String(marker))) {
                                            rootFound = true
                                            break
                                        }
                                    }
                                }

                                if (rootFound) {
                                    break
                                }

                                if (suCheckMode) {
                                    // Only the first SU_MARKERS entry is checked.
                                    if (line.contains(String(SU_MARKERS[0]))) {
                                        break
                                    }
                                }

                                line = reader.readLine()
                            }

                            // After the loop, line is either the first matching line or null at
                            // end of stream, so loop becomes that line or an empty string.
                            loop = line ?: ""
                        }
                    }
                }
            } catch (e: IOException) {
                LOG.error("[root-detection] Error while reading from logcat", e)
            } finally {
                // Runs even after an IOException, so the logcat process is destroyed on every
                // path.
                process?.destroy()
            }

            // A marker line without the /proc path pattern does not stop the scan. The next pid is
            // tried and loop is reset.
            if (loop.isNotEmpty()) {
                val m = re.find(loop)
                if (null != m?.groups?.get(1)) {
                    magiskPid = m.groups[1]?.value?.toInt() ?: -1
                    break
                }
            }
        }

        val end = System.currentTimeMillis()

        LOG.debug("[root-detection] Proc Audit Scan Time: ${end - start}ms")
        return loop
    }

    // Walks downward from zygotePid + forwardTolerance - 1 to logdPid - backwardsTolerance + 1
    // inclusive. For example, logd 300, zygote 320, tolerances 5 back and 10 forward give 329 down
    // to 296, which is 34 probes. Nothing is walked unless logdPid < zygotePid.
    fun collectQuickScanPids(backwardsTolerance: Int, forwardTolerance: Int): ArrayList<Int> {
        val pidList = arrayListOf<Int>()

        if (logdPid < zygotePid) {
            val searchStart = zygotePid + forwardTolerance - 1
            val searchStop = logdPid - backwardsTolerance + 1
            var pid = searchStart
            while (pid >= searchStop) {
                val exists = nativeHelper.getProcessInfo("/proc/$pid")
                // -13 is -EACCES
                if (exists == -13) {
                    // Any other return value, success included, drops the pid.
                    pidList.add(pid)
                }
                pid--
            }
        }

        if (pidList.isEmpty()) {
            val msg = "[root-detection] Failed to get quick scan pid list. logdPid:$logdPid zygotePid:$zygotePid"
            // nextInt(1000) == 0 escalates roughly one failure in a thousand to error level. The
            // rest go to debug.
            if (SecureRandom().nextInt(1000) == 0) LOG.error(msg) else LOG.debug(msg)
        } else {
            LOG.debug("[root-detection] Proc Audit Scan Quick Mode Pid List: ${pidList.size}")
        }

        return pidList
    }

    companion object {
        val ROOT_MARKERS: Array<CharArray> = arrayOf(":magisk:".toCharArray(), ":eftsu:".toCharArray())
        val SU_MARKERS: Array<CharArray> = arrayOf(":su:".toCharArray())

        /**
         * 2^15 evaluates to 32768.
         */
        val BUFFER_SIZE = 2.0.pow(15.0).toInt()

        val LOG = LoggerFactory.getLogger(ProcAuditScanner::class.java)

        /**
         * Five seconds, that is 5000 ms.
         */
        val SCAN_WAIT_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }
}
