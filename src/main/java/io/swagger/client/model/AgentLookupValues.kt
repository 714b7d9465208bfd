/*
 * A lookup option made of an id, a title and an image URL that implements CommonSelectedItem and
 * can travel through an Android Parcel. writeToParcel writes the three strings in the order that
 * createFromParcel reads them back.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName
import sa.com.brasafen.data.model.CommonSelectedItem

/**
 * Gson maps Id and Name through the annotations, and imageUrl uses its own property name as the
 * key.
 */
@Keep
data class AgentLookupValues constructor(
    @SerializedName("Id") override val id:String,
    @SerializedName("Name") override val title:String,
    override val imageUrl:String
) :
    CommonSelectedItem, Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AgentLookupValues) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (imageUrl != other.imageUrl) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return StringTable.decode(60688) + id +
        StringTable.decode(60689) + title +
        StringTable.decode(60690) + imageUrl +
        StringTable.decode(60691)
  }

  /**
   * The write order must match the read order in createFromParcel; swapping any two lines would
   * put values in the wrong properties.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(imageUrl)
  }

  class Creator : Parcelable.Creator<AgentLookupValues> {
    override fun createFromParcel(parcel: Parcel): AgentLookupValues {
      // Each !! throws NullPointerException if the parcel holds a null or runs out of strings, so
      // all three values have to be present.
      return AgentLookupValues(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AgentLookupValues?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AgentLookupValues> = Creator()
  }
}
