/*
 * Drives the passcode and device security flows against the beneficiary service: key signing, OTP
 * verification, forgot-passcode OTP requests and submissions, and PIN checks. The callback-based
 * methods enqueue a Retrofit call and leave the outcome to a dedicated callback class. The Rx
 * methods return a Single that subscribes on the io scheduler, delivers on the Android main thread
 * and replaces errors with ErrorMapper's mapping. Security tokens returned by key signing and by
 * the Rx forgot-passcode submission are stored in the SessionManager through setCity.
 */
package app.support;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest;
import io.swagger.client.model.Device;
import io.swagger.client.model.ForgetPasswordOtp;
import io.swagger.client.model.ForgotPasswordOtpSubmitRequest;
import io.swagger.client.model.KeySigning;
import io.swagger.client.model.OTP;
import io.swagger.client.model.Pin;
import io.swagger.client.model.SecurityToken;

import retrofit2.Call;

public class PinVerifier extends BaseApiRepository {

    /**
     * Built lazily by the first getInstance call and shared afterwards.
     */
    private static PinVerifier getInstance;

    private PinVerifier() {
    }

    public static PinVerifier getInstance() {

        if (getInstance == null) {
            getInstance = new PinVerifier();
        }

        return getInstance;

    }

    // Stores the returned token in the session.
    private static void setCity(SecurityToken securityToken) {
        SessionManager.applyAuthToken(SessionManager.getInstance(), securityToken.getToken());
    }

    void submitSigning(KeySigning keySigning, String phone) {
        // When error handling is in progress, the idling resource is raised here and lowered again
        // in KeySigningCallback on success, error or failure.
        if (BaseApiRepository.isHandlingError) {
            idlingResource.increment();
        }

        String keySigningStringType = keySigning.getSigningType();

        // A signing type equal to StringTable entry 49423 is signed locally as a MAC of the value,
        // keyed by the session auth token. Any other type is signed by KeySigningHelper and then
        // marked with entry 49424.
        if (TextUtils.equals(keySigningStringType, StringTable.get(49423))) {
            String value = CryptoUtils.macBase64(keySigning.getValue(), SessionManager.getInstance().getAuthToken());
            keySigning.signingType(StringTable.get(49423)).value(value);
        } else {
            String value = KeySigningHelper.INSTANCE.sign(keySigning.getValue());
            if (TextUtils.isEmpty(value)) {

                // No signature could be made: retry with the other signing type.
                keySigning.setSigningType(StringTable.get(49423));
                // The repeated call takes the MAC branch because the type now matches, so the
                // recursion stops there; the return keeps this invocation from sending its own
                // request.
                submitSigning(keySigning, phone);
                return;

            } else
                keySigning.signingType(StringTable.get(49424)).value(value);
        }

        // Device data, device id and phone are attached after signing, so the signature covers
        // only the original value.
        keySigning
                .device(getDevice())
                .deviceId(SessionManager.getInstance().getDeviceId())
                .mobileNumber(phone);

        // Every argument before the body is a fixed StringTable value or the literal 0; only
        // keySigning varies between calls.
        Call<SecurityToken> call = ApiClientManager.getInstance().getBeneficiaryService().updateKeySigning(StringTable.get(49427), StringTable.get(49428), StringTable.get(49429), 0, StringTable.get(49430), StringTable.get(49431), StringTable.get(49432), StringTable.get(49433), StringTable.get(49434), StringTable.get(49425), StringTable.get(49426), keySigning);

        // KeySigningCallback stores the returned token and then fires the pending success or error
        // handler.
        call.enqueue(new KeySigningCallback(this));
    }

    /**
     * Answers the key-signing request: the returned token is stored and the request that asked
     * for the signature runs again, once; otherwise the waiting error handler runs, once.
     */
    static class KeySigningCallback implements retrofit2.Callback<SecurityToken> {
        final PinVerifier presenter;

        KeySigningCallback(PinVerifier presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResponse(Call<SecurityToken> call, retrofit2.Response<SecurityToken> response) {
            if (isHandlingError) {
                idlingResource.decrement();
            }
            // A response counts as success only with a successful status and a non-null body; a
            // successful but empty body takes the error path.
            if (response.isSuccessful() && response.body() != null) {
                // The token is stored before the success handler runs, so the handler already
                // finds the new token in the session.
                setCity(response.body());
                runOnce(successCallback);
            } else {
                runOnce(errorCallback);
            }
        }

        @Override
        public void onFailure(Call<SecurityToken> call, Throwable throwable) {
            if (isHandlingError) {
                idlingResource.decrement();
            }
            runOnce(errorCallback);
        }

        private static void runOnce(androidx.arch.core.util.Function handler) {
            // Both handlers are cleared before the chosen one runs, so neither can fire twice, and
            // a handler that registers new callbacks while running keeps them.
            successCallback = null;
            errorCallback = null;
            // A null handler is skipped, so a response with nothing waiting only clears the
            // fields.
            if (handler != null) {
                handler.apply(null);
            }
        }
    }

