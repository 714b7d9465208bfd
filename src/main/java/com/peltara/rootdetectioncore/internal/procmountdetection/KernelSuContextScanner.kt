package com.peltara.rootdetectioncore.internal.procmountdetection

import com.peltara.os.scanner.ProcMountScanner

/**
 * Holds the proc mount scanner and the "KSU " marker that is looked up in the mounts
 * to detect KernelSU.
 */
public class KernelSuContextScanner(public val procMountScanner: ProcMountScanner = ProcMountScanner()) {

    /**
     * Every scan turns this into a String, so editing it changes what each scan matches.
     */
    public companion object {
        // "KSU " — the trailing space is part of the marker.
        @JvmField
        public val kernelSuMarker: CharArray = charArrayOf('K', 'S', 'U', ' ')
    }
}
