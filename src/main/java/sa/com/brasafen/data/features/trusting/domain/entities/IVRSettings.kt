/*
 * Bundles a waiting time, a poll interval and a three-state call status into one immutable value.
 */
package sa.com.brasafen.data.features.trusting.domain.entities

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class IVRSettings(
  val waitingTimeSec: Double,
  val pollIntervalSec: Double,
  val ivrCallStatus: IVRStatusEnum
) {
  @Keep
  enum class IVRStatusEnum {
    PENDING, ACCEPTED, REJECTED
  }

  /**
   * Replaces the generated data-class text by joining decoded table strings with the three fields
   * in declaration order.
   */
  override fun toString(): String = StringTable.decode(14268) + waitingTimeSec + StringTable.decode(14269) +
      pollIntervalSec + StringTable.decode(14270) + ivrCallStatus + StringTable.decode(14271)
}
