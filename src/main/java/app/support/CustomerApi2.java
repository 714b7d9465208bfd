/*
 * Declares customer endpoints as a Retrofit interface, where each method returns a Call that the
 * caller must execute or enqueue to send the request. The methods pass a shared set of request
 * headers, but in at least four different parameter orders (compare changePassword,
 * updateNationalAddress, executeMobileVerification and getPublicKey), so positional arguments must
 * follow each signature. In Retrofit, a null @Header or @Query value leaves that entry out of the
 * request. A null @Path or @Body value makes Retrofit throw instead. Methods with an @Headers
 * annotation also fix a JSON UTF-8 Content-Type for the serialized body.
 */
package app.support;

import io.swagger.client.model.Barcode;
import io.swagger.client.model.ChangePassword;
import io.swagger.client.model.Contact;
import io.swagger.client.model.CustomerAccounts;
import io.swagger.client.model.CustomerAddress;
import io.swagger.client.model.CustomerCarPlate;
import io.swagger.client.model.CustomerCards;
import io.swagger.client.model.CustomerCloseWalletResponse;
import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.CustomerImage;
import io.swagger.client.model.CustomerInfo;
import io.swagger.client.model.CustomerMobileVerificationExecuteResponse;
import io.swagger.client.model.CustomerMobileVerificationStatusResponse;
import io.swagger.client.model.CustomerPaymentCode;
import io.swagger.client.model.CustomerPaymentInquiry;
import io.swagger.client.model.CustomerProfileInfo;
import io.swagger.client.model.GiftBox;
import io.swagger.client.model.GiftBoxDetail;
import io.swagger.client.model.KYCV2Request;
import io.swagger.client.model.KYCV2Response;
import io.swagger.client.model.KYCV2ValidateResponse;
import io.swagger.client.model.Rayah;
import io.swagger.client.model.SelectItem;
import io.swagger.client.model.Successful;
import io.swagger.client.model.UploadProfileImage;
import io.swagger.client.models.CardPoints;
import io.swagger.client.models.RewardCardRequest;
import io.swagger.client.models.RewardCardType;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Grupo de endpoints con información relacionada al cliente.
 */
@Deprecated
public interface CustomerApi2 {
  
    /**
     * Posts to the verification path with no request body, so the server receives only the
     * headers. Here the security token comes before the device id, and the mobile number is the
     * last parameter, unlike in changePassword. Swapping two adjacent String arguments still
     * compiles but sends wrong header values. getMobileVerificationStatus uses the same path and
     * the same header order.
     */
    @POST("v1/customer/mobile-number-verification")
    Call<CustomerMobileVerificationExecuteResponse> executeMobileVerification(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId,@Header("X-mobile-number") String mobileNumber);
  
  
    /**
     * Cambia el password del cliente con sesion activa
     * Cambia el password del cliente con sesion activa
     * @param body Commando cambiar password (required)
     * @return Call&lt;Successful&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @POST("customer/changePassword")
    Call<Successful> changePassword(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @retrofit2.http.Body ChangePassword body);
  
    /**
     * Actualiza la direcion national del cliente
     * Actualiza la direcion national del cliente
     * @param body Direecion Nacional (required)
     * @return Call&lt;CustomerAddress&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @PUT("customer/nationalAddress")
    Call<CustomerAddress> updateNationalAddress(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken, @Header("X-mobile-number") String mobileNumber,@Header("X-device-id") String deviceId, @retrofit2.http.Body CustomerAddress body);
  
    /**
     * Agrega una placa del cliente
     * 
     * @param body Car Plate (required)
     * @return Call&lt;List&lt;CustomerCarPlate&gt;&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @POST("customer/plate")
    Call<List<CustomerCarPlate>> addCarPlate(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @retrofit2.http.Body CustomerCarPlate body);
  
    /**
     * Generates a payment code
     * 
     * @param body Payment Code request (required)
     * @return Call&lt;CustomerPaymentInquiry&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @POST("customer/paymentCode")
    Call<CustomerPaymentInquiry> createPaymentCode(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @retrofit2.http.Body CustomerPaymentCode body);
  
    /**
     * Sets KYC data for customer.
     * Updates KYC data for the customer.
     * @param body KYC Information. (required)
     * @return Call&lt;KYCV2Response&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @PUT("v2/customer/kyc")
    Call<KYCV2Response> updateKyc(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken, @Header("X-mobile-number") String mobileNumber,@Header("X-device-id") String deviceId, @retrofit2.http.Body KYCV2Request body);
  
    /**
     * Sets the shared secret of the customer
     * 
     * @param body shared secret request (required)
     * @return Call&lt;Successful&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @PUT("v2/customer/sharedSecret")
    Call<Successful> updateSharedSecret(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @retrofit2.http.Body SelectItem body);
  
    /**
     * uploads customer image at the server
     * 
     * @param body Profile Image (required)
     * @return Call&lt;CustomerImage&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @POST("customer/v3/updateProfileImage")
    Call<CustomerImage> uploadProfileImage(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @retrofit2.http.Body UploadProfileImage body);
  
    /**
     * Updates the cashback settings for current customer
     * 
     * @param body cashback settings
     * @return Call&lt;Void&gt;
     */
    
