package app.support;

import io.swagger.client.model.Contact;
import io.swagger.client.model.ContactExists;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Which of the customer's contacts are wallet customers.
 */
public interface ContactsApi {
    @POST("customer/contacts/exist")
    @Headers("Content-Type:application/json")
    Call<ContactExists> checkContactsExist(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Body ContactExists body);

    @POST("customer/contact/exist")
    @Headers("Content-Type:application/json")
    Call<String> checkContact(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId,
            @Header("X-mobile-number") String mobileNumber,
            @Body Contact body);
}
