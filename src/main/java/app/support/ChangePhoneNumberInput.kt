/*
 * Holds a single phone number string as input for changing a phone number.
 */
package app.support

class ChangePhoneNumberInput(val phoneNumber: String)
