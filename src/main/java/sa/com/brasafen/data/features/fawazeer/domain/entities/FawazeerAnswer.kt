/*
 * One answer option with selected and correct flags, made Parcelable by @Parcelize so it can be
 * put in Android Bundles.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FawazeerAnswer(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val isCorrect:Boolean
) : Parcelable
