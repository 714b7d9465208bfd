/*
 * Holds the matched context string; toString labels it ProcAttrPrevScanDetectionResult.
 */
package com.peltara.rootdetectioncore.internal.procattrprevscandetection

internal data class ProcAttrPrevScanResult(val context: String) {
    override fun toString(): String = "ProcAttrPrevScanDetectionResult(context=$context)"
}
