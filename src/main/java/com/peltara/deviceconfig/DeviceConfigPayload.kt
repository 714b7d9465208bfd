/*
 * Holds a device config response as a version, -1 when absent, and JSON config nodes keyed by
 * name, read from "body".
 */
package com.peltara.deviceconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class DeviceConfigPayload
@JsonCreator constructor(
    @JsonProperty("version") val version: Int = -1,
    @JsonProperty("body") val configs: Map<String, JsonNode> = HashMap()
)
