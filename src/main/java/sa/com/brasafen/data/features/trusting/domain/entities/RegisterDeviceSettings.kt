/*
 * Pairs a reference number and next action with IVR settings and a service code, both nullable.
 */
package sa.com.brasafen.data.features.trusting.domain.entities

import androidx.annotation.Keep

@Keep
class RegisterDeviceSettings(
  val referenceNumber: String,
  val nextAction: NextAction,
  val ivrSettings: IVRSettings?,
  val nafathServiceCode: String?
)
