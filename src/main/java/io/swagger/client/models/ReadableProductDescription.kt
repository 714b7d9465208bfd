/*
 * Holds nine optional description fields for a product, each nullable and defaulting to null, so
 * any subset can be passed by name; equality, hashing and copy cover all nine properties.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductDescription (

  val id: Long? = null,
  val name: String? = null,
  val description: String? = null,
  val friendlyUrl: String? = null,
  val title: String? = null,
  val highlights: String? = null,
  val keyWords: String? = null,
  val language: String? = null,
  val metaDescription: String? = null
) {
  /**
   * Joins text from StringTable.decode for keys 31195 to 31204 with the fields in declaration
   * order, so a null field prints as null.
   */
  override fun toString(): String {
    return StringTable.decode(31195) + id + StringTable.decode(31196) + name + StringTable.decode(31197) + description + StringTable.decode(31198) + friendlyUrl + StringTable.decode(31199) + title + StringTable.decode(31200) + highlights + StringTable.decode(31201) + keyWords + StringTable.decode(31202) + language + StringTable.decode(31203) + metaDescription + StringTable.decode(31204)
  }
}
