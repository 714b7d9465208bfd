/*
 * Maps the smishing configuration JSON onto nullable flags and a mutable polling frequency in
 * seconds, which defaults to five minutes. Fields not listed here are ignored during parsing.
 */
package com.peltara.deviceconfig.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.concurrent.TimeUnit

/**
 * Lets newer server payloads with extra keys still parse instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SmishingDeviceConfigWrapper
@JsonCreator constructor(
    @JsonProperty(value = "enabled") val enabled: Boolean?,
    @JsonProperty(value = "phishing_enabled") val phishingEnabled: Boolean?,
    @JsonProperty(value = "malicious_enabled") val maliciousEnabled: Boolean?,
    @JsonProperty(value = "corporate_fraud_enabled") val corporateFraudEnabled: Boolean?,
    @JsonProperty(value = "notify_device_phishing") val notifyDevicePhishing: Boolean?,
    @JsonProperty(value = "notify_device_malicious") val notifyDeviceMalicious: Boolean?,
    @JsonProperty(value = "notify_device_fraud") val notifyDeviceFraud: Boolean?,
    @JsonProperty(value = "rcs_polling_frequency")  var rcsPollingFrequency: Int = DEFAULT_POLL_INTERVAL_SECONDS
) {
    companion object{
        /**
         * Five minutes in seconds, which is 300.
         */
        val DEFAULT_POLL_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds((5).toLong()).toInt()
    }
}
