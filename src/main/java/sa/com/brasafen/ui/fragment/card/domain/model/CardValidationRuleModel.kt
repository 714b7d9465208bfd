package sa.com.brasafen.ui.fragment.card.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.support.CardValidationRuleModelCreator

/**
 * One PIN rule of the card screens: its type, the pattern a PIN is matched against and the message
 * shown when it matches. Parceled as three strings in that order, the order CREATOR reads them.
 */
data class CardValidationRuleModel(
    val ruleType: String,
    val ruleValue: String,
    val errorMessage: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardValidationRuleModel?> = CardValidationRuleModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ruleType)
        parcel.writeString(ruleValue)
        parcel.writeString(errorMessage)
    }
}
