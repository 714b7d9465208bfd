/*
 * Retrofit service for spending categories: one POST sets a monthly target, one GET reads category
 * totals for a month and year, and one GET pages transactions for a category between two dates.
 * Each method returns an unexecuted Call, and caller, mobile and user tokens travel as request
 * headers.
 */
package app.support;

import io.swagger.client.models.SpendingMoney;
import io.swagger.client.models.SpendingTarget;
import io.swagger.client.models.TransactionByCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SpendingCategoryApi {


    @Headers({"Content-Type:application/json"})
    @POST("moven/v1/spending-category/target")
    Call<Void> setSpendingTarget(@Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String walletToken, @Header("X-user-token") String userToken, @Header("Content-Type") String contentType, @Query("month") Integer month, @Query("year") Integer year, @Body SpendingTarget body);

    @GET("moven/v1/spending-category")
    Call<SpendingMoney> getSpendingCategory(@Header("X-language-key") String languageKey, @Header("X-mobile-number") String msisdn, @Header("X-security-token") String walletToken, @Header("X-user-token") String userToken, @Header("Content-Type") String contentType, @Query("month") Integer month, @Query("year") Integer year);

    /**
     * Dates are sent as the given strings; page and size select one slice of the result list.
     */
    @GET("moven/v1/spending-category/transaction")
    Call<List<TransactionByCategory>> getTransactionsByCategory(@Header("X-security-token") String walletToken, @Header("X-user-token") String userToken, @Header("X-mobile-number") String msisdn, @Query("category") String category, @Query("startDate") String fromDate, @Query("endDate") String toDate, @Query("page") Integer pageNumber, @Query("size") Integer pageSize);
}
