/*
 * Declares the Retrofit endpoints for registration, login, logoff, unregistering and password
 * reset; each path has no leading slash, so it resolves against the base URL of the Retrofit
 * instance that builds this interface. Two call styles coexist: Single methods take only a JSON
 * body and go through the RxJava3 call adapter, while Call methods also take per-request headers
 * for platform, language, version, build number, message id, location, tokens, device and mobile
 * number, and the caller executes or enqueues them. Path prefixes differ from method to method,
 * and some paths have none, so changing one endpoint's prefix does not carry over to the others.
 */
package app.support;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.ForgetPassword;
import io.swagger.client.model.ForgetPasswordValidate;
import io.swagger.client.model.Login;
import io.swagger.client.model.Register;
import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Authentication and registration endpoints.
 */
public interface AuthApi {

    /**
     * Registers a new customer account.
     *
     * @param register the registration payload
     * @return single emitting the customer detail
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("v8/auth/register")
    Single<CustomerDetail> register(@Body Register register);

    /**
     * Posts to the same path as register but returns a Call and adds per-request headers next to
     * the fixed Content-Type header. Retrofit leaves out any header whose argument is null, so
     * callers can pass null for values they lack, and the Integer build number is sent in its
     * string form. Unlike login, this method sends no X-device-id header. A Retrofit Call runs
     * only once, so a retry needs clone(); the Register body is serialized by whichever converter
     * the Retrofit instance was built with.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("v8/auth/register")
    Call<CustomerDetail> registerWithHeaders(
        @Header("X-platform") final String platform,
        @Header("X-language-key") final String languageKey,
        @Header("X-version") final String version,
        @Header("X-build-number") final Integer buildNumber,
        @Header("X-message-id") final String messageId,
        @Header("X-security-token") final String securityToken,
        @Header("X-mobile-number") final String mobileNumber,
        @Header("X-latitude") final String latitude,
        @Header("X-longitude") final String longitude,
        @Body Register register);

    /**
     * Authenticates a customer using credentials.
     *
     * @param login the login payload
     * @return call emitting the customer detail
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("v8/auth/login")
    Call<CustomerDetail> login(
        @Header("X-platform") final String platform,
        @Header("X-language-key") final String languageKey,
        @Header("X-version") final String version,
        @Header("X-build-number") final Integer buildNumber,
        @Header("X-message-id") final String messageId,
        @Header("X-security-token") final String securityToken,
        @Header("X-device-id") final String deviceId,
        @Header("X-mobile-number") final String mobileNumber,
        @Header("X-latitude") final String latitude,
        @Header("X-longitude") final String longitude,
        @Body Login login);

    // ---------------------------------------------------------------
    // Password reset — RxJava3 Single
    // ---------------------------------------------------------------

    /**
     * Requests a password reset before re-registering.
     *
     * @param model the forget-password payload
     * @return single emitting the customer detail
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("v8/auth/forgetPasswordBeforeReRegister")
    Single<CustomerDetail> submitForgetPassword(@Body ForgetPassword model);

    /**
     * Posts a ForgetPasswordValidate body to a path with no version prefix and emits Successful
     * rather than customer detail. As a Single it sends only the fixed Content-Type header, none
     * of the per-request headers that validateForgetPassword takes. Through the RxJava3 adapter,
     * the request is made on subscription, each new subscription issues a new request, and a
     * non-2xx reply reaches onError as an HttpException rather than onSuccess. Callers that need
     * the error body must read it from that exception.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("auth/forgetPassword/validateBeforeReRegister")
    Single<Successful> validateForgetPasswordBeforeReRegister(@Body ForgetPasswordValidate model);

    // ---------------------------------------------------------------
    // Lifecycle — Call with headers
    // ---------------------------------------------------------------

    /**
     * Unregisters the current customer account.
     *
     * @return call emitting a successful result
     */
    @DELETE("v2/auth/unregister")
    Call<Successful> unregister(
        @Header("X-platform") final String platform,
        @Header("X-language-key") final String languageKey,
        @Header("X-version") final String version,
        @Header("X-build-number") final Integer buildNumber,
        @Header("X-message-id") final String messageId,
        @Header("X-latitude") final String latitude,
        @Header("X-longitude") final String longitude,
        @Header("X-user-token") final String userToken,
        @Header("X-security-token") final String securityToken,
        @Header("X-device-id") final String deviceId,
        @Header("X-mobile-number") final String mobileNumber);

    /**
     * Logs off the current authenticated session.
     *
     * @return call emitting a successful result
     */
    @DELETE("auth/logoff")
    Call<Successful> logoff(
        @Header("X-platform") final String platform,
        @Header("X-language-key") final String languageKey,
        @Header("X-version") final String version,
        @Header("X-build-number") final Integer buildNumber,
        @Header("X-message-id") final String messageId,
        @Header("X-latitude") final String latitude,
        @Header("X-longitude") final String longitude,
        @Header("X-user-token") final String userToken,
        @Header("X-security-token") final String securityToken,
        @Header("X-device-id") final String deviceId,
        @Header("X-mobile-number") final String mobileNumber);

    /**
     * Requests a password reset for an existing account.
     *
     * @param model the forget-password payload
     * @return call emitting the customer detail
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("v7/auth/forgetPassword")
    Call<CustomerDetail> forgetPassword(
        @Header("X-platform") final String platform,
        @Header("X-language-key") final String languageKey,
        @Header("X-version") final String version,
        @Header("X-build-number") final Integer buildNumber,
        @Header("X-message-id") final String messageId,
        @Header("X-latitude") final String latitude,
        @Header("X-longitude") final String longitude,
        @Header("X-security-token") final String securityToken,
        @Header("X-device-id") final String deviceId,
        @Header("X-mobile-number") final String mobileNumber,
        @Body ForgetPassword model);

    /**
     * Validates a password reset for an existing account.
     *
     * @param model the forget-password validate payload
     * @return call emitting a successful result
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("auth/forgetPassword/validate")
    Call<Successful> validateForgetPassword(
        @Header("X-platform") final String platform,
        @Header("X-language-key") final String languageKey,
        @Header("X-version") final String version,
        @Header("X-build-number") final Integer buildNumber,
        @Header("X-message-id") final String messageId,
        @Header("X-latitude") final String latitude,
        @Header("X-longitude") final String longitude,
        @Header("X-security-token") final String securityToken,
        @Header("X-device-id") final String deviceId,
        @Header("X-mobile-number") final String mobileNumber,
        @Body ForgetPasswordValidate model);
}
