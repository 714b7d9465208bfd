/*
 * Lists a question's outcomes: right, wrong, their LUCKY variants, or not answered; Parcelable via
 * @Parcelize.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FawazeerAnswerType: Parcelable {
    RIGHT, WRONG, LUCKY_RIGHT, LUCKY_WRONG, NOT_ANSWERED
}
