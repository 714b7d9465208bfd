/*
 * Converts a nullable WalletTransaction into a ContactTransferRequest. A null receiver or an
 * amount that does not parse gives null fields.
 */
@file:JvmName("ContactTransferRequestKt")

package io.swagger.client.model

fun WalletTransaction?.toContactTransferRequest() = ContactTransferRequest(
        this?.accountId,
        this?.amount?.toDoubleOrNull(),
        this?.customerNote,
        this?.mobileNumber,
        this?.purposeOfTransferId,
        this?.isQRTransfer
)
