package io.swagger.client.models

import app.support.StringTable

/**
 * @param description description of the option (localized)
 * @param lang language
 * @param optionValues option values list
 * @param readOnly is read only
 **/
data class ReadableShoppingCartOption (

  val id: Long? = null,

  val code: String? = null,

  val description: ReadableProductOptionDescription? = null,

  val lang: String? = null,

  val name: String? = null,

  val optionValues: List<ReadableProductOptionValue>? = null,

  val readOnly: Boolean? = null,

  val type: String? = null



) {
    /**
     * Eight fields sit between nine consecutive StringTable entries (57388–57396) in declaration
     * order. Null fields print as "null", and description and optionValues print through their own
     * toString.
     */
    override fun toString(): String = StringTable.decode(57388) + id + StringTable.decode(57389) + code + StringTable.decode(57390) + description + StringTable.decode(57391) + lang + StringTable.decode(57392) + name + StringTable.decode(57393) + optionValues + StringTable.decode(57394) + readOnly + StringTable.decode(57395) + type + StringTable.decode(57396)
}
