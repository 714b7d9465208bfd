/*
 * Wraps dashboard questions in one Parcelable so the whole list passes as a single value.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FawazeerDashboardQuestionList(val questions: List<FawazeerDashboardQuestion>) : Parcelable
