/*
 * Reacts to a successful device config update by notifying core security observers, then
 * refreshing the MITM config provider, then the discovery settings. For discovery, it builds a
 * config from the current stage name and URL and compares it by equality with the remote one. If
 * they match it only logs, and if the remote cluster or URL is null or blank it logs an error and
 * changes nothing. Otherwise it writes the remote URL and stage into the network settings and asks
 * the REST client factory to clear its cache.
 */
package com.peltara.sdkcoresecurity.internal

import com.peltara.commonplatform.Components
import com.peltara.deviceconfig.DeviceConfigUpdateSuccessCallback
import com.peltara.deviceconfig.model.DiscoveryServiceConfigWrapper
import com.peltara.deviceconfig.model.DiscoveryServiceDeviceConfig
import com.peltara.networksecurity.NetworkSecurityComponent
import com.peltara.restclient.RestClientComponent
import com.peltara.restclient.RestClientFactory
import com.peltara.restclient.discovery.DiscoveryServiceConfig
import com.peltara.sdkcoresecurity.internal.discovery.DiscoveryConfigDependencies
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DeviceConfigUpdateHandler : DeviceConfigUpdateSuccessCallback {

    override fun onDeviceConfigUpdateSuccess() {
        logger.debug("Device config updated")
        val sdkCoreSecurityComponent = Components.from(
            SdkCoreSecurityComponentImpl::class.java
        )
        sdkCoreSecurityComponent.coreSecurityObservable.notifyConfigUpdated()
        updateMitmProviderConfig()
        updateDiscoveryConfig()
    }

    private fun updateMitmProviderConfig() {
        val mitmConfigProvider = Components.from(NetworkSecurityComponent::class.java).mitmConfigProvider()
        // Only DefaultMitmConfigProvider exposes notifyConfigUpdate here; a provider of any other
        // type is logged and left as it was.
        if (mitmConfigProvider is DefaultMitmConfigProvider) {
            mitmConfigProvider.notifyConfigUpdate()
        } else {
            logger.error("Mitm config provider type mismatch")
        }
    }

    private fun updateDiscoveryConfig() {
        // The cast requires the config to be a DiscoveryServiceConfigWrapper; any other type
        // throws ClassCastException and the discovery update stops.
        val deviceConfig = DiscoveryServiceDeviceConfig().config as DiscoveryServiceConfigWrapper
        val dependencies = DiscoveryConfigDependencies()
        deviceConfig.discoveryServiceConfig?.let { remoteConfig ->
            dependencies.networkSettings.run {
                // Inside run, stageName and discoveryUrl come from the network settings, so this
                // config reflects what is set now.
                val configuredConfig =  DiscoveryServiceConfig.builder()
                    .setCluster(stageName)
                    .setDiscoveryUrl(discoveryUrl)
                    .build()
                if (configuredConfig == remoteConfig) {
                    dependencies.log.debug("Discovery is already configured for {} stage", configuredConfig.cluster)
                } else if (remoteConfig.cluster.isNullOrBlank() || remoteConfig.discoveryUrl.isNullOrBlank()) {
                    dependencies.log.error("Discovery device config is empty")
                } else {
                    dependencies.log.debug("Configuring discovery to ${remoteConfig.cluster} stage")
                    // The URL and stage are both written before the cache clearance task is
                    // started.
                    setDiscoveryUrl(remoteConfig.discoveryUrl)
                    setStageName(remoteConfig.cluster)
                    (Components.from(RestClientComponent::class.java).restClientFactory() as RestClientFactory)
                        .executeCacheClearanceTask()
                }
            }
        } ?: dependencies.log.error("Discovery remote config was absent")
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(DeviceConfigUpdateHandler::class.java)
    }
}
