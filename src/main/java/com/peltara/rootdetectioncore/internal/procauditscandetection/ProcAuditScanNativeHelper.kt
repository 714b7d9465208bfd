/*
 * Kotlin wrappers over JNI functions: the parent pid, an integer result for a /proc path (the
 * detector treats -13 as unreadable), and the pid found for the logd socket path.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

internal class ProcAuditScanNativeHelper {
    private external fun nativeParentPid(): Int
    private external fun nativeProcessInfo(path: String): Int
    private external fun nativePidForProcess(processPath: String): Int

    fun getParentPid(): Int {
        return nativeParentPid()
    }
    fun getProcessInfo(path: String): Int {
        return nativeProcessInfo(path);
    }
    fun getLogdPid(): Int {
        return nativePidForProcess("/dev/socket/logd")
    }
}
