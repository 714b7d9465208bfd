package app.support

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberResponse

class ChangePhoneNumberMapper {
    fun map(
        response: ChangePhoneNumberResponse,
    ): FlagValue2 {
        // A missing result counts as the flag being off.
        return FlagValue2(
            response.result ?: false
        )
    }
}
