/*
 * Declares Retrofit endpoints for start-up data and for the lookup lists behind selection fields:
 * the init payload, the customer financial statement, cities and districts by id, and searches
 * over countries, cities, districts, employers and professions. Every lookup and search returns a
 * List of SelectItem, so one item type serves them all. The methods share header parameters but
 * not their order: getInit takes only eight, the by-id lookups end with device id, and the rest
 * place device id right after the user token, so positional arguments must follow each signature.
 */
package app.support;

import io.swagger.client.model.CitySearch;
import io.swagger.client.model.CustomerFinancialStatement;
import io.swagger.client.model.DistrictSearch;
import io.swagger.client.model.Init;
import io.swagger.client.model.ProfessionSearch;
import io.swagger.client.model.Search;
import io.swagger.client.model.SelectItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InitApi {
    /**
     * A GET with no path value or body that still sends the user and security tokens; its header
     * order matches the search methods, with device id after the user token.
     */
    @GET("init/customer/financial-statement")
    Call<CustomerFinancialStatement> getCustomerFinancialStatement(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken);

    /**
     * Sends only platform, language, version, build number, message id, location and mobile
     * number, with no user token, security token or device id.
     */
    @GET("init/v2")
    Call<Init> getInit(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-mobile-number") String mobileNumber);

    /**
     * The id fills the single path segment; the headers follow the GiftApi order and end with
     * device id.
     */
    @GET("init/location/city/{id}")
    Call<List<SelectItem>> getCityById(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Path("id") String id);

    /**
     * Same headers and return type as getCityById; only the path differs.
     */
    @GET("init/location/district/{id}")
    Call<List<SelectItem>> getDistrictById(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Path("id") String id);

    /**
     * Posts a CitySearch body as JSON and returns the matches as SelectItem entries.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("init/location/city")
    Call<List<SelectItem>> searchCities(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Body CitySearch citySearch);

    /**
     * Countries use the generic Search body rather than a dedicated search type.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("init/location/country")
    Call<List<SelectItem>> searchCountries(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Body Search search);

    /**
     * Posts a DistrictSearch body; its header order is the same as the other search calls.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("init/location/district")
    Call<List<SelectItem>> searchDistricts(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Body DistrictSearch districtSearch);

    /**
     * Shares the Search body type with searchCountries; its path sits directly under init, not
     * under init/location.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("init/employerSearch")
    Call<List<SelectItem>> searchEmployers(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Body Search search);

    /**
     * Takes a ProfessionSearch body and, like searchEmployers, uses a path directly under init.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("init/professionSearch")
    Call<List<SelectItem>> searchProfessions(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Body ProfessionSearch professionSearch);
}