    @PUT("qitaf/cashback-settings")
    Call<Void> updateCashbackSettings(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @retrofit2.http.Body RewardCardRequest body);
  
    /**
     * Elimina una placa del cliente
     * 
     * @param plateId Car Plate (required)
     * @return Call&lt;List&lt;CustomerCarPlate&gt;&gt;
     */
    
    @DELETE("customer/plate/{plateId}")
    Call<List<CustomerCarPlate>> deleteCarPlate(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Path("plateId") String plateId);
  
    /**
     * Sets Rayah Details to the current customer
     * 
     * @param rayahType rayah type (required)
     * @param body Rayah (required)
     * @return Call&lt;Successful&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @POST("customer/rayah/{rayahType}")
    Call<Successful> submitRayah(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Path("rayahType") String rayahType, @retrofit2.http.Body Rayah body);
  
    /**
     * Confirms the close wallet request
     * 
     * @return Call&lt;Void&gt;
     */
    
    @POST("v1/customer/close-wallet/confirm")
    Call<Void> confirmCloseWallet(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId,@Header("X-mobile-number") String mobileNumber);
  
    /**
     * Gets KYC validation status for the customer.
     * Returns KYC validation status for the customer.
     * @param body KYC Information. (required)
     * @return Call&lt;KYCV2ValidateResponse&gt;
     */
      @Headers({
        "Content-Type:application/json;charset=UTF-8"
      })
    @POST("v2/customer/kyc/validate")
    Call<KYCV2ValidateResponse> validateKyc(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken, @Header("X-mobile-number") String mobileNumber,@Header("X-device-id") String deviceId, @retrofit2.http.Body KYCV2Request body);
  
    /**
     * genera el código de barras de un usuario
     * 
     * @param amount payment amount (required)
     * @return Call&lt;Barcode&gt;
     */
    
    @POST("customer/generateBarcode")
    Call<Barcode> generateBarcode(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Query("Amount") String amount);
  
    /**
     * Gets KYC data for the customer.
     * Returns KYC data for the customer.
     * @return Call&lt;KYCV2Response&gt;
     */
    
    @GET("v2/customer/kyc")
    Call<KYCV2Response> getKyc(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken, @Header("X-mobile-number") String mobileNumber,@Header("X-device-id") String deviceId);
  
    /**
     * Sets the customer preferred Language
     * 
     * @param language customer preferred language (required)
     * @return Call&lt;Successful&gt;
     */
    
    @POST("customer/changeLanguage")
    Call<Successful> changeLanguage(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Query("Language") String language);
  
    /**
     * obtiene la sesion del cliente para validar el ID entregado.
     * @return Call&lt;CustomerDetail&gt;
     */
    
