/*
 * Retrofit interface for the service-line endpoints: listing all service lines, deleting one by
 * bill account number, and listing loyalty service lines. Every method sends the same eleven
 * headers: platform, language key, app version, build number, message id, latitude, longitude,
 * user token, mobile number, security token and device id. The delete method also fills one path
 * segment. Each method returns an unexecuted Call, so the caller chooses between execute and
 * enqueue.
 */
package app.support;

import io.swagger.client.model.ServiceLine;
import io.swagger.client.model.ServiceLineList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ServiceLineApi {
    /**
     * Relative paths resolve against the base URL of the Retrofit instance that creates this
     * interface. A null header argument makes Retrofit leave that header out of the request.
     */
    @GET("serviceLines")
    Call<ServiceLineList> getServiceLines(@Header("X-platform") String platform,
                                          @Header("X-language-key") String languageKey,
                                          @Header("X-version") String version,
                                          @Header("X-build-number") Integer buildNumber,
                                          @Header("X-message-id") String messageId,
                                          @Header("X-latitude") String latitude,
                                          @Header("X-longitude") String longitude,
                                          @Header("X-user-token") String userToken,
                                          @Header("X-mobile-number") String mobileNumber,
                                          @Header("X-security-token") String securityToken,
                                          @Header("X-device-id") String deviceId);

    /**
     * Retrofit URL-encodes the account number and substitutes it into the path; a null value makes
     * Retrofit throw while building the request.
     */
    @DELETE("serviceLine/{billAccountNumber}")
    Call<ServiceLineList> deleteServiceLine(@Header("X-platform") String platform,
                                            @Header("X-language-key") String languageKey,
                                            @Header("X-version") String version,
                                            @Header("X-build-number") Integer buildNumber,
                                            @Header("X-message-id") String messageId,
                                            @Header("X-latitude") String latitude,
                                            @Header("X-longitude") String longitude,
                                            @Header("X-user-token") String userToken,
                                            @Header("X-mobile-number") String mobileNumber,
                                            @Header("X-security-token") String securityToken,
                                            @Header("X-device-id") String deviceId,
                                            @Path("billAccountNumber") String billAccountNumber);

    /**
     * Unlike the other two methods, this one returns a plain list of ServiceLine rather than a
     * ServiceLineList.
     */
    @GET("serviceLines/loyalty")
    Call<List<ServiceLine>> getLoyaltyServiceLines(@Header("X-platform") String platform,
                                                   @Header("X-language-key") String languageKey,
                                                   @Header("X-version") String version,
                                                   @Header("X-build-number") Integer buildNumber,
                                                   @Header("X-message-id") String messageId,
                                                   @Header("X-latitude") String latitude,
                                                   @Header("X-longitude") String longitude,
                                                   @Header("X-user-token") String userToken,
                                                   @Header("X-mobile-number") String mobileNumber,
                                                   @Header("X-security-token") String securityToken,
                                                   @Header("X-device-id") String deviceId);
}
