/*
 * Gives access to the stored custom threat message config under the key "custom_threat_messages",
 * with an empty wrapper as the default model. getClassificationMessage searches the
 * per-classification messages and falls back to the default message.
 */
package com.peltara.deviceconfig.model

import com.peltara.commonplatform.AndroidComponent
import com.peltara.commonplatform.Components
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore

/**
 * Expose wrapper and client methods to access server config
 */
class CustomThreatMessageDeviceConfig
/**
 * Instantiate with a custom store
 *
 */
internal constructor(deviceConfigDataStore: DeviceConfigDataStore) :
    BaseDeviceConfig<CustomThreatMessageConfigWrapper>(
        deviceConfigDataStore,
        KEY,
        DEFAULT_MODEL
    ) {
    /**
     * Instantiate with a store backed by the application context
     *
     */
    constructor() : this(
        DeviceConfigDataStore(
            KEY, CustomThreatMessageConfigWrapper::class.java,
            Components.from(AndroidComponent::class.java).context()
        )
    )

    // Linear search that returns the first entry whose classification matches exactly. For
    // example, with entries "A","B","A" and a query of "A", it returns the first "A".
    fun getClassificationMessage(classification: String): ThreatMessage? {
        var message: ThreatMessage? = null
        val classificationMessages = config.classificationMessages
        if (classificationMessages != null) {
            for (threatMessage in classificationMessages) {
                // equals is case-sensitive, so "Spam" does not match "spam".
                if (threatMessage.classification.equals(classification)) {
                    message = threatMessage
                    break
                }
            }
            if (message != null) {
                return message
            }
        }
        // Reached when the list is null or nothing matched. The result can still be null if
        // defaultMessage is unset.
        message = config.defaultMessage
        return message
    }

    companion object {
        /**
         * Default config name
         */
        const val KEY = "custom_threat_messages"

        /**
         * An empty default config
         */
        val DEFAULT_MODEL = CustomThreatMessageConfigWrapper(null, null)
    }
}
