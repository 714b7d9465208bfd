/*
 * Receives callbacks from the security SDK and records each event through AnalyticsTracker along
 * with the session phone number. It prints a Boolean verdict to standard output and ends the
 * process when that verdict is true. The scan, detection and network-probe callbacks each compute
 * that Boolean and pass it to hookExitOnHighSecurityThreat. Removal and failure callbacks only
 * log. Logging comes before the exit check in every callback, so an event that triggers the exit
 * has already been handed to the tracker.
 */
package app.support

import com.peltara.sdkappsecurity.SdkAppSecurityStatus
import com.peltara.sdkcoresecurity.SdkCoreException
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus
import com.peltara.sdksecurity.SdkSecurityListener

import java.util.HashMap

import kotlin.system.exitProcess

/**
 * Lets the verdict lines print any value, null included, through kotlin.io.println.
 */
private fun Any?.println() = kotlin.io.println(this)

class SecurityScanListener : SdkSecurityListener {

    // Builds the three-entry analytics payload. When no phone number is known, a fixed value from
    // aHf stands in so that entry is never null.
    private fun logMap(phoneNumber: String?, path: String, data: Any?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map[aHf.a(32387)] = phoneNumber ?: aHf.a(32386)
        map[aHf.a(32388)] = path
        map[aHf.a(32389)] = data
        return map
    }

    private fun log(path: String, data: Any?) =
        AnalyticsTracker.getInstance().trackMap(logMap(SessionManager.getInstance().phone, path, data))

    // exitProcess(0) stops the JVM at once with status 0. A false argument leaves the app running.
    private fun hookExitOnHighSecurityThreat(isHighSecurityThreatDetected: Boolean) {
        if (isHighSecurityThreatDetected) {
            exitProcess(0)
        }
    }

    override fun onAdvancedAppScanComplete(sdkAppSecurityStatus: SdkAppSecurityStatus) {
        log(aHf.a(32391), sdkAppSecurityStatus)
        // A null list counts as no threat through the elvis default. For example, no apps plus one
        // HIGH file gives false and true, so the process exits.
        val hasActiveThreat = sdkAppSecurityStatus.maliciousApps?.any { isHighSeverityApp(it) } ?: false
        val hasMaliciousFiles = sdkAppSecurityStatus.maliciousFiles?.any { isHighSeverityFile(it) } ?: false
        (aHf.a(32392) + hasActiveThreat).println()
        (aHf.a(32393) + hasMaliciousFiles).println()
        hookExitOnHighSecurityThreat(
            hasActiveThreat || hasMaliciousFiles
        )
    }

    // Either condition is enough: HIGH severity is unsafe even when isSafe is true, and isSafe
    // false is unsafe at any severity.
    private fun isUnsafeDevice(sdkDeviceStatus: SdkDeviceSecurityStatus) =
        sdkDeviceStatus.severity == SdkDeviceSecurityStatus.Severity.HIGH || !sdkDeviceStatus.isSafe

    // Only HIGH network severity leads to an exit.
    private fun isHighSeverityNetwork(sdkNetworkSecurityStatus: SdkNetworkSecurityStatus) = sdkNetworkSecurityStatus.severity == SdkNetworkSecurityStatus.Severity.HIGH

    private fun isHighSeverityFile(file: SdkAppSecurityStatus.File) = file.severity == SdkAppSecurityStatus.Severity.HIGH

    private fun isHighSeverityApp(app: SdkAppSecurityStatus.App) =
        app.severity == SdkAppSecurityStatus.Severity.HIGH

    override fun onAdvancedDeviceScanComplete(sdkDeviceStatus: SdkDeviceSecurityStatus) {
        log(aHf.a(32396), sdkDeviceStatus)
        val unsafe = isUnsafeDevice(sdkDeviceStatus)
        (aHf.a(32397) + unsafe).println()
        hookExitOnHighSecurityThreat(unsafe)
    }

    override fun onAppScanComplete(sdkAppSecurityStatus: SdkAppSecurityStatus) {
        log(aHf.a(32400), sdkAppSecurityStatus)
        // Same decision as onAdvancedAppScanComplete, logged under a different path key.
        val hasActiveThreat = sdkAppSecurityStatus.maliciousApps?.any { isHighSeverityApp(it) } ?: false
        val hasMaliciousFiles = sdkAppSecurityStatus.maliciousFiles?.any { isHighSeverityFile(it) } ?: false
        (aHf.a(32401) + hasActiveThreat).println()
        (aHf.a(32402) + hasMaliciousFiles).println()
        hookExitOnHighSecurityThreat(
            hasActiveThreat || hasMaliciousFiles
        )
    }

    override fun onDeviceScanComplete(sdkDeviceStatus: SdkDeviceSecurityStatus) {
        log(aHf.a(32405), sdkDeviceStatus)
        val unsafe = isUnsafeDevice(sdkDeviceStatus)
        (aHf.a(32406) + unsafe).println()
        hookExitOnHighSecurityThreat(
            unsafe
        )
    }

    // An initialization failure is only recorded, and the app keeps running.
    override fun onInitializationFailure(sdkCoreException: SdkCoreException) {
        log(aHf.a(32409), sdkCoreException)
    }

    // A null session makes let yield null, so trackMap receives null instead of a payload.
    override fun onInitializationSuccess(session: String?) {
        AnalyticsTracker.getInstance().trackMap(
            session?.let {
                logMap(SessionManager.getInstance().phone, aHf.a(32410), it)
            }
        )
    }

    override fun onMaliciousAppDetected(app: SdkAppSecurityStatus.App) {
        log(aHf.a(32412), app)
        val isHigh = isHighSeverityApp(app)
        (aHf.a(32413) + isHigh).println()

        hookExitOnHighSecurityThreat(isHigh)
    }

    // Removal only records the event and changes no state.
    override fun onMaliciousAppRemoved(app: SdkAppSecurityStatus.App) {
        log(aHf.a(32416), app)
    }

    override fun onMaliciousFileDetected(file: SdkAppSecurityStatus.File) {
        log(aHf.a(32418), file)
        val isHigh = isHighSeverityFile(file)
        (aHf.a(32419) + isHigh).println()

        hookExitOnHighSecurityThreat(isHigh)
    }

    override fun onMaliciousFileRemoved(file: SdkAppSecurityStatus.File) {
        log(aHf.a(32422), file)
    }

    override fun onNetworkProbeFail(sdkCoreException: SdkCoreException) {
        log(aHf.a(32424), sdkCoreException)
    }

    override fun onNetworkProbeSuccess(sdkNetworkSecurityStatus: SdkNetworkSecurityStatus) {
        log(aHf.a(32426), sdkNetworkSecurityStatus)
        val isHighSeverityNetwork = isHighSeverityNetwork(sdkNetworkSecurityStatus)
        (aHf.a(32427) + isHighSeverityNetwork).println()
        hookExitOnHighSecurityThreat(isHighSeverityNetwork)
    }
}
