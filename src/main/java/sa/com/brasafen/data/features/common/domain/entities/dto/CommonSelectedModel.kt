/*
 * Carries one selectable option together with its nested child options, and writes the whole tree
 * into an Android Parcel by hand. writeToParcel emits the fields in a fixed order, with booleans
 * as 1 or 0 and children as a count followed by each child written recursively. The Parcel
 * constructor reads them back in that same order and rebuilds each child through CREATOR.
 */
package sa.com.brasafen.data.features.common.domain.entities.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommonSelectedModel(
    val id: String,
    val name: String,
    val description: String,
    val icon: String,
    val enable: Boolean,
    val children: List<CommonSelectedModel>,
    val trigger: Boolean,
    val hasChildren: Boolean,
    val key: String,
    val isFreeTextRequired: Boolean
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel, because moving one read shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<CommonSelectedModel>(size).apply {
                // A count of 2 reads two whole children in turn, and each child consumes its own
                // fields and subtree before the next one starts.
                repeat(size) {
                    CommonSelectedModel.CREATOR.createFromParcel(parcel).apply {
                        add(this@apply)
                    }
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (trigger) 1 else 0)
        parcel.writeInt(if (hasChildren) 1 else 0)
        parcel.writeString(key)
        parcel.writeInt(if (isFreeTextRequired) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CommonSelectedModel> {
        override fun createFromParcel(parcel: Parcel): CommonSelectedModel = CommonSelectedModel(parcel)

        override fun newArray(size: Int): Array<CommonSelectedModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonSelectedModel> = Creator()
    }
}
