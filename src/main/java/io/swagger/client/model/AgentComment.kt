/*
 * Describes a comment entry as Gson maps it from capitalised JSON keys such as CustomerCommentType
 * and MaxLength, with optional lookup values and a separate customerComment property. equals,
 * hashCode and toString are written by hand and cover all eight properties.
 */
package io.swagger.client.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class AgentComment(

  @SerializedName("CustomerCommentType") val customerCommentType: Int?,
  @SerializedName("Required") val required: Boolean?,
  @SerializedName("Comment") var comment: String?,
  @SerializedName("MaxLength") val maxLength: Int?,
  @SerializedName("MinLength") val minLength: Int?,
  @SerializedName("ValidateNote") val validateNote: String?,
  val lookupValues: List<AgentLookupValues>?,
  var customerComment: String? = StringTable.decode(46803)
) {
  /**
   * comment and customerComment are var and take part in equality. Changing either one changes
   * equals and hashCode, which can strand the object inside a hash-based collection.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AgentComment) return false

    if (customerCommentType != other.customerCommentType) return false
    if (required != other.required) return false
    if (comment != other.comment) return false
    if (maxLength != other.maxLength) return false
    if (minLength != other.minLength) return false
    if (validateNote != other.validateNote) return false
    if (lookupValues != other.lookupValues) return false
    if (customerComment != other.customerComment) return false

    return true
  }

  override fun hashCode(): Int {
    // A null property contributes 0, and each step multiplies the running value by 31 before
    // adding the next hash.
    var result = customerCommentType?.hashCode() ?: 0
    result = 31 * result + (required?.hashCode() ?: 0)
    result = 31 * result + (comment?.hashCode() ?: 0)
    result = 31 * result + (maxLength?.hashCode() ?: 0)
    result = 31 * result + (minLength?.hashCode() ?: 0)
    result = 31 * result + (validateNote?.hashCode() ?: 0)
    result = 31 * result + (lookupValues?.hashCode() ?: 0)
    result = 31 * result + (customerComment?.hashCode() ?: 0)
    return result
  }

  /**
   * String-table fragments alternate with the property values, and null values print as "null".
   */
  override fun toString(): String {
    return StringTable.decode(46804) + customerCommentType +
        StringTable.decode(46805) + required +
        StringTable.decode(46806) + comment +
        StringTable.decode(46807) + maxLength +
        StringTable.decode(46808) + minLength +
        StringTable.decode(46809) + validateNote +
        StringTable.decode(46810) + lookupValues +
        StringTable.decode(46811) + customerComment +
        StringTable.decode(46812)
  }
}
