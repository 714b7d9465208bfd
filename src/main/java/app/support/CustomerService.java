/*
 * Lazily created singleton in which each request method wraps one RewardService endpoint. Every
 * method gets the service from ApiClientManager and passes eleven header arguments: nine
 * StringTable strings with a boxed 0 in the fourth slot, then two more StringTable strings last.
 * It then adds any body and enqueues the Retrofit call with a callback object that receives this
 * instance. Results arrive asynchronously through those callbacks: some take the caller's
 * ResultCallback, and several take a lambda that re-invokes the same method with the same
 * arguments. The syncing flag and counter are instance state that static package-level accessors
 * read and set. startSession does nothing while syncing is true, and only setSyncing clears it.
 */
package app.support;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import io.swagger.client.model.ChangePassword;
import io.swagger.client.model.CustomerAddress;
import io.swagger.client.model.CustomerCarPlate;
import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.CustomerInfo;
import io.swagger.client.model.CustomerPaymentCode;
import io.swagger.client.model.GiftBox;
import io.swagger.client.model.KYCV2Request;
import io.swagger.client.model.KYCV2ValidateResponse;
import io.swagger.client.model.Rayah;
import io.swagger.client.model.SelectItem;
import io.swagger.client.model.UploadProfileImage;
import io.swagger.client.models.RewardCardRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CustomerService extends BaseApiRepository {
    /**
     * Created on the first getInstance call and then reused by every later call.
     */
    private static CustomerService instance;
    /**
     * Set to true by startSession before it enqueues checkSession. While it stays true, further
     * startSession calls return at once; only setSyncing sets it back.
     */
    private boolean syncing;
    /**
     * Read and written only through getCounter and setCounter; no other member of this class
     * touches it.
     */
    private int counter;

    /**
     * Private, so getInstance is the only way to obtain an instance, and every caller shares the
     * one object and its syncing and counter state.
     */
    private CustomerService() {
        super();
    }

    /**
     * These static accessors take the instance as a parameter, so package code holding a
     * CustomerService can reach its private fields and the private submitKey.
     */
    static int getCounter(CustomerService analytics) {
        return analytics.counter;
    }

    static void setCounter(CustomerService analytics, int counter) {
        analytics.counter = counter;
    }

    static void forwardSubmitKey(CustomerService analytics, String key, ResultCallback callback) {
        analytics.submitKey(key, callback);
    }

    static void setSyncing(CustomerService analytics, boolean syncing) {
        analytics.syncing = syncing;
    }

    /**
     * Sends updateSharedSecret with the key wrapped in a SelectItem. UpdateSharedSecretCallback also gets
     * the key and the caller's callback, so the response can be tied back to both.
     */
    private void submitKey(String key, ResultCallback callback) {
        // The key is the only caller-supplied part of the body. Both id and name are set to the
        // same decoded string from id 9015.
        SelectItem item = new SelectItem().key(key);
        String itemValue = StringTable.decode(9015);
        SelectItem namedItem = item.id(itemValue).name(itemValue);
        RewardService service = ApiClientManager.getInstance().getRewardService();
        // Every request in this class passes this boxed 0 as its fourth argument.
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9016);
        String eleventhArgument = StringTable.decode(9017);
        // Argument order: ids 9018 to 9020, then 0, then 9021 to 9025, and finally 9016 and 9017.
        // Each request below uses the same shape with its own block of ten ids, the first two of
        // which go last.
        service.updateSharedSecret(StringTable.decode(9018), StringTable.decode(9019), StringTable.decode(9020), defaultValue, StringTable.decode(9021), StringTable.decode(9022), StringTable.decode(9023), StringTable.decode(9024), StringTable.decode(9025), tenthArgument, eleventhArgument, namedItem).enqueue(new UpdateSharedSecretCallback(this, callback, key));
    }

    public static CustomerService getInstance() {
        // Creates the object only when none exists yet; later calls return the stored one.
        if (instance == null) {
            instance = new CustomerService();
        }
        return instance;
    }

    /**
     * Loads the customer's accounts (the session's loadAccounts). getAccounts takes the same header
     * arguments as in resetPassword; CustomerAccountsCallback stores the accounts in the session and
     * hands them to the caller's callback.
     */
    public void fetchStatements(ResultCallback callback) {
        // Uses the same ids 9076 to 9085 as resetPassword, so both requests send identical header
        // strings and differ only in endpoint and callback.
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9076);
        String eleventhArgument = StringTable.decode(9077);
        // Position by position this passes 9078, 9079, 9080, then 0, then 9081 through 9085, then
        // 9076 and 9077.
        service.getAccounts(StringTable.decode(9078), StringTable.decode(9079), StringTable.decode(9080), defaultValue, StringTable.decode(9081), StringTable.decode(9082), StringTable.decode(9083), StringTable.decode(9084), StringTable.decode(9085), tenthArgument, eleventhArgument).enqueue(new CustomerAccountsCallback(this, callback));
    }

    /**
     * The CRM status arrives with init (SessionManager.applyInit keeps it); there is no call of its
     * own, so the kept status is handed to the callback.
     */
    public void fetchRewards(ResultCallback callback) {
        // No request is made, so the value handed over is whatever SessionManager holds at the
        // moment of the call.
        deliverSuccess(callback, SessionManager.getInstance().getCrmStatus());
    }

    /**
     * Calls getPaymentCodes with ids 9076 to 9085: the my-QR screen's codes, which PaymentCodesCallback
     * posts as PaymentCodesResult. PaymentCodesCallback gets only this instance and no caller callback.
     */
    public void resetPassword() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9076);
        String eleventhArgument = StringTable.decode(9077);
        // fetchTransaction calls the same getPaymentCodes endpoint with different ids (9136 to
        // 9145) and returns its result to the caller instead.
        service.getPaymentCodes(StringTable.decode(9078), StringTable.decode(9079), StringTable.decode(9080), defaultValue, StringTable.decode(9081), StringTable.decode(9082), StringTable.decode(9083), StringTable.decode(9084), StringTable.decode(9085), tenthArgument, eleventhArgument).enqueue(new PaymentCodesCallback(this));
    }

    /**
     * Calls acceptAgreement with ids 9026 to 9035. The result is handled by AcceptAgreementCallback.
     */
    public void fetchTerms() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9026);
        String eleventhArgument = StringTable.decode(9027);
        // Nothing is returned to the caller; any outcome is seen only through what
        // AcceptAgreementCallback does with this instance.
        service.acceptAgreement(StringTable.decode(9028), StringTable.decode(9029), StringTable.decode(9030), defaultValue, StringTable.decode(9031), StringTable.decode(9032), StringTable.decode(9033), StringTable.decode(9034), StringTable.decode(9035), tenthArgument, eleventhArgument).enqueue(new AcceptAgreementCallback(this));
    }

    /**
     * Calls getIdValidation with ids 9306 to 9315. The result goes to IdValidationCallback.
     */
    public void verifyAccount() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9306);
        String eleventhArgument = StringTable.decode(9307);
        // Like fetchTerms, this takes no caller callback, so the result is visible only through
        // IdValidationCallback.
        service.getIdValidation(StringTable.decode(9308), StringTable.decode(9309), StringTable.decode(9310), defaultValue, StringTable.decode(9311), StringTable.decode(9312), StringTable.decode(9313), StringTable.decode(9314), StringTable.decode(9315), tenthArgument, eleventhArgument).enqueue(new IdValidationCallback(this));
    }

    /**
     * Calls getCards with ids 9256 to 9265 (the CustomerCards that loadCards' callbacks read). The
     * caller's callback is passed through ResultDeliveryCallback.
     */
    void fetchCards(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9256);
        String eleventhArgument = StringTable.decode(9257);
        // The third constructor argument is a lambda that issues the same request again with the
        // same caller callback. It yields null because the function must return a value and has
        // nothing to give back.
        service.getCards(StringTable.decode(9258), StringTable.decode(9259), StringTable.decode(9260), defaultValue, StringTable.decode(9261), StringTable.decode(9262), StringTable.decode(9263), StringTable.decode(9264), StringTable.decode(9265), tenthArgument, eleventhArgument).enqueue(new ResultDeliveryCallback(this, callback, r -> { fetchCards(callback); return null; }));
    }

    public void uploadProfileImage(String path, File file) {
        // BitmapFactory.decodeFile returns null for a path it cannot decode. compress is then
        // called on null, so an unreadable path throws NullPointerException here and no request is
        // sent.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encodes the image as JPEG at quality 100 whatever the source format was. The whole
        // image is decoded into memory before it is compressed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // The bitmap is recycled only after compress has written its bytes to the stream;
        // recycling it first would leave compress with nothing to read.
        bitmap.recycle();
        // Base64.DEFAULT pads the output and wraps it into lines, so the text holds newline
        // characters and runs about four characters for every three JPEG bytes.
        String encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        // The string decoded from id 9376 is put in front of the Base64 text to form the image
        // field.
        String imageData = StringTable.decode(9376) + encoded;
        UploadProfileImage request = new UploadProfileImage();
        request.setImage(imageData);
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9377);
        String eleventhArgument = StringTable.decode(9378);
        // CustomerImageCallback receives the File and the original path, not the encoded image.
        service.uploadProfileImage(StringTable.decode(9379), StringTable.decode(9380), StringTable.decode(9381), defaultValue, StringTable.decode(9382), StringTable.decode(9383), StringTable.decode(9384), StringTable.decode(9385), StringTable.decode(9386), tenthArgument, eleventhArgument, request).enqueue(new CustomerImageCallback(this, file, path));
    }

    public void submitRayah(String value, Rayah rayah) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9086);
        String eleventhArgument = StringTable.decode(9087);
        // The factory lambda builds a BoolFlagException from isSuccessfulResponse on the raw
        // Response, so only a success flag, not the body, is carried. The last lambda sends the
        // same value and rayah again.
        service.submitRayah(StringTable.decode(9088), StringTable.decode(9089), StringTable.decode(9090), defaultValue, StringTable.decode(9091), StringTable.decode(9092), StringTable.decode(9093), StringTable.decode(9094), StringTable.decode(9095), tenthArgument, eleventhArgument, value, rayah).enqueue(new EventPostingCallback(this, BoolFlagException.class, r -> new BoolFlagException(isSuccessfulResponse((Response) r)), r -> { submitRayah(value, rayah); return null; }));
    }

    public void fetchByValue(ResultCallback callback, String value) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9106);
        String eleventhArgument = StringTable.decode(9107);
        // The value goes both into the getCardPoints request and into CardPointsCallback,
        // alongside the caller's callback.
        service.getCardPoints(StringTable.decode(9108), StringTable.decode(9109), StringTable.decode(9110), defaultValue, StringTable.decode(9111), StringTable.decode(9112), StringTable.decode(9113), StringTable.decode(9114), StringTable.decode(9115), tenthArgument, eleventhArgument, value).enqueue(new CardPointsCallback(this, callback, value));
    }

    public void fetchOffers(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9266);
        String eleventhArgument = StringTable.decode(9267);
        // Sends getProfile with ids 9266 to 9275; ProfileInfoCallback2 receives the caller's
        // callback.
        service.getProfile(StringTable.decode(9268), StringTable.decode(9269), StringTable.decode(9270), defaultValue, StringTable.decode(9271), StringTable.decode(9272), StringTable.decode(9273), StringTable.decode(9274), StringTable.decode(9275), tenthArgument, eleventhArgument).enqueue(new ProfileInfoCallback2(this, callback));
    }

    public void submitRewardCard(ResultCallback callback, RewardCardRequest request) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9326);
        String eleventhArgument = StringTable.decode(9327);
        // The RewardCardRequest is sent as the updateCashbackSettings body and is also given to
        // RewardCardCallback, together with the caller's callback.
        service.updateCashbackSettings(StringTable.decode(9328), StringTable.decode(9329), StringTable.decode(9330), defaultValue, StringTable.decode(9331), StringTable.decode(9332), StringTable.decode(9333), StringTable.decode(9334), StringTable.decode(9335), tenthArgument, eleventhArgument, request).enqueue(new RewardCardCallback(this, callback, request));
    }

    public void changePassword(ChangePassword password) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9056);
        String eleventhArgument = StringTable.decode(9057);
        // No checks are made here; the ChangePassword object is sent as given and is also handed
        // to ChangePasswordCallback.
        service.changePassword(StringTable.decode(9058), StringTable.decode(9059), StringTable.decode(9060), defaultValue, StringTable.decode(9061), StringTable.decode(9062), StringTable.decode(9063), StringTable.decode(9064), StringTable.decode(9065), tenthArgument, eleventhArgument, password).enqueue(new ChangePasswordCallback(this, password));
    }

    public void saveAddress(CustomerAddress address) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9356);
        String eleventhArgument = StringTable.decode(9357);
        // Sends updateNationalAddress with the address as its body, and AddressCallback gets the
        // same address object.
        service.updateNationalAddress(StringTable.decode(9358), StringTable.decode(9359), StringTable.decode(9360), defaultValue, StringTable.decode(9361), StringTable.decode(9362), StringTable.decode(9363), StringTable.decode(9364), StringTable.decode(9365), tenthArgument, eleventhArgument, address).enqueue(new AddressCallback(this, address));
    }

    public void fetchSettings(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9176);
        String eleventhArgument = StringTable.decode(9177);
        // Reads the cashback settings with ids 9176 to 9185; GetCashbackSettingsCallback receives
        // the caller's callback.
        service.getCashbackSettings(StringTable.decode(9178), StringTable.decode(9179), StringTable.decode(9180), defaultValue, StringTable.decode(9181), StringTable.decode(9182), StringTable.decode(9183), StringTable.decode(9184), StringTable.decode(9185), tenthArgument, eleventhArgument).enqueue(new GetCashbackSettingsCallback(this, callback));
    }

    public void fetchLimits() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9236);
        String eleventhArgument = StringTable.decode(9237);
        // Sends getMostFrequentContacts. No caller callback is involved, so results reach others
        // only through MostFrequentContactsCallback.
        service.getMostFrequentContacts(StringTable.decode(9238), StringTable.decode(9239), StringTable.decode(9240), defaultValue, StringTable.decode(9241), StringTable.decode(9242), StringTable.decode(9243), StringTable.decode(9244), StringTable.decode(9245), tenthArgument, eleventhArgument).enqueue(new MostFrequentContactsCallback(this));
    }

    void fetchWallet(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9216);
        String eleventhArgument = StringTable.decode(9217);
        // Sends getPublicKey with ids 9216 to 9225 and passes the caller's callback to
        // PublicKeyCallback.
        service.getPublicKey(StringTable.decode(9218), StringTable.decode(9219), StringTable.decode(9220), defaultValue, StringTable.decode(9221), StringTable.decode(9222), StringTable.decode(9223), StringTable.decode(9224), StringTable.decode(9225), tenthArgument, eleventhArgument).enqueue(new PublicKeyCallback(this, callback));
    }

    public void updateKyc(KYCV2Request request) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9366);
        String eleventhArgument = StringTable.decode(9367);
        // submitKyc sends the same KYCV2Request type to validateKyc with ids 9387 to 9396; this
        // method calls updateKyc with ids 9366 to 9375.
        service.updateKyc(StringTable.decode(9368), StringTable.decode(9369), StringTable.decode(9370), defaultValue, StringTable.decode(9371), StringTable.decode(9372), StringTable.decode(9373), StringTable.decode(9374), StringTable.decode(9375), tenthArgument, eleventhArgument, request).enqueue(new KycV2Callback(this, request));
    }

    public void addPaymentCode(String key, CustomerPaymentCode.TypeEnum type) {
        // Builds the body from key and type. PaymentInquiryCallback receives key and type
        // separately rather than the built CustomerPaymentCode.
        CustomerPaymentCode code = new CustomerPaymentCode().code(key).type(type);
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9276);
        String eleventhArgument = StringTable.decode(9277);
        service.createPaymentCode(StringTable.decode(9278), StringTable.decode(9279), StringTable.decode(9280), defaultValue, StringTable.decode(9281), StringTable.decode(9282), StringTable.decode(9283), StringTable.decode(9284), StringTable.decode(9285), tenthArgument, eleventhArgument, code).enqueue(new PaymentInquiryCallback(this, key, type));
    }

    /**
     * Calls checkStc with the headers of the national-address call (ids 9246 to 9255). The reply
     * goes out as a CheckNumberEvent.
     */
    public void checkStc() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        // No local variables are used here, but the order matches the other calls: ids 9246 and
        // 9247 still come last.
        service.checkStc(StringTable.decode(9248), StringTable.decode(9249), StringTable.decode(9250), defaultValue, StringTable.decode(9251), StringTable.decode(9252), StringTable.decode(9253), StringTable.decode(9254), StringTable.decode(9255), StringTable.decode(9246), StringTable.decode(9247)).enqueue(new CheckStcCallback(this));
    }

    void fetchBalance(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9246);
        String eleventhArgument = StringTable.decode(9247);
        // Sends getNationalAddress with the same ids as checkStc, and CustomerAddressCallback
        // carries the caller's callback.
        service.getNationalAddress(StringTable.decode(9248), StringTable.decode(9249), StringTable.decode(9250), defaultValue, StringTable.decode(9251), StringTable.decode(9252), StringTable.decode(9253), StringTable.decode(9254), StringTable.decode(9255), tenthArgument, eleventhArgument).enqueue(new CustomerAddressCallback(this, callback));
    }

    public void submitKyc(KYCV2Request request) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9387);
        String eleventhArgument = StringTable.decode(9388);
        // The factory reads body() as a KYCV2ValidateResponse. Retrofit's body() is null for a
        // non-2xx response, in which case the exception is built with null.
        service.validateKyc(StringTable.decode(9389), StringTable.decode(9390), StringTable.decode(9391), defaultValue, StringTable.decode(9392), StringTable.decode(9393), StringTable.decode(9394), StringTable.decode(9395), StringTable.decode(9396), tenthArgument, eleventhArgument, request).enqueue(new EventPostingCallback(this, KycValidateException.class, r -> new KycValidateException((KYCV2ValidateResponse) ((Response) r).body()), r -> { submitKyc(request); return null; }));
    }

    /**
     * Runs the mobile-verification execute call, with the headers fetchCustomerInfo sends. The
     * result is posted under MobileVerificationException (VerifyExecuteCallback).
     */
    public void fetchPromotions() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9226);
        String eleventhArgument = StringTable.decode(9227);
        service.executeMobileVerification(StringTable.decode(9228), StringTable.decode(9229), StringTable.decode(9230), defaultValue, StringTable.decode(9231), StringTable.decode(9232), StringTable.decode(9233), StringTable.decode(9234), StringTable.decode(9235), tenthArgument, eleventhArgument).enqueue(new VerifyExecuteCallback(this));
    }

    public void fetchCustomerInfo() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9226);
        String eleventhArgument = StringTable.decode(9227);
        // Asks getMobileVerificationStatus. The result goes to VerifyStatusCallback, and nothing
        // is returned to the caller.
        service.getMobileVerificationStatus(StringTable.decode(9228), StringTable.decode(9229), StringTable.decode(9230), defaultValue, StringTable.decode(9231), StringTable.decode(9232), StringTable.decode(9233), StringTable.decode(9234), StringTable.decode(9235), tenthArgument, eleventhArgument).enqueue(new VerifyStatusCallback(this));
    }

    public void removePaymentCode(String value) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9096);
        String eleventhArgument = StringTable.decode(9097);
        // Sends updateGiftBox with value as its only argument beyond the headers;
        // GiftBoxUpdateCallback is given the same value.
        service.updateGiftBox(StringTable.decode(9098), StringTable.decode(9099), StringTable.decode(9100), defaultValue, StringTable.decode(9101), StringTable.decode(9102), StringTable.decode(9103), StringTable.decode(9104), StringTable.decode(9105), tenthArgument, eleventhArgument, value).enqueue(new GiftBoxUpdateCallback(this, value));
    }

    public void fetchHistory(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9146);
        String eleventhArgument = StringTable.decode(9147);
        // Sends getKyc with ids 9146 to 9155 and passes the caller's callback to KycCallback.
        service.getKyc(StringTable.decode(9148), StringTable.decode(9149), StringTable.decode(9150), defaultValue, StringTable.decode(9151), StringTable.decode(9152), StringTable.decode(9153), StringTable.decode(9154), StringTable.decode(9155), tenthArgument, eleventhArgument).enqueue(new KycCallback(this, callback));
    }

    public void saveCarPlate(CustomerCarPlate plate) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9036);
        String eleventhArgument = StringTable.decode(9037);
        // The car plate is the body of addCarPlate and is also given to CarPlateCallback.
        service.addCarPlate(StringTable.decode(9038), StringTable.decode(9039), StringTable.decode(9040), defaultValue, StringTable.decode(9041), StringTable.decode(9042), StringTable.decode(9043), StringTable.decode(9044), StringTable.decode(9045), tenthArgument, eleventhArgument, plate).enqueue(new CarPlateCallback(this, plate));
    }

    public void deleteAddress(String value) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9186);
        String eleventhArgument = StringTable.decode(9187);
        // Calls getGiftBox with ids 9186 to 9195 and GiftBoxFallbackCallback. fetchByKey calls the
        // same endpoint with ids 9196 to 9205 and a different callback.
        service.getGiftBox(StringTable.decode(9188), StringTable.decode(9189), StringTable.decode(9190), defaultValue, StringTable.decode(9191), StringTable.decode(9192), StringTable.decode(9193), StringTable.decode(9194), StringTable.decode(9195), tenthArgument, eleventhArgument, value).enqueue(new GiftBoxFallbackCallback(this, value));
    }

    public void fetchProfile() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9206);
        String eleventhArgument = StringTable.decode(9207);
        // The body is cast without a check to List<GiftBox>; for a non-2xx response body() is
        // null, so the event then holds null. The last lambda calls fetchProfile again.
        service.getGiftBoxes(StringTable.decode(9208), StringTable.decode(9209), StringTable.decode(9210), defaultValue, StringTable.decode(9211), StringTable.decode(9212), StringTable.decode(9213), StringTable.decode(9214), StringTable.decode(9215), tenthArgument, eleventhArgument).enqueue(new EventPostingCallback(this, GiftBoxListEvent.class, r -> new GiftBoxListEvent((List<GiftBox>) ((Response) r).body()), r -> { fetchProfile(); return null; }));
    }

    public void startSession(boolean low) {
        // A call made while an earlier session check is pending is dropped, not queued, even if
        // its low flag differs.
        if (syncing) {
            return;
        }
        // The onboarded flag and syncing are both set before the request is enqueued, and nothing
        // in this method undoes them if the request fails.
        SessionManager.getInstance().setOnboarded(true);
        syncing = true;
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9336);
        String eleventhArgument = StringTable.decode(9337);
        // low is not part of the request; it goes only to CustomerCallback.
        service.checkSession(StringTable.decode(9338), StringTable.decode(9339), StringTable.decode(9340), defaultValue, StringTable.decode(9341), StringTable.decode(9342), StringTable.decode(9343), StringTable.decode(9344), StringTable.decode(9345), tenthArgument, eleventhArgument).enqueue(new CustomerCallback(this, low));
    }

    public void addAddress(String value) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9346);
        String eleventhArgument = StringTable.decode(9347);
        // Sends deleteCarPlate with value, and ListResultCallback receives that value.
        service.deleteCarPlate(StringTable.decode(9348), StringTable.decode(9349), StringTable.decode(9350), defaultValue, StringTable.decode(9351), StringTable.decode(9352), StringTable.decode(9353), StringTable.decode(9354), StringTable.decode(9355), tenthArgument, eleventhArgument, value).enqueue(new ListResultCallback(this, value));
    }

    public void removeCarPlate(String value) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9316);
        String eleventhArgument = StringTable.decode(9317);
        // Sends getRayah with value, and RayahCallback keeps that value.
        service.getRayah(StringTable.decode(9318), StringTable.decode(9319), StringTable.decode(9320), defaultValue, StringTable.decode(9321), StringTable.decode(9322), StringTable.decode(9323), StringTable.decode(9324), StringTable.decode(9325), tenthArgument, eleventhArgument, value).enqueue(new RayahCallback(this, value));
    }

    public void fetchTransaction(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9136);
        String eleventhArgument = StringTable.decode(9137);
        // Same endpoint as resetPassword but with ids 9136 to 9145. The lambda re-runs
        // fetchTransaction with the same caller callback.
        service.getPaymentCodes(StringTable.decode(9138), StringTable.decode(9139), StringTable.decode(9140), defaultValue, StringTable.decode(9141), StringTable.decode(9142), StringTable.decode(9143), StringTable.decode(9144), StringTable.decode(9145), tenthArgument, eleventhArgument).enqueue(new ResultDeliveryCallback(this, callback, r -> { fetchTransaction(callback); return null; }));
    }

    public void fetchByKey(String value) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9196);
        String eleventhArgument = StringTable.decode(9197);
        // Same getGiftBox endpoint as deleteAddress, but with ids 9196 to 9205, and the value goes
        // to GiftBoxDetailCallback.
        service.getGiftBox(StringTable.decode(9198), StringTable.decode(9199), StringTable.decode(9200), defaultValue, StringTable.decode(9201), StringTable.decode(9202), StringTable.decode(9203), StringTable.decode(9204), StringTable.decode(9205), tenthArgument, eleventhArgument, value).enqueue(new GiftBoxDetailCallback(this, value));
    }

    public void logout(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9156);
        String eleventhArgument = StringTable.decode(9157);
        // Calls the getCards endpoint that fetchCards uses, but with ids 9156 to 9165. The lambda
        // re-runs logout with the same callback.
        service.getCards(StringTable.decode(9158), StringTable.decode(9159), StringTable.decode(9160), defaultValue, StringTable.decode(9161), StringTable.decode(9162), StringTable.decode(9163), StringTable.decode(9164), StringTable.decode(9165), tenthArgument, eleventhArgument).enqueue(new ResultDeliveryCallback(this, callback, r -> { logout(callback); return null; }));
    }

    public void deleteByKey(String value) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9286);
        String eleventhArgument = StringTable.decode(9287);
        // Sends generateBarcode with value, and BarcodeCallback keeps the value.
        service.generateBarcode(StringTable.decode(9288), StringTable.decode(9289), StringTable.decode(9290), defaultValue, StringTable.decode(9291), StringTable.decode(9292), StringTable.decode(9293), StringTable.decode(9294), StringTable.decode(9295), tenthArgument, eleventhArgument, value).enqueue(new BarcodeCallback(this, value));
    }

    public void fetchLoyalty() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9166);
        String eleventhArgument = StringTable.decode(9167);
        // The factory wraps the response body, cast to CustomerInfo, in a CustomerHolder; a null
        // body gives a holder of null.
        service.getCustomerInfo(StringTable.decode(9168), StringTable.decode(9169), StringTable.decode(9170), defaultValue, StringTable.decode(9171), StringTable.decode(9172), StringTable.decode(9173), StringTable.decode(9174), StringTable.decode(9175), tenthArgument, eleventhArgument).enqueue(new EventPostingCallback(this, CustomerHolder.class, r -> new CustomerHolder((CustomerInfo) ((Response) r).body()), r -> { fetchLoyalty(); return null; }));
    }

    public void fetchForQuery(String query, ResultCallback2 callback) {
        // The session's select items are replaced with an empty list before the request is sent,
        // so anything reading them sees an empty list while it is pending.
        SessionManager.getInstance().setSelectItems(new ArrayList<>());
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9046);
        String eleventhArgument = StringTable.decode(9047);
        // The query is the changeLanguage argument. The result goes to ErrorResponseCallback,
        // which takes a ResultCallback2 rather than a ResultCallback.
        service.changeLanguage(StringTable.decode(9048), StringTable.decode(9049), StringTable.decode(9050), defaultValue, StringTable.decode(9051), StringTable.decode(9052), StringTable.decode(9053), StringTable.decode(9054), StringTable.decode(9055), tenthArgument, eleventhArgument, query).enqueue(new ErrorResponseCallback(this, callback));
    }

    void fetchInvoices(ResultCallback callback) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9116);
        String eleventhArgument = StringTable.decode(9117);
        // Sends getCustomer with ids 9116 to 9125. updateSetting calls the same endpoint with ids
        // 9126 to 9135 and turns the result into a CustomerEvent instead.
        service.getCustomer(StringTable.decode(9118), StringTable.decode(9119), StringTable.decode(9120), defaultValue, StringTable.decode(9121), StringTable.decode(9122), StringTable.decode(9123), StringTable.decode(9124), StringTable.decode(9125), tenthArgument, eleventhArgument).enqueue(new CustomerDetailCallback3(this, callback));
    }

    public void fetchLegacyProfile() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9066);
        String eleventhArgument = StringTable.decode(9067);
        // Sends getCount, and ProfileInfoListener gets only this instance.
        service.getCount(StringTable.decode(9068), StringTable.decode(9069), StringTable.decode(9070), defaultValue, StringTable.decode(9071), StringTable.decode(9072), StringTable.decode(9073), StringTable.decode(9074), StringTable.decode(9075), tenthArgument, eleventhArgument).enqueue(new ProfileInfoListener(this));
    }

    public void fetchSummary() {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9296);
        String eleventhArgument = StringTable.decode(9297);
        // Sends getSummary with ids 9296 to 9305; ContactSummaryCallback gets only this instance.
        service.getSummary(StringTable.decode(9298), StringTable.decode(9299), StringTable.decode(9300), defaultValue, StringTable.decode(9301), StringTable.decode(9302), StringTable.decode(9303), StringTable.decode(9304), StringTable.decode(9305), tenthArgument, eleventhArgument).enqueue(new ContactSummaryCallback(this));
    }

    /**
     * The customer reloaded by updateSetting: its detail goes into the session before the event is
     * built.
     */
    private CustomerEvent customerLoaded(CustomerDetail detail, boolean isEditing) {
        // applyDetailFull runs first, so the session already holds the new detail by the time the
        // event exists. A null detail makes this method throw before any event is built.
        SessionManager.getInstance().applyDetailFull(detail);
        return new CustomerEvent(detail.getCustomer(), isEditing);
    }

    /**
     * Calls getCustomer with ids 9126 to 9135. isEditing goes only into the CustomerEvent (customerLoaded).
     */
    public void updateSetting(boolean isEditing) {
        RewardService service = ApiClientManager.getInstance().getRewardService();
        Integer defaultValue = 0;
        String tenthArgument = StringTable.decode(9126);
        String eleventhArgument = StringTable.decode(9127);
        // The factory passes the response body through customerLoaded with this call's isEditing,
        // and the last lambda calls updateSetting again with the same flag.
        service.getCustomer(StringTable.decode(9128), StringTable.decode(9129), StringTable.decode(9130), defaultValue, StringTable.decode(9131), StringTable.decode(9132), StringTable.decode(9133), StringTable.decode(9134), StringTable.decode(9135), tenthArgument, eleventhArgument).enqueue(new EventPostingCallback(this, CustomerEvent.class, r -> customerLoaded((CustomerDetail) ((Response) r).body(), isEditing), r -> { updateSetting(isEditing); return null; }));
    }
}
