/*
 * Retrofit service for remittance transactions. Each suspend call maps one relative path, resolved
 * against the Retrofit base URL, and uses the Swagger or remote model types as JSON bodies.
 */
package app.support

import io.swagger.client.model.RemittanceTransaction
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRemoteModel
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody
import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCitiesRemoteModel

interface RemittanceTransactionApi {
    /**
     * Sends the transaction and returns the server's updated copy of it.
     */
    @POST("remittance/transaction/begin")
    suspend fun beginTransaction(@Body body: RemittanceTransaction): RemittanceTransaction

    /**
     * Takes no parameters and returns the city list model.
     */
    @GET("remittance/transaction/pakistanCities")
    suspend fun getPakistanCities(): PakistanCitiesRemoteModel

    @POST("remittance/transaction/editPakistanBeneficiary")
    suspend fun editPakistanBeneficiary(@Body body: EditPakistanBeneficiaryRequestBody): EditPakistanBeneficiaryRemoteModel
}
