package app.support;

import io.swagger.client.model.SpendMeter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The spend meter: the customer's spending records, page by page.
 */
public interface SpendingFeed {
    @GET("moven/v1/spend-meter")
    Call<SpendMeter> getRecords(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Query("page") Integer page,
            @Query("limit") Integer limit);
}
