/*
 * Holds a product option with a nested description and a list of option values; all eight
 * properties are nullable and default to null, and equality, hashing and copy cover every one.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductOption (

  val id: Long? = null,
  val code: String? = null,
  val description: ReadableProductOptionDescription? = null,
  val lang: String? = null,
  val name: String? = null,
  val optionValues: kotlin.collections.List<ReadableProductOptionValue>? = null,
  val readOnly: Boolean? = null,
  val type: String? = null
) {
  override fun toString(): String {
    // The nested description and the optionValues list print through their own toString, so each
    // element uses the overrides in the matching model classes; keys 83558 to 83566 supply the
    // text between fields.
    return StringTable.decode(83558) + id + StringTable.decode(83559) + code + StringTable.decode(83560) + description + StringTable.decode(83561) + lang + StringTable.decode(83562) + name + StringTable.decode(83563) + this.optionValues + StringTable.decode(83564) + readOnly + StringTable.decode(83565) + type + StringTable.decode(83566)
  }
}
