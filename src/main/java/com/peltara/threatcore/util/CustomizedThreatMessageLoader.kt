/*
 * For each threat, finds the first classification the ThreatFilter treats as warnable and copies
 * any matching custom title and body from the device config onto that threat.
 * getFirstWarnableClassification downcasts each record according to its reported category. Records
 * with a single classification are wrapped in a one-element list, so every category goes through
 * the same filter call. loadThreatDetails runs this for each threat, looks up a message by the
 * classification's enum name and changes the ThreatData objects in place instead of returning
 * anything.
 */
package com.peltara.threatcore.util

import com.peltara.change.events.threat.Classification
import com.peltara.deviceconfig.model.CustomThreatMessageDeviceConfig
import com.peltara.threatcore.IThreatData
import com.peltara.threatcore.filter.ThreatFilter
import com.peltara.threatcore.model.BlacklistedAppThreatData
import com.peltara.threatcore.model.ConfigThreatData
import com.peltara.threatcore.model.NetworkMonitorThreatData
import com.peltara.threatcore.model.NetworkThreatData
import com.peltara.threatcore.model.OpenThreatData
import com.peltara.threatcore.model.OsThreatData
import com.peltara.threatcore.model.ResolvedThreatData
import com.peltara.threatcore.model.SideloadedAppThreatData
import com.peltara.threatcore.model.ThreatData
import com.peltara.threatcore.model.WebContentThreatData

/**
 * When no collaborators are supplied, both default to newly constructed instances.
 */
class CustomizedThreatMessageLoader(
  val threatFilter: ThreatFilter = ThreatFilter(),
  val customizedThreatMessageDeviceConfig: CustomThreatMessageDeviceConfig = CustomThreatMessageDeviceConfig()
) {

  /**
   * The when expression has no else branch, so it must cover every DBThreatCategory to compile.
   * Each cast assumes the category matches the concrete class and throws ClassCastException
   * otherwise.
   */
  fun getFirstWarnableClassification(threatData: IThreatData): Classification {
    return when (threatData.threatCategory) {
      IThreatData.DBThreatCategory.OPEN_SECURITY_DB -> {
        val detailedOpenThreatData = threatData as OpenThreatData
        threatFilter.getFirstWarnableClassification(detailedOpenThreatData.classifications)
      }
      IThreatData.DBThreatCategory.RESOLVED_SECURITY_DB -> {
        val detailedResolvedThreatData = threatData as ResolvedThreatData
        threatFilter.getFirstWarnableClassification(detailedResolvedThreatData.classifications)
      }
      IThreatData.DBThreatCategory.BLACKLISTED_APP -> {
        val detailedBlacklistedAppThreatData = threatData as BlacklistedAppThreatData
        threatFilter.getFirstWarnableClassification(listOf(detailedBlacklistedAppThreatData.classification))
      }
      IThreatData.DBThreatCategory.CONFIG -> {
        val detailedConfigThreatData = threatData as ConfigThreatData
        threatFilter.getFirstWarnableClassification(listOf(detailedConfigThreatData.classification))
      }
      IThreatData.DBThreatCategory.NETWORK -> {
        val detailedNetworkThreatData = threatData as NetworkThreatData
        threatFilter.getFirstWarnableClassification(detailedNetworkThreatData.classifications)
      }
      IThreatData.DBThreatCategory.NETWORK_MONITOR -> {
        val detailedNetworkMonitorThreatData = threatData as NetworkMonitorThreatData
        threatFilter.getFirstWarnableClassification(detailedNetworkMonitorThreatData.classifications as List<Classification>)
      }
      IThreatData.DBThreatCategory.OS -> {
        val detailedOsThreatData = threatData as OsThreatData
        threatFilter.getFirstWarnableClassification(listOf(detailedOsThreatData.classification))
      }
      IThreatData.DBThreatCategory.SIDELOADED_APP -> {
        val detailedSideloadedAppThreatData = threatData as SideloadedAppThreatData
        threatFilter.getFirstWarnableClassification(listOf(detailedSideloadedAppThreatData.classification))
      }
      IThreatData.DBThreatCategory.WEB_CONTENT -> {
        val detailedWebContentThreatData = threatData as WebContentThreatData
        threatFilter.getFirstWarnableClassification(listOf(detailedWebContentThreatData.classification))
      }
    }
  }

  fun loadThreatDetails(threats: List<IThreatData>) {
    for (threat in threats) {
      val classification = getFirstWarnableClassification(threat)
      // The lookup key is the constant's name; for example, Classification.PHISHING_CONTENT is
      // looked up as "PHISHING_CONTENT".
      val classificationMessage = customizedThreatMessageDeviceConfig.getClassificationMessage(
        classification.name
      )
      // The customized message fields are set on ThreatData, so this cast is required. It runs
      // before the null check, so a non-ThreatData threat throws even when no message is
      // configured.
      val threatData = threat as ThreatData
      // When no message exists for the classification, the threat's current title and body are
      // left as they are.
      classificationMessage?.let {
        threatData.customizedMessageTitle = it.title
        threatData.customizedMessageBody = it.body
      }
    }
  }
}
