/*
 * Holds a cart attribute as an optional id, option and option value, each null by default.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableShoppingCartAttribute (

  val id: Long? = null,

  val option: ReadableShoppingCartOption? = null,

  val optionValue: ReadableShoppingCartOptionValue? = null



) {
    /**
     * Null fields print as "null" between the decoded table strings.
     */
    override fun toString(): String = StringTable.decode(52546) + id + StringTable.decode(52547) + option + StringTable.decode(52548) + optionValue + StringTable.decode(52549)
}
