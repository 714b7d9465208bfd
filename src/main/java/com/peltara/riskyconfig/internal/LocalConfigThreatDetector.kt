/*
 * Creates or resolves locally detected configuration threats, one classification per call. The
 * caller passes in the list of currently active threats, and updateConfigThreat looks in it for an
 * entry with the given classification. For ACTIVE with no match, it stores a new local NOTIFY
 * threat and reports it to the listener. For RESOLVED with a match, it asks the store to resolve
 * that threat; when that succeeds, it reloads the threat by URI and reports it.
 */
package com.peltara.riskyconfig.internal

import com.peltara.androidcommons.util.UuidUtils
import com.peltara.change.events.threat.Classification
import com.peltara.riskyconfig.RiskyConfigListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threatcore.IThreatData
import com.peltara.threatcore.IThreatDataStore
import com.peltara.threatcore.L4eThreat
import com.peltara.threatcore.ThreatLoader
import com.peltara.threatcore.model.ConfigThreatData
import java.util.Date

class LocalConfigThreatDetector(
    val threatLoader: ThreatLoader,
    private val threatDataStore: IThreatDataStore,
    private val listener: RiskyConfigListener,
    private val uuidUtils: UuidUtils,
    val logger: Logger
) {

    constructor(
        threatLoader: ThreatLoader,
        threatDataStore: IThreatDataStore,
        riskyConfigListener: RiskyConfigListener
    ) : this(
        threatLoader,
        threatDataStore,
        riskyConfigListener,
        UuidUtils(),
        LoggerFactory.getLogger(LocalConfigThreatDetector::class.java)
    )

    fun updateConfigThreat(
        classification: Classification,
        threatState: ThreatState,
        threatList: List<IThreatData>
    ){
        // Every element must be a ConfigThreatData, because any other IThreatData type makes this
        // cast throw ClassCastException.
        val threatMap = threatList.map{ it as ConfigThreatData }
        val threatData = threatMap.find { it.classification == classification }
        if(threatState == ThreatState.ACTIVE){
            // If a threat of this classification is already active it is left as it is, so
            // repeated ACTIVE reports add no duplicates.
            if(threatData == null){
                val newThreat = ConfigThreatData(
                    classification.name,
                    Date(System.currentTimeMillis()),
                    false,
                    null,
                    null,
                    uuidUtils.randomUuid,
                    classification.name,
                    null,
                    L4eThreat.ActionType.NOTIFY.numberVal,
                    IThreatData.DetectionScope.LOCAL.value,
                    "medium"
                )
                threatDataStore.addConfigThreat(newThreat)
                listener.onThreatStateChanged(newThreat)
            }
        }else{
            if(threatData == null){
                return
            }
            if (threatDataStore.resolveConfigThreat(threatData.uri)) {
              // The listener gets the reloaded record, not the input entry, and nothing is
              // reported if the lookup returns null.
              threatLoader.getThreatDataByUri(threatData.uri)?.apply {
                listener.onThreatStateChanged(this)
              }
            }
        }
    }

    enum class ThreatState { ACTIVE, RESOLVED }
}
