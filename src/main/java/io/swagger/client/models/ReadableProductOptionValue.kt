/*
 * Holds one selectable option value: a nested description, a price kept as a String rather than a
 * number, a sortOrder and a defaultValue flag, all nullable and defaulting to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductOptionValue (

  val id: Long? = null,
  val code: String? = null,
  val description: ReadableProductOptionValueDescription? = null,
  val defaultValue: Boolean? = null,
  val image: String? = null,
  val name: String? = null,
  val price: String? = null,
  val sortOrder: Int? = null
) {
  /**
   * The nested description prints through its own toString; keys 47066 to 47074 supply the text
   * around the eight fields.
   */
  override fun toString(): String {
    return StringTable.decode(47066) + id + StringTable.decode(47067) + code + StringTable.decode(47068) + description + StringTable.decode(47069) + defaultValue + StringTable.decode(47070) + image + StringTable.decode(47071) + name + StringTable.decode(47072) + price + StringTable.decode(47073) + sortOrder + StringTable.decode(47074)
  }
}
