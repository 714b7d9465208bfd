/*
 * Keeps ConfigDto values in memory by key; putConfig overwrites any earlier entry, and the getters
 * return null until their key is stored.
 */
package app.support

import io.swagger.client.model.ConfigDto

object ConfigCache {
    private var cache = HashMap<String, ConfigDto>()

    fun getPrimaryConfig(): ConfigDto? = cache[StringTable.get(37041)]

    fun getConfig(): ConfigDto? = getPrimaryConfig()

    fun putConfig(key: String, values: MutableMap<String, String>) {
        cache[key] = ConfigDto(values)
    }

    fun getSecondaryConfig(): ConfigDto? = cache[StringTable.get(37042)]
}
