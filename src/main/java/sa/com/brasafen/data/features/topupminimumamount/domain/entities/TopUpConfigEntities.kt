/*
 * Domain holder for a nullable top-up amount, with no JSON key mappings.
 */
package sa.com.brasafen.data.features.topupminimumamount.domain.entities

import androidx.annotation.Keep

@Keep
data class TopUpConfigEntities(
    val amount: Double?
)
