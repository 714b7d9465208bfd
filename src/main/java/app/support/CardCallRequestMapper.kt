package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateCardVerificationCallRequest

class CardCallRequestMapper {

    /**
     * Passes id then value, matching the order of the request's constructor parameters.
     */
    fun buildAnotherCallRequest(validationCode: ValidationCode): RequestAnotherCreateCardVerificationCallRequest {
        return RequestAnotherCreateCardVerificationCallRequest(validationCode.id, validationCode.value)
    }
}
