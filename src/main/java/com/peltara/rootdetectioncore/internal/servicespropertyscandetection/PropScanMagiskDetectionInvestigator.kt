/*
 * Runs the services-property Magisk check on a background executor and publishes what it finds.
 * start reads the policy's prop-scan extended rules, builds a PropScanExtendedRulesManager and a
 * PropScanHelperImpl from them, and queues a PropScanTask; stop queues a clear of the detection
 * category on the same executor. The task keeps a baseline in RootDetectionPrefs, made of the boot
 * id and the set of matching stopped-service keys, and compares the set from a new boot against
 * it. Every outcome passes through reportResult, which either publishes service names or clears
 * the result.
 */
package com.peltara.rootdetectioncore.internal.servicespropertyscandetection

import com.peltara.rootdetectioncore.RootDetectionStatus.Category
import com.peltara.rootdetectioncore.internal.RootDetectionRule
import com.peltara.rootdetectioncore.internal.RootDetectionRule.DetectionType
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.Startable
import com.peltara.rootdetectioncore.internal.db.RootDetectionPrefs
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore
import com.peltara.security.threatnet.policy.v3.ExtendedHeuristicRules
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ExecutorService

class PropScanMagiskDetectionInvestigator(
    private val rootDetectionStore: RootDetectionThreatStore,
    private val rootDetectionRuleFactory: RootDetectionRules,
    private val executorService: ExecutorService,
    private val propScanMagiskDetectionPublisher: PropScanMagiskDetectionPublisher,
    private val propScanNativeHelper: PropScanNativeHelper,
    private val rootDetectionPrefs: RootDetectionPrefs
) : Startable {

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(PropScanMagiskDetectionInvestigator::class.java)

        private fun clearPropScanStatus(investigator: PropScanMagiskDetectionInvestigator) {
            investigator.propScanMagiskDetectionPublisher.resolveCategory(Category.PROP_SCAN_DETECTION, emptySet())
        }
    }

    override fun start() {
        // Rules are rebuilt on every start, so a policy change takes effect on the next start.
        val rules = rootDetectionRuleFactory.policyManager.extendedFirmwareDetectionRules.filter {
            DetectionType.fromOtaId(it.idToExtend) == DetectionType.PROP_SCAN_MAGISK
        } as ArrayList<ExtendedHeuristicRules.ExtendedHeuristicRule>

        val extendedRulesManager = PropScanExtendedRulesManager(rules)
        val propScanHelper = PropScanHelperImpl(extendedRulesManager)
        executorService.submit(PropScanTask(rootDetectionStore, rootDetectionRuleFactory, propScanMagiskDetectionPublisher, extendedRulesManager, propScanNativeHelper, propScanHelper, rootDetectionPrefs))
    }

    override fun stop() {
        // Submitted rather than run directly, so it is ordered after any scan already queued on
        // the executor.
        executorService.submit { clearPropScanStatus(this) }
    }

    class PropScanTask(
        private val rootDetectionStore: RootDetectionThreatStore,
        private val rootDetectionRuleFactory: RootDetectionRules,
        private val propScanMagiskDetectionPublisher: PropScanMagiskDetectionPublisher,
        private val propScanExtendedRulesManager: PropScanExtendedRulesManager,
        private val propScanNativeHelper: PropScanNativeHelper,
        private val propScanHelper: PropScanHelperImpl,
        private val rootDetectionPrefs: RootDetectionPrefs) : Runnable {
        override fun run() {
            val rule = rootDetectionRuleFactory.getRule(DetectionType.PROP_SCAN_MAGISK)
            // A missing or disabled rule clears any earlier detection instead of leaving it
            // published.
            if (rule == null) {
                propScanMagiskDetectionPublisher.publishResult(0, null)
                return
            }
            if (!rule.enabled)
            {
                propScanMagiskDetectionPublisher.publishResult(0, null)
                return
            }
            val oldBootID = rootDetectionPrefs.getBootID()
            val newBootID = propScanHelper.describe()
            val storedProps = rootDetectionPrefs.getStoredProps()
            val newProps = hashSetOf<String>()
            val systemPropList = propScanNativeHelper.readProperties()
            if (systemPropList != null && systemPropList.isNotEmpty()) {
                systemPropList.entries.forEach {prop ->
                    if (propScanHelper.matches(prop)) {
                        newProps.add(prop.key)
                    }
                }
            }
            else { // cannot read system props, exit
                // Leaving here ends the task before the baseline or boot id is touched, so the
                // next run compares against the same stored state.
                throw ServicesPropertyScanException()
            }
            when {
                oldBootID.isNullOrEmpty() || storedProps == null -> {
                    // Nothing stored yet: store the properties
                    rootDetectionPrefs.setStoredProps(newProps)
                    rootDetectionPrefs.setBootID(newBootID)
                    reportResult(rule, null)
                }
                oldBootID == newBootID -> { // Case where the app is relaunched in the same boot
                    try {
                        // No new comparison is made within the same boot: the names from the
                        // threat last saved for this assessment are republished, read under the
                        // store's lock, and the baseline is left as it was.
                        rootDetectionStore.lock.lock()
                        val serviceNames = rootDetectionStore.readThreat(rule.assessmentId, Category.PROP_SCAN_DETECTION)
                            ?.firmwareContext?.props_scan?.service_names
                        serviceNames?.let { reportResult(rule, it) } ?: reportResult(rule, null)
                    }
                    finally {
                        rootDetectionStore.lock.unlock()
                    }
                }
                else -> { // Service property scan was triggered for a new boot
                    try {
                        // Keys that match now but did not match in the baseline. Example: stored
                        // {a, b} and new {a, c, d} give {c, d}; keys that dropped out are ignored.
                        val difference = (newProps - storedProps)
                        val indicatorsThreshold = propScanExtendedRulesManager.minCount
                        val indicatorsThresholdUpperbound = propScanExtendedRulesManager.maxCount
                        // With the defaults 2 and 3, a difference of 2 or 3 keys is an anomaly but
                        // 1 or 4 is not; with a maximum of 0, a difference of 4 would also count.
                        val isAnomaly =
                            if (indicatorsThresholdUpperbound == 0) // 0 means no upper bound
                                difference.count() >= indicatorsThreshold
                            else
                                difference.count() in indicatorsThreshold..indicatorsThresholdUpperbound
                        when {
                            isAnomaly -> reportResult(rule, difference.toList())
                            else -> reportResult(rule, null) // report that no anomalies were detected
                        }
                    } catch (e: ServicesPropertyScanException) {
                        LOG.error("Failed to read properties. Check ndk call __system_property_read")
                        reportResult(rule, null)
                    }
                    // Store current boot id and properties
                    rootDetectionPrefs.setBootID(newBootID)
                    // The baseline moves to this boot, so the next boot is compared with it rather
                    // than with the first set stored.
                    rootDetectionPrefs.setStoredProps(newProps)
                }
            }
        }

        /**
         * Both null and an empty list publish assessment id 0 with no result, which clears the
         * category; only a non-empty list is reported as a detection.
         */
        fun reportResult(rule: RootDetectionRule, serviceNames: List<String>?) {
            if (serviceNames != null && serviceNames.isNotEmpty()) {
                propScanMagiskDetectionPublisher.publishResult(rule.assessmentId, PropScanMagiskDetectionResult(serviceNames))
            } else {
                propScanMagiskDetectionPublisher.publishResult(0, null)
            }
        }
    }
}
