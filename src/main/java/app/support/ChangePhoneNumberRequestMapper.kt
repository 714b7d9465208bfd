package app.support

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberRequestBody

class ChangePhoneNumberRequestMapper {

    /**
     * The holder's text is passed unchanged as phoneNumber, with no trimming or checks.
     */
    fun toRequestBody(input: TextHolder): ChangePhoneNumberRequestBody {
        return ChangePhoneNumberRequestBody(phoneNumber = input.getText())
    }
}
