/*
 * Receives risky-config callbacks and handles only threat state changes, passing each through the
 * injected ThreatFilter and logging warnable threats at debug level. Status notifications cause no
 * action here.
 */
package com.peltara.sdkcoresecurity.internal.riskyconfig

import com.peltara.riskyconfig.RiskyConfigListener
import com.peltara.riskyconfig.RiskyConfigStatus
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatcore.IThreatData
import com.peltara.threatcore.filter.ThreatFilter

/**
 * Implementation of [RiskyConfigListener]
 *
 * @param threatFilter : [ThreatFilter]
 */
class RiskyConfigListenerImpl(val threatFilter: ThreatFilter = ThreatFilter()) : RiskyConfigListener {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(RiskyConfigListenerImpl::class.java)
    }

    override fun onNotify(riskyConfigStatus: RiskyConfigStatus) {
    }

    override fun onThreatStateChanged(threatData: IThreatData) {
        // Threats the filter does not call warnable are dropped without any logging.
        if (threatFilter.isWarnableThreat(threatData)) {
            logger.debug("Posting threat data from risky config with id : {}!", threatData)
        }
    }
}
