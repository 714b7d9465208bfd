package app.support

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberRequestBody

class ChangePhoneNumberRequestMapper {

    /**
     * The input's number is passed unchanged as the new number, with no trimming or checks.
     */
    fun toRequestBody(input: ChangePhoneNumberInput): ChangePhoneNumberRequestBody {
        return ChangePhoneNumberRequestBody(newPhoneNumber = input.phoneNumber)
    }
}
