/*
 * Carries one of four action types with a request code and reference id, both nullable.
 */
package sa.com.brasafen.data.features.trusting.domain.entities.dto

import androidx.annotation.Keep

@Keep
class FullRegisterDeviceDto(
  val nafathRequestCode: String?,
  val referenceId: String?,
  val actionType: ActionType
) {
  @Keep
  enum class ActionType {
    VERIFY_DEVICE, INQUIRY_IVR, VERIFY_NAFATH, RE_REQUEST_IVR
  }
}
