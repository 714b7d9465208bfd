/*
 * Carries a single non-null string describing the unregister flow.
 */
package sa.com.brasafen.data.features.trusting.domain.entities.dto

import androidx.annotation.Keep

@Keep
class UnregisterDeviceDto(val unregisterDeviceFlow: String)
