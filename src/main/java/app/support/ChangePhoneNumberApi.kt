/*
 * Declares two suspend Retrofit POST endpoints under v5/auth. The validation call sends no body.
 * The change call sends a ChangePhoneNumberRequestBody. Each call returns its own response model.
 */
package app.support

import retrofit2.http.Body
import retrofit2.http.POST
import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberRequestBody
import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberResponse
import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberValidationResponse

interface ChangePhoneNumberApi {

    @POST("v5/auth/changeMobileNumberValidate")
    suspend fun validateChangeNumber(): ChangePhoneNumberValidationResponse

    @POST("v5/auth/changeMobileNumber")
    suspend fun changeNumber(@Body body: ChangePhoneNumberRequestBody): ChangePhoneNumberResponse
}
