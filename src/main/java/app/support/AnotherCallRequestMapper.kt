package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateCardVerificationCallRequest

class AnotherCallRequestMapper {
    /**
     * The label's count becomes the account index and its name becomes the call reference.
     */
    fun toAnotherCallRequest(callbackInfo: CountedLabel): RequestAnotherActivateCardVerificationCallRequest =
        RequestAnotherActivateCardVerificationCallRequest(
            accountIndex = callbackInfo.count,
            verificationCallReference = callbackInfo.name,
        )
}
