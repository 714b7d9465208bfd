/*
 * A Retrofit service interface for security-token endpoints. It can request and submit a
 * forget-passcode SMS OTP on both plain and v2 paths, update the token with an OTP or with
 * key-signing data, and post a PIN. Every method returns either a Call, for execute or enqueue, or
 * an RxJava3 Single, and sends a fixed JSON Content-Type with a request body. All methods take the
 * same run of X- headers for platform, language, version, build number, message id, latitude,
 * longitude, user token, security token, device id and mobile number. The one exception is
 * updateSecurityTokenOtp, which sends no device-id header.
 */
package app.support;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest;
import io.swagger.client.model.ForgotPasswordOtpSubmitRequest;
import io.swagger.client.model.KeySigning;
import io.swagger.client.model.OTP;
import io.swagger.client.model.Pin;
import io.swagger.client.model.SecurityToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL, and that URL
 * must end with a slash. A Call can be executed only once, so a retry needs clone(). A Single
 * sends its request on each subscription and needs an RxJava3 call adapter factory registered on
 * the Retrofit builder. A header argument passed as null is left out of the request, and
 * buildNumber is sent as its decimal text. Bodies go through whatever converter the Retrofit
 * instance is built with.
 */
public interface SecurityTokenApi {
  /**
   * Requests a forget-passcode SMS OTP.
   * @return Call&lt;OTP&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("securityToken/CreateForgetPasscodeSmsOtp")
  Call<OTP> createForgetPasscodeSmsOtpCall(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body CreateForgetPasscodeSmsOtpSecurityTokenRequest body
  );

  /**
   * Requests a forget-passcode SMS OTP.
   * @return Single&lt;OTP&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("securityToken/CreateForgetPasscodeSmsOtp")
  Single<OTP> createForgetPasscodeSmsOtpRx(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body CreateForgetPasscodeSmsOtpSecurityTokenRequest body
  );

  /**
   * Requests a forget-passcode SMS OTP (v2 endpoint).
   * @return Call&lt;OTP&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("v2/securityToken/CreateForgetPasscodeSmsOtp")
  Call<OTP> createForgetPasscodeSmsOtpV2Call(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body CreateForgetPasscodeSmsOtpSecurityTokenRequest body
  );

  /**
   * Requests a forget-passcode SMS OTP (v2 endpoint).
   * @return Single&lt;OTP&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("v2/securityToken/CreateForgetPasscodeSmsOtp")
  Single<OTP> createForgetPasscodeSmsOtpV2Rx(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body CreateForgetPasscodeSmsOtpSecurityTokenRequest body
  );

  /**
   * Submits the forget-passcode SMS OTP.
   * @return Call&lt;SecurityToken&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("securityToken/SubmitForgetPasscodeSmsOtp")
  Call<SecurityToken> submitForgetPasscodeSmsOtp(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body ForgotPasswordOtpSubmitRequest body
  );

  /**
   * Submits the forget-passcode SMS OTP (v2 endpoint).
   * @return Call&lt;SecurityToken&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("v2/securityToken/SubmitForgetPasscodeSmsOtp")
  Call<SecurityToken> submitForgetPasscodeSmsOtpV2(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body ForgotPasswordOtpSubmitRequest body
  );

  /**
   * Submits the forget-passcode SMS OTP (v2 endpoint).
   * @return Single&lt;SecurityToken&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("v2/securityToken/SubmitForgetPasscodeSmsOtp")
  Single<SecurityToken> submitForgetPasscodeSmsOtpV2Rx(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body ForgotPasswordOtpSubmitRequest body
  );

  /**
   * Submits an OTP for the security token.
   * @return Call&lt;SecurityToken&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @PUT("securityToken/otp")
  Call<SecurityToken> updateSecurityTokenOtp(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-mobile-number") String xMobileNumber, @Body OTP body
  );

  /**
   * Submits key signing data for the security token.
   * @return Call&lt;SecurityToken&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @PUT("securityToken/keySigning")
  Call<SecurityToken> updateKeySigning(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body KeySigning body
  );

  /**
   * Submits the PIN for the security token.
   * @return Call&lt;SecurityToken&gt;
   */
  
  @Headers({
    "Content-Type:application/json;charset=UTF-8"
  })
  @POST("securityToken/pin")
  Call<SecurityToken> submitPin(
          @Header("X-platform") String platform, @Header("X-language-key") String langId, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String xMobileNumber, @Body Pin body
  );
}
