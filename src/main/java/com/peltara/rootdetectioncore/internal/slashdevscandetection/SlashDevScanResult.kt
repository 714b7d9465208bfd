/*
 * Carries a scan hit's directory path and security context to the publisher.
 */
package com.peltara.rootdetectioncore.internal.slashdevscandetection

data class SlashDevScanResult(val directoryPath: String, val securityContext: String) {}
