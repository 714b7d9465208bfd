/*
 * Makes a string-to-string config map Parcelable. writeToParcel writes the entry count and then
 * each key and value, and Creator reads that same sequence back into a LinkedHashMap exposed
 * through CREATOR.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable

data class ConfigDto (
    val config: MutableMap<String, String>
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that the reader knows how many pairs follow, and changing this
        // order breaks createFromParcel.
        dest.writeInt(config.size)

        for ((key, value) in config) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "${StringTable.get(13681)}${config}${StringTable.get(13682)}"

    class Creator: Parcelable.Creator<ConfigDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = ConfigDto(
            parcel.readInt().let { size ->
                LinkedHashMap<String?, String?>(size).apply {
                    // A size of 2 reads four strings in turn: key, value, key, value.
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                }
            } as MutableMap<String, String>
        )

        override fun newArray(size: Int): Array<ConfigDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigDto> = Creator()
    }
}
