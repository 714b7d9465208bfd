/*
 * Holds nine optional description fields for a product option, each nullable and defaulting to
 * null, with the same content as the product description model but ordered with name and title
 * last.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductOptionDescription (

  val id: Long? = null,
  val description: String? = null,
  val friendlyUrl: String? = null,
  val highlights: String? = null,
  val keyWords: String? = null,
  val language: String? = null,
  val metaDescription: String? = null,
  val name: String? = null,
  val title: String? = null
) {
  /**
   * Follows the constructor order, not the product description's order, so the same values print
   * in a different sequence; keys 80338 to 80347 supply the surrounding text.
   */
  override fun toString(): String {
    return StringTable.decode(80338) + id + StringTable.decode(80339) + description + StringTable.decode(80340) + friendlyUrl + StringTable.decode(80341) + highlights + StringTable.decode(80342) + keyWords + StringTable.decode(80343) + language + StringTable.decode(80344) + metaDescription + StringTable.decode(80345) + name + StringTable.decode(80346) + title + StringTable.decode(80347)
  }
}
