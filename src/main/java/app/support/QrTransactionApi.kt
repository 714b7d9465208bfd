/*
 * Declares Retrofit calls that post a QR model to the two QR transaction inquiry endpoints.
 */
package app.support

import retrofit2.http.Body
import retrofit2.http.POST
import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel

interface QrTransactionApi {
    @POST("transaction/qr/inquiry")
    suspend fun inquire(@Body body: QRModel): QRTransactionRemote

    /**
     * Takes the same body and returns the same response type as inquire; only the path differs.
     */
    @POST("transaction/qr/v2/inquiry")
    suspend fun inquireV2(@Body body: QRModel): QRTransactionRemote
}
