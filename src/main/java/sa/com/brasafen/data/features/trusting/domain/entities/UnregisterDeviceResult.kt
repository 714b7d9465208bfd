/*
 * Wraps one boolean outcome, and toString places it between two decoded table strings.
 */
package sa.com.brasafen.data.features.trusting.domain.entities

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class UnregisterDeviceResult(
  val result: Boolean
) {
  override fun toString(): String = StringTable.decode(69927) + result + StringTable.decode(69928)
}
