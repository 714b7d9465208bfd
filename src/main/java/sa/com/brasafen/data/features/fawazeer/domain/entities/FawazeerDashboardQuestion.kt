/*
 * Parcelable dashboard question carrying its category, answer outcome, points and clickable and
 * disabled flags. The five Long time fields are stored as given, and nothing here checks their
 * units or that a start comes before its end.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FawazeerDashboardQuestion(
    val id: Int,
    val title: String,
    val icon: String,
    val points: Int,
    val category: FawazeerCategoryType,
    val answerType: FawazeerAnswerType,
    val isAnswered: Boolean,
    val isClickable: Boolean,
    val isDisabled: Boolean,
    val endDateTime: Long,
    val startDateTime: Long,
    val luckyTimeStartTime: Long,
    val luckyTimeEndTime: Long,
    val currentDateTime: Long
) : Parcelable
