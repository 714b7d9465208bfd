package sa.com.brasafen.ui.fragment.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.support.CardValidationRuleModelCreator

/**
 * One card PIN rule: its type, the rule value (a pattern the PIN is matched against) and the message
 * shown when the PIN breaks it.
 */
data class CardValidationRuleModel(val valueType: String, val ruleValue: String, val errorMessage: String) : Parcelable {

    override fun describeContents(): Int = 0

    /** Written in the order [CardValidationRuleModelCreator] reads them back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(valueType)
        dest.writeString(ruleValue)
        dest.writeString(errorMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardValidationRuleModel?> = CardValidationRuleModelCreator()
    }
}
