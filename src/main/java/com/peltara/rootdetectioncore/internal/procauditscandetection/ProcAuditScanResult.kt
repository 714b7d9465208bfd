/*
 * Holds one proc audit scan finding: the root type, the matched log line and the pid and interval
 * figures that the publisher copies field by field into a ProcAuditScan message.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

data class ProcAuditScanResult(
    val type: ProcAuditRootType,
    val logMessage: String,
    val rootPid: Int,
    val logdPid: Int,
    val zygotePid: Int,
    val minActivePid: Int,
    val maxActivePid: Int,
    val scanInterval: Int
) {

    override fun toString(): String {
        return "ProcAuditScanDetectionResult(type=$type, logMessage=$logMessage, rootPid=$rootPid, logdPid=$logdPid, zygotePid=$zygotePid, minActivePid=$minActivePid, maxActivePid=$maxActivePid, scanInterval=$scanInterval)"
    }
}
