package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateCardVerificationCallRequest

class CardCallRequestMapper {

    /**
     * Passes the code then the text, matching the order of the request's constructor parameters.
     */
    fun buildAnotherCallRequest(validationCode: ValidationCode): RequestAnotherCreateCardVerificationCallRequest {
        return RequestAnotherCreateCardVerificationCallRequest(validationCode.code, validationCode.text)
    }
}