    @GET("v7/customer/idValidation")
    Call<CustomerDetail> getIdValidation(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Updates the gift box based on the gift box id specified on the path
     * 
     * @param giftBoxId (required)
     * @return Call&lt;GiftBoxDetail&gt;
     */
    
    @PUT("customer/v2/giftBox/{giftBoxId}")
    Call<GiftBoxDetail> updateGiftBox(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Path("giftBoxId") String giftBoxId);
  
    /**
     * Returns the list of customers most frequently contacted
     * 
     * @return Call&lt;List&lt;Contact&gt;&gt;
     */
    
    @GET("customer/mostFrequentContact")
    Call<List<Contact>> getMostFrequentContacts(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Retrieves the points for the card per customer
     * 
     * @param cardIndex index of the card to query points for
     * @return Call&lt;CardPoints&gt;
     */
    
    @GET("qitaf/customer-points")
    Call<CardPoints> getCardPoints(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Query("cardIndex") String cardIndex);
  
    /**
     * Returns customer cards
     * 
     * @return Call&lt;CustomerCards&gt;
     */
    
    @GET("customer/v2/cards")
    Call<CustomerCards> getCards(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Retrieves rayah details of the current customer
     * 
     * @param rayahType rayah type (required)
     * @return Call&lt;Rayah&gt;
     */
    
    @GET("customer/rayah/{rayahType}")
    Call<Rayah> getRayah(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Path("rayahType") String rayahType);
  
    /**
     * obtiene las placas del cliente.
     * Returna la lista completa.
     * @return Call&lt;List&lt;CustomerCarPlate&gt;&gt;
     */
    
    @GET("customer/plate")
    Call<List<CustomerCarPlate>> getCarPlates(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Returns the detail of the gift box based on the gift box id specified on the path
     * 
     * @param giftBoxId (required)
     * @return Call&lt;GiftBoxDetail&gt;
     */
    
    @GET("customer/v2/giftBox/{giftBoxId}")
    Call<GiftBoxDetail> getGiftBox(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId, @Path("giftBoxId") String giftBoxId);
  
    /**
     * obtiene el detalle del cliente
     * @return Call&lt;CustomerDetail&gt;
     */
    
    @GET("v7/customer")
    Call<CustomerDetail> getCustomer(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Obtiene la direccion national del cliente.
     * Obtiene los detalles de la direcion nacional.
     * @return Call&lt;CustomerAddress&gt;
     */
    
    @GET("customer/nationalAddress")
    Call<CustomerAddress> getNationalAddress(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken, @Header("X-mobile-number") String mobileNumber,@Header("X-device-id") String deviceId);

    /**
     * Uses the same path and header order as executeMobileVerification. Only the HTTP method (GET)
     * and the response type differ, so one argument list can be reused for both calls.
     */
    @GET("v1/customer/mobile-number-verification")
    Call<CustomerMobileVerificationStatusResponse> getMobileVerificationStatus(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId,@Header("X-mobile-number") String mobileNumber);
  
    /**
     * Obtiene la sesion del cliente en la app.
     * Devuelve los detalles de la sesion.
     * @return Call&lt;CustomerDetail&gt;
     */
    
    @GET("v7/customer/sessionCheck")
    Call<CustomerDetail> checkSession(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId,@Header("X-mobile-number") String mobileNumber);
  
    /**
     * Validates the close wallet request
     * 
     * @return Call&lt;CustomerCloseWalletResponse&gt;
     */
    
    @POST("v1/customer/close-wallet/validate")
    Call<CustomerCloseWalletResponse> validateCloseWallet(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId,@Header("X-mobile-number") String mobileNumber);
  
    /**
     * Gets customer public key.
     * Gets customer public key.
     * @return Call&lt;SelectItem&gt;
     */
    
    @GET("customer/publicKey")
    Call<SelectItem> getPublicKey(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-device-id") String deviceId,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken);
  
    /**
     * Get all customer's Accounts
     * 
     * @return Call&lt;CustomerAccounts&gt;
     */
    
    @GET("customer/v2/accounts")
    Call<CustomerAccounts> getAccounts(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Checks the customer against STC
     * 
     * @return Call&lt;Successful&gt;
     */
    
    @GET("customer/checkSTC")
    Call<Successful> checkStc(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * acepta los terminos y condiciones
     * Marca el acuerdo como aceptado
     * @return Call&lt;Successful&gt;
     */
    
    @PUT("customer/acceptAggrement")
    Call<Successful> acceptAgreement(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Get all customer's gift boxes
     * 
     * @return Call&lt;List&lt;GiftBox&gt;&gt;
     */
    
    @GET("customer/v2/giftBox")
    Call<List<GiftBox>> getGiftBoxes(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * obtiene la informacion del cliente
     * Retorna cliente
     * @return Call&lt;CustomerInfo&gt;
     */
    
    @GET("customer/info")
    Call<CustomerInfo> getCustomerInfo(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Get all payment codes of a customer
     * 
     * @return Call&lt;List&lt;CustomerPaymentCode&gt;&gt;
     */
    
    @GET("customer/paymentCode")
    Call<List<CustomerPaymentCode>> getPaymentCodes(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Gets close wallet options
     * 
     * @return Call&lt;CustomerCloseWalletResponse&gt;
     */
    
    @GET("v1/customer/close-wallet/options")
    Call<CustomerCloseWalletResponse> getCloseWalletOptions(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId,@Header("X-mobile-number") String mobileNumber);
  
    /**
     * obtiene el perfil del cliente
     * Retorna cliente
     * @return Call&lt;CustomerProfileInfo&gt;
     */
    
    @GET("customer/v2/profile")
    Call<CustomerProfileInfo> getProfile(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
    /**
     * Retrieves the cashback settings for all customer cards
     * 
     * @return Call&lt;RewardCardType&gt;
     */
    
    @GET("qitaf/cashback-settings")
    Call<RewardCardType> getCashbackSettings(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId,@Header("X-latitude") String latitude,@Header("X-longitude") String longitude,@Header("X-user-token") String userToken,@Header("X-mobile-number") String mobileNumber,@Header("X-security-token") String securityToken,@Header("X-device-id") String deviceId);
  
  }
