package app.support

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberRequestBody

class ChangePhoneNumberFlows(private val repository: ChangePhoneNumberApi) : BaseApiRepository(),
    ChangePhoneNumberSource {
    /**
     * Both calls go through flowCall on BaseApiRepository; only the submit call sends a
     * request body.
     */
    override fun observeState() = flowCall { repository.validateChangeNumber() }

    override fun submitChangeRequest(body: ChangePhoneNumberRequestBody) =
        flowCall { repository.changeNumber(body) }
}
