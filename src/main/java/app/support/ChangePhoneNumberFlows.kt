package app.support

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberRequestBody

class ChangePhoneNumberFlows(private val repository: ChangePhoneNumberApi) : BaseApiRepository(),
    ChangePhoneNumberSource {
    /**
     * Both calls go through sendRequest from BaseApiRepository; only the submit call sends a
     * request body.
     */
    override fun observeState() = sendRequest { repository.validateChangeNumber() }

    override fun submitChangeRequest(body: ChangePhoneNumberRequestBody) =
        sendRequest { repository.changeNumber(body) }
}
