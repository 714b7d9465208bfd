/*
 * Turns a "threat_state_change" micropush into threat handling: the params JSON is serialized
 * again and bound by Jackson to an L4eThreatPayload, whose threat is routed by type. Web content
 * threats go to the SafeBrowsingThreatReporter, and every other type goes to the ThreatPollManager
 * to synchronize. Callers can supply the poll manager, reporter and mapper, or let the no-argument
 * constructor take the poll manager from the threat sync component.
 */
package com.peltara.sdkcoresecurity.internal.micropush.command

import com.fasterxml.jackson.databind.ObjectMapper
import com.peltara.commonplatform.Components
import com.peltara.micropush.Command
import com.peltara.micropushcommandcore.CommandExecutor
import com.peltara.sdkcoresecurity.internal.threat.SafeBrowsingThreatReporter
import org.slf4j.LoggerFactory
import com.peltara.threatcore.model.micropush.L4eThreatPayload
import com.peltara.threatsynccore.ThreatPollManager
import com.peltara.threatsynccore.ThreatSyncComponent
import java.io.IOException
import org.json.JSONObject

/**
 * Trigger threat sync based on internal micropush.
 */
class ThreatStateChangeCommand : CommandExecutor {
    private val threatPollManager: ThreatPollManager
    private val threatHandler: SafeBrowsingThreatReporter
    private val objectMapper: ObjectMapper

    /**
     * Default constructor using the threat poll manager of the threat sync component.
     */
    constructor() {
        // Looks up the threat sync component and casts it; the cast fails if the lookup yields
        // anything else.
        val threatSyncComponent =
                Components.from(ThreatSyncComponent::class.java) as ThreatSyncComponent

        threatPollManager = threatSyncComponent.providesThreatPollManager()
        threatHandler = SafeBrowsingThreatReporter()
        objectMapper = ObjectMapper()
    }

    /**
     * @param threatPollManager [ThreatPollManager]
     * @param threatHandler [SafeBrowsingThreatReporter]
     */
    constructor(threatPollManager: ThreatPollManager, threatHandler: SafeBrowsingThreatReporter) {
        this.threatPollManager = threatPollManager
        this.threatHandler = threatHandler
        objectMapper = ObjectMapper()
    }
    constructor(threatPollManager: ThreatPollManager,
                threatHandler: SafeBrowsingThreatReporter,
                objectMapper: ObjectMapper) {
        this.threatPollManager = threatPollManager
        this.threatHandler = threatHandler
        this.objectMapper = objectMapper
    }

    override fun getMicropushCommand(): Command {
        return CommandExecutor.DEVICE_COMMUNICATION_COMMAND
    }

    override fun getName(): String {
        return "threat_state_change"
    }

    override fun handlePush(params: JSONObject?) {
        // A null params payload is ignored without logging.
        if (params != null) {
            try {
                // JSONObject.toString gives JSON text, which is turned into bytes in the platform
                // default charset and parsed by Jackson; a malformed payload throws an IOException
                // subtype, which is logged below.
                val threat = objectMapper
                        .readValue(params.toString().toByteArray(), L4eThreatPayload::class.java)
                        .getThreat()

                // A null or unrecognised type takes the sync branch.
                if ("web_content" == threat.type) {
                    // web content threats
                    threatHandler.reportL4eThreat(threat)
                } else {
                    // all other threats go through threat sync
                    threatPollManager.synchronizeThreat(threat)
                }
            } catch (ex: IOException) {
                // Only IOException is caught here; other runtime failures propagate to the caller.
                logger.error("IO Exception parsing threat payload from micropush " + ex.message)
            }
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ThreatStateChangeCommand::class.java)
    }
}
