@file:JvmName("ConfigDtoKt")

package io.swagger.client.model

import app.support.StringTable

/**
 * Reads [key] from the config map (with a fallback value), normalizes it and compares it with a fixed value.
 */
fun ConfigDto.getBooleanConfig(key: String) =
    (this.config[key] ?: StringTable.get(81052)).replace(Regex(StringTable.get(81053)), StringTable.get(81054))
        .replace(StringTable.get(81055), StringTable.get(81056), false) ==
    StringTable.get(81057)

/**
 * Reads [key] from the config map (with a fallback value), normalizes it and parses it as an int.
 */
fun ConfigDto.getIntConfig(key: String) =
    (this.config[key] ?: StringTable.get(81060)).replace(Regex(StringTable.get(81061)), StringTable.get(81062))
        .replace(StringTable.get(81063), StringTable.get(81064), false)
        .toInt()

/**
 * Reads [key] from the config map (with a fallback value), normalizes it and parses it as a long.
 */
fun ConfigDto.getLongConfig(key: String) =
    (this.config[key] ?: StringTable.get(81067)).replace(Regex(StringTable.get(81068)), StringTable.get(81069))
        .replace(StringTable.get(81070), StringTable.get(81071), false)
        .toLong()

/**
 * Reads [key] from the config map (with a fallback value) and returns it normalized.
 */
fun ConfigDto.getStringConfig(key: String) =
    (this.config[key] ?: StringTable.get(81074)).replace(Regex(StringTable.get(81075)), StringTable.get(81076))
        .replace(StringTable.get(81077), StringTable.get(81078), false)

/**
 * Reads [key] from the config map (with a fallback value), normalizes it and fills in [placeHolderValue].
 */
fun ConfigDto.getStringConfigWithPlaceholder(key: String, placeHolderValue: String): CharSequence =
    (this.config[key] ?: StringTable.get(81082)).replace(Regex(StringTable.get(81083)), StringTable.get(81084))
        .replace(StringTable.get(81085), StringTable.get(81086), false)
        .replace(StringTable.get(81087), placeHolderValue, false)