    /**
     * Submits the OTP for the given phone and leaves the result to SecurityTokenCallback, which
     * also receives the same OTP and phone.
     */
    public void verifyOtp(OTP otp, String phone) {

        SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

        Call<SecurityToken> call = securityTokenApi.updateSecurityTokenOtp(StringTable.get(49437), StringTable.get(49438), StringTable.get(49439), 0, StringTable.get(49440), StringTable.get(49441), StringTable.get(49442), StringTable.get(49435), StringTable.get(49436), phone, otp);

        call.enqueue(new SecurityTokenCallback(this, otp, phone));

    }

    /**
     * Wraps the key and value in a ForgetPasswordOtp and sends them with the device through the Rx
     * forgot-passcode submit endpoint.
     */
    public Single requestForgotPasswordOtp(String key, String value, Device device) {
        SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

        ForgetPasswordOtp otp = new ForgetPasswordOtp(key, value);

        ForgotPasswordOtpSubmitRequest request = new ForgotPasswordOtpSubmitRequest(otp, device);

        Single call = securityTokenApi.submitForgetPasscodeSmsOtpV2Rx(
                StringTable.get(49393)
                , StringTable.get(49394)
                , StringTable.get(49395)
                , 0
                , StringTable.get(49396)
                , StringTable.get(49397)
                , StringTable.get(49398)
                , StringTable.get(49399)
                , StringTable.get(49400)
                , StringTable.get(49401)
                , StringTable.get(49402)
                , request);

        // Runs the call on the io scheduler and hands results to the Android main thread.
        return call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<SecurityToken>() {

                    @Override
                    public void accept(SecurityToken securityToken) {
                        setCity(securityToken);
                    }

                })
                .onErrorResumeNext(new Function<Throwable, SingleSource>() {
                    @Override
                    public SingleSource apply(Throwable throwable) {
                        // Subscribers get ErrorMapper's version of any upstream error instead of
                        // the raw throwable.
                        return Single.error(ErrorMapper.INSTANCE.mapError(throwable));
                    }
                })
                ;

    }

    /**
     * Both branches build the same request from the OTP key and value and the device;
     * rememberDevice only picks the V2 endpoint when true, or the non-V2 one when false. The
     * callback receives every argument.
     */
    public void submitOtpRequest(OTP otp, String phone, Device device, boolean rememberDevice) {

        Call<SecurityToken> call;

        if (rememberDevice) {
            SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

            ForgetPasswordOtp fOtp = new ForgetPasswordOtp(otp.getKey(), otp.getValue());

            ForgotPasswordOtpSubmitRequest request = new ForgotPasswordOtpSubmitRequest(fOtp, device);

            call = securityTokenApi.submitForgetPasscodeSmsOtpV2(StringTable.get(49403), StringTable.get(49404), StringTable.get(49405), 0, StringTable.get(49406), StringTable.get(49407), StringTable.get(49408), StringTable.get(49409), StringTable.get(49410), StringTable.get(49411), StringTable.get(49412), request);
        } else {
            SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

            ForgetPasswordOtp fOtp = new ForgetPasswordOtp(otp.getKey(), otp.getValue());

            ForgotPasswordOtpSubmitRequest request = new ForgotPasswordOtpSubmitRequest(fOtp, device);

            call = securityTokenApi.submitForgetPasscodeSmsOtp(StringTable.get(49413), StringTable.get(49414), StringTable.get(49415), 0, StringTable.get(49416), StringTable.get(49417), StringTable.get(49418), StringTable.get(49419), StringTable.get(49420), StringTable.get(49421), StringTable.get(49422), request);
        }

        call.enqueue(new OtpVerifyCallback(this, otp, phone, device, rememberDevice));

    }

    /**
     * Sends the PIN to the submit endpoint; PinVerifyCallback handles the response and also gets
     * the PIN and the rememberDevice flag.
     */
    public void verifyPin(Pin pin, boolean rememberDevice) {

        SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

        Call<SecurityToken> call = securityTokenApi.submitPin(StringTable.get(49445), StringTable.get(49446), StringTable.get(49447), 0, StringTable.get(49448), StringTable.get(49449), StringTable.get(49450), StringTable.get(49451), StringTable.get(49452), StringTable.get(49443), StringTable.get(49444), pin);

        call.enqueue(new PinVerifyCallback(this, pin, rememberDevice));
    }

