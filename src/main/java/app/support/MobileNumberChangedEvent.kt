/*
 * Remittance details event carrying a changed mobile number as its value.
 */
package app.support

data class MobileNumberChangedEvent(val value: String) : RemittanceAdditionalInfoDetailsEvent()
