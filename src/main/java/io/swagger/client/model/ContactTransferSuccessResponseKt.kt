/*
 * Builds a ContactTransferSuccessResponse from a nullable TransactionDetail. It takes the phone
 * number from the detail's fields list and makes the amount non-negative.
 */
@file:JvmName("ContactTransferSuccessResponseKt")

package io.swagger.client.model

import kotlin.math.absoluteValue

/**
 * Returns the value of the first field of type PHONE, or null when the receiver, the list or a
 * match is missing.
 */
private fun TransactionDetail?.getMobileNumber() : String? {
    return this?.fields?.firstOrNull { it.type == Field.TypeEnum.PHONE }?.value
}

/**
 * An amount of "-25.5" becomes "25.5", and a missing or unparsable amount becomes "0.0".
 */
fun TransactionDetail?.toContactTransferSuccessResponse() = ContactTransferSuccessResponse(
        this?.transactionInfo?.id,
        getMobileNumber(),
        (this?.transactionInfo?.amount?.toDoubleOrNull() ?: 0.0).absoluteValue.toString(),
        this?.transactionInfo?.currency,
        this?.transactionInfo?.shareText
)
