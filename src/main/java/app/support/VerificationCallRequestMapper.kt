package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallRequest

class VerificationCallRequestMapper {

    /**
     * Copies code then message. Argument order must match the request constructor.
     */
    fun map(
        value: CodeMessagePair
    ) = CreateCardVerificationCallRequest(
        value.code,
        value.message
    )

}
