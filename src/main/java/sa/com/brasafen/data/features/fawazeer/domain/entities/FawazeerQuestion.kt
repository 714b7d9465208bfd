/*
 * Holds one question with its texts, scoring strings, type enums, timestamps, answered flag and
 * answer list, and flattens it into a Parcel by hand. writeToParcel emits fields in a fixed order
 * and CREATOR.createFromParcel reads them back in exactly that order, so both sides must change
 * together. Enums go through their own writeToParcel and creators, and the answer list is framed
 * by a leading count.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerQuestion(
    val id: String,
    val title: String,
    val body: String,
    val icon: String?,
    val points: String,
    val rewards: String,
    val questionType: FawazeerQuestionType,
    val questionCategory: FawazeerCategoryType,
    val answerType: FawazeerAnswerType,
    val endDateTime: Long,
    val startDateTime: Long,
    val luckyTimeStartTime: Long,
    val luckyTimeEndTime: Long,
    val currentDateTime: Long,
    val isAnswered: Boolean,
    val gainedPoints: String,
    val streak: String,
    @SerializedName("answers")
    val answers: List<FawazeerAnswer>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(icon)
        parcel.writeString(points)
        parcel.writeString(rewards)
        questionType.writeToParcel(parcel, flags)
        questionCategory.writeToParcel(parcel, flags)
        answerType.writeToParcel(parcel, flags)
        parcel.writeLong(endDateTime)
        parcel.writeLong(startDateTime)
        parcel.writeLong(luckyTimeStartTime)
        parcel.writeLong(luckyTimeEndTime)
        parcel.writeLong(currentDateTime)
        // The flag travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isAnswered) 1 else 0)
        parcel.writeString(gainedPoints)
        parcel.writeString(streak)
        // The count goes first so the reader knows how many answers follow; an empty list writes
        // just 0.
        parcel.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FawazeerQuestion> {
        /**
         * Non-null properties are read with !!, so a null where a string is expected throws
         * NullPointerException; only icon may come back null.
         */
        override fun createFromParcel(parcel: Parcel): FawazeerQuestion {
            return FawazeerQuestion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                FawazeerQuestionType.createFromParcel(parcel),
                parcelableCreator<FawazeerCategoryType>().createFromParcel(parcel),
                parcelableCreator<FawazeerAnswerType>().createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<FawazeerAnswer>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<FawazeerAnswer>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FawazeerQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
