/*
 * Wraps one FawazeerQuestion in a Parcelable so it can be passed between screens, handing the
 * question's own serialization to its Parcelable implementation.
 */
package sa.com.brasafen.ui.fawazeer.navigation

import android.os.Parcel
import android.os.Parcelable

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion

data class FawazeerQuestionArgs(
    val question: FawazeerQuestion
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(question, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FawazeerQuestionArgs> {
        override fun createFromParcel(parcel: Parcel): FawazeerQuestionArgs {
            // This class's loader is passed so the nested question type can be resolved, and the
            // !! throws if no question was stored.
            return FawazeerQuestionArgs(
                question = parcel.readParcelable<FawazeerQuestion>(
                    FawazeerQuestionArgs::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<FawazeerQuestionArgs?> {
            return arrayOfNulls(size)
        }
    }
}
