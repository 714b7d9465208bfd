package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallRequest

class VerificationCallRequestMapper {

    /**
     * Copies eMobile then pin. Argument order must match the request constructor.
     */
    fun map(
        value: CardVerificationCall
    ) = CreateCardVerificationCallRequest(
        value.eMobile,
        value.pin
    )

}
