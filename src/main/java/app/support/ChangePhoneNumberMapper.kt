/*
 * Converts a change-phone-number response into a ChangePhoneNumberResult, treating a null result
 * field as false.
 */
package app.support

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberResponse

class ChangePhoneNumberMapper {
    fun map(
        response: ChangePhoneNumberResponse,
    ): ChangePhoneNumberResult {
        return ChangePhoneNumberResult(
            response.result ?: false
        )
    }
}
