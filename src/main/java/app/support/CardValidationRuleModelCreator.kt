/*
 * Rebuilds CardValidationRuleModel objects from a Parcel by reading three strings in a fixed
 * order, which must match the order they were written. newArray returns an array with every slot
 * null.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

class CardValidationRuleModelCreator : Parcelable.Creator<CardValidationRuleModel?> {
    override fun createFromParcel(`in`: Parcel): CardValidationRuleModel? {
        return CardValidationRuleModel(`in`.readString(), `in`.readString(), `in`.readString())
    }

    override fun newArray(size: Int): Array<CardValidationRuleModel?> {
        return arrayOfNulls(size)
    }
}
