/*
 * Lists four next-action values, kept by name through code shrinking.
 */
package sa.com.brasafen.data.features.trusting.domain.entities

import androidx.annotation.Keep

@Keep
enum class NextAction {
 IVR, NAFATH, HOME, NONE
}
