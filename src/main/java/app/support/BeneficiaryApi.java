/*
 * Declares a Retrofit endpoint that performs a GET on the relative path "beneficiary". It sends
 * each argument as the request header named in its annotation and decodes the body into a list of
 * Beneficiary. The returned Call sends nothing until it is executed or enqueued.
 */
package app.support;

import io.swagger.client.model.Beneficiary;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface BeneficiaryApi {
    @GET("beneficiary")
    Call<List<Beneficiary>> getBeneficiaries(@Header("X-platform") String platform, @Header("X-language-key") String key, @Header("X-version") String version, @Header("X-build-number") Integer num, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber);
}
