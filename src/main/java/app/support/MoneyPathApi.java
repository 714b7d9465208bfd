/*
 * Retrofit interface for one GET request that returns a MoneyPath, sending four headers plus month
 * and year query parameters.
 */
package app.support;

import io.swagger.client.model.MoneyPath;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface  MoneyPathApi {
    /**
     * Retrofit leaves a null month or year out of the query string.
     */
    @GET("moven/moneyPath")
    Call<MoneyPath> getMoneyPath(@Header("X-mobile-number") String mobileNumber,
                                 @Header("X-security-token") String securityToken, @Header("X-user-token") String userToken, @Header("Content-Type") String header, @Query("month") Integer month, @Query("year") Integer year);

}
