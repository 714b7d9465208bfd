/*
 * Gives access to the stored smishing configuration under "smishing_configuration". The default
 * model has every flag false and polling set to DEFAULT_POLL_INTERVAL_SECONDS. The public
 * constructor replaces a non-positive polling frequency with that default.
 */
package com.peltara.deviceconfig.model

import com.peltara.commonplatform.AndroidComponent
import com.peltara.commonplatform.Components
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Expose wrapper and client methods to access server config
 */
class SmishingDeviceConfig
/**
 * Instantiate with a custom store
 *
 */
internal constructor(deviceConfigDataStore: DeviceConfigDataStore) :
    BaseDeviceConfig<SmishingDeviceConfigWrapper>(deviceConfigDataStore,
        KEY,DEFAULT_MODEL) {
    /**
     * Instantiate with a store backed by the application context
     *
     */
    constructor() : this(
        DeviceConfigDataStore(KEY, SmishingDeviceConfigWrapper::class.java,
            Components.from(AndroidComponent::class.java).context())) {
        // This correction runs only in the no-argument constructor, so instances built with a
        // custom store keep whatever value was loaded. For example, a server value of 0 or -10
        // becomes 300.
        if (config.rcsPollingFrequency <= 0) {
            logger.debug("$LOG_TAG Invalid polling interval value from server: ${config.rcsPollingFrequency}, setting up default polling interval to ${SmishingDeviceConfigWrapper.DEFAULT_POLL_INTERVAL_SECONDS}")
            // Modifies the loaded config object in place, since rcsPollingFrequency is a var.
            config.rcsPollingFrequency = SmishingDeviceConfigWrapper.DEFAULT_POLL_INTERVAL_SECONDS
        }
    }

    companion object {
        /**
         * Shared by all instances because it lives in the companion object.
         */
        val logger: Logger = LoggerFactory.getLogger(SmishingDeviceConfig::class.java)

        /**
         * Default config name
         */
        const val KEY = "smishing_configuration"
        /**
         * Prefix added to log lines so that they can be grouped.
         */
        const val LOG_TAG = "[device-config-core]"

        /**
         * An empty default config
         */
        val DEFAULT_MODEL = SmishingDeviceConfigWrapper(false, false, false,
            false, false, false,
            false, SmishingDeviceConfigWrapper.DEFAULT_POLL_INTERVAL_SECONDS)
    }
}