    /**
     * Builds an SMS OTP request with the device, phone, a fixed resend key and the reason. Only
     * the FORGETPASSCODE reason adds the id number and birth date parts and uses the V2 call. For
     * other reasons those values are left out of the request, but they still reach
     * ForgetPasscodeCallback.
     */
    public void requestSmsOtp(String phone, String idNumber, String birthDay, String birthMonth, String birthYear,
                              Device device, CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum reason) {

        CreateForgetPasscodeSmsOtpSecurityTokenRequest request =
                new CreateForgetPasscodeSmsOtpSecurityTokenRequest()
                        .device(device)
                        .mobileNumber(phone)
                        .resendKey(StringTable.get(49351))
                        .reason(reason);

        Call<OTP> call;

        if (reason == CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODE) {
            request.idNumber(idNumber);
            request.dayBirthOfDate(birthDay);
            request.monthBirthOfDate(birthMonth);
            request.yearBirthOfDate(birthYear);

            SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

            call = securityTokenApi.createForgetPasscodeSmsOtpV2Call(
                    StringTable.get(49354)
                    , StringTable.get(49355)
                    , StringTable.get(49356)
                    , 0
                    , StringTable.get(49357)
                    , StringTable.get(49358)
                    , StringTable.get(49359)
                    , StringTable.get(49360)
                    , StringTable.get(49361)
                    , StringTable.get(49352)
                    , StringTable.get(49353)
                    , request);

        } else {
            SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

            call = securityTokenApi.createForgetPasscodeSmsOtpCall(
                    StringTable.get(49364),
                    StringTable.get(49365),
                    StringTable.get(49366), 0,
                    StringTable.get(49367),
                    StringTable.get(49368),
                    StringTable.get(49369),
                    StringTable.get(49370),
                    StringTable.get(49371),
                    StringTable.get(49362),
                    StringTable.get(49363),
                    request);

        }

        call.enqueue(new ForgetPasscodeCallback(this, phone, idNumber, birthDay, birthMonth, birthYear, device, reason));

    }

    /**
     * Uses the same request split as requestSmsOtp, but returns a Single with io subscription,
     * main-thread delivery and mapped errors; unlike requestForgotPasswordOtp, it stores no token.
     */
    public Single createSecurityToken(String mobileNumber, String idn, String bd, String bm, String by, Device device,
                                      CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum reason) {

        Single call;

        if (reason == CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODE) {
            SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

            CreateForgetPasscodeSmsOtpSecurityTokenRequest request =
                    new CreateForgetPasscodeSmsOtpSecurityTokenRequest()
                            .device(device)
                            .mobileNumber(mobileNumber)
                            .idNumber(idn)
                            .dayBirthOfDate(bd)
                            .monthBirthOfDate(bm)
                            .yearBirthOfDate(by)
                            .resendKey(StringTable.get(49372))
                            .reason(reason);

            call = securityTokenApi.createForgetPasscodeSmsOtpV2Rx(
                    StringTable.get(49373)
                    , StringTable.get(49374)
                    , StringTable.get(49375)
                    , 0
                    , StringTable.get(49376)
                    , StringTable.get(49377)
                    , StringTable.get(49378)
                    , StringTable.get(49379)
                    , StringTable.get(49380)
                    , StringTable.get(49381)
                    , StringTable.get(49382)
                    , request);

        } else {
            SecurityTokenApi securityTokenApi = ApiClientManager.getInstance().getBeneficiaryService();

            CreateForgetPasscodeSmsOtpSecurityTokenRequest request =
                    new CreateForgetPasscodeSmsOtpSecurityTokenRequest()
                            .device(device)
                            .mobileNumber(mobileNumber)
                            .resendKey(StringTable.get(49372))
                            .reason(reason);

            call = securityTokenApi.createForgetPasscodeSmsOtpRx(
                    StringTable.get(49383),
                    StringTable.get(49384),
                    StringTable.get(49385), 0,
                    StringTable.get(49386),
                    StringTable.get(49387),
                    StringTable.get(49388),
                    StringTable.get(49389),
                    StringTable.get(49390),
                    StringTable.get(49391),
                    StringTable.get(49392),
                    request);
        }

        return call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Function<Throwable, SingleSource>) throwable -> Single.error(ErrorMapper.INSTANCE.mapError(throwable)))
                ;
    }
}
