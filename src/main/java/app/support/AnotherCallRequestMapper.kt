package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateCardVerificationCallRequest

class AnotherCallRequestMapper {
    /**
     * The label's count becomes the reference number and its name becomes the phone number.
     */
    fun toAnotherCallRequest(callbackInfo: CountedLabel): RequestAnotherActivateCardVerificationCallRequest =
        RequestAnotherActivateCardVerificationCallRequest(
            referenceNumber = callbackInfo.count,
            phoneNumber = callbackInfo.name,
        )
}
