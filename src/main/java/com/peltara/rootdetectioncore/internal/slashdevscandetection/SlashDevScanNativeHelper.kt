package com.peltara.rootdetectioncore.internal.slashdevscandetection

/**
 * Scans /dev through the native library for a directory with a root tool's security context.
 */
class SlashDevScanNativeHelper {
    /**
     * The native code returns the directory found and its security context, or null when none is found.
     */
    private external fun nativeScanSlashDev(): Array<String>?

    fun getScanResult(): SlashDevScanResult? {
        val found = nativeScanSlashDev() ?: return null
        if (found.size < 2) {
            return null
        }
        return SlashDevScanResult(found[0], found[1])
    }
}
