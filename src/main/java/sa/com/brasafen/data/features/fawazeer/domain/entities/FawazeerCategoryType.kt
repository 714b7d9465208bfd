/*
 * Names the three question categories, daily, weekly and bonus; Parcelable via @Parcelize.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FawazeerCategoryType: Parcelable {
    DAILY, WEEKLY, BONUS
}
