/*
 * Declares Retrofit endpoints on the "apps" path. A GET yields the list through an RxJava Single,
 * while a POST and a DELETE return Retrofit Calls of the resulting list. Every method takes the
 * same eleven request headers in the same order, so callers supply platform, language, version,
 * build number, message id, location, tokens, device id and mobile number on each call.
 */
package app.support;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.App;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppsApi {
    /**
     * Returns a Single, so the request is made on subscription and emits the whole list once or
     * fails with an error.
     */
    @GET("apps")
    Single<List<App>> getApps(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10);

    /**
     * Sends the App as the JSON request body with an explicit UTF-8 content type header.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("apps")
    Call<List<App>> addApp(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10, @Body App app);

    /**
     * Identifies the app to remove through the appId query parameter rather than a body.
     */
    @DELETE("apps")
    Call<List<App>> deleteApp(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10, @Query("appId") String appId);
}
