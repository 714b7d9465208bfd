/*
 * Sends the app's sign-in, registration and password-recovery requests through the login service
 * from ApiClientManager, using one lazily created shared instance. Two styles are used. The
 * callback methods build a request, pass constant decoded header values and enqueue a callback
 * object that receives this repository and the caller's arguments. The Single methods run on the
 * io scheduler, deliver on the Android main thread and replace any error with the one ErrorMapper
 * produces. Registration and login attach a device from getDevice whose signature is a hex digest
 * of normalizePhone, and successful register and forget-password Singles store the reply in
 * CustomerStore before subscribers see it.
 */
package app.support;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.CustomerStatus;
import io.swagger.client.model.Device;
import io.swagger.client.model.ForgetPassword;
import io.swagger.client.model.ForgetPasswordValidate;
import io.swagger.client.model.Login;
import io.swagger.client.model.Register;

public class AuthRepository extends BaseApiRepository {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AuthRepository instance;
    /**
     * Set by login before the request is sent; only setLoginInProgress clears it, so later login
     * calls do nothing until something clears it.
     */
    private boolean loginInProgress;

    private AuthRepository() {
    }

    public static AuthRepository getInstance() {
        if (instance == null) {
            instance = new AuthRepository();
        }
        return instance;
    }

    // Builds the input for the device signature from the normalized mobile number.
    private String normalizePhone(String mobileNumber, String prefix) {
        String digits;
        // Exactly one branch picks the digits. A number starting with the first decoded string has
        // that first character replaced by the second decoded string. One already starting with
        // the second is kept, and one starting with the third gets the second put in front.
        // Anything else is kept unchanged.
        if (mobileNumber.startsWith(StringTable.decode(53451))) {
            digits = StringTable.decode(53452) + mobileNumber.substring(1);
        } else if (mobileNumber.startsWith(StringTable.decode(53452))) {
            digits = mobileNumber;
        } else if (mobileNumber.startsWith(StringTable.decode(53453))) {
            digits = StringTable.decode(53452) + mobileNumber;
        } else {
            digits = mobileNumber;
        }
        // The digits sit between two more decoded strings and the prefix argument goes last, so
        // the same number with a different prefix gives a different signature input.
        return StringTable.decode(53454) + digits + StringTable.decode(53455) + prefix;
    }

    /**
     * Calls the service's unregister with fixed decoded header values and a zero argument;
     * UnregisterCallback, given this repository, handles the reply.
     */
    public void requestOtp() {
        ApiClientManager.getInstance()
            .getLoginService()
            .unregister(
                StringTable.decode(53500),
                StringTable.decode(53501),
                StringTable.decode(53502),
                0,
                StringTable.decode(53503),
                StringTable.decode(53504),
                StringTable.decode(53505),
                StringTable.decode(53506),
                StringTable.decode(53507),
                StringTable.decode(53498),
                StringTable.decode(53499)
            )
            .enqueue(new UnregisterCallback(this));
    }

    /**
     * Same shape as requestOtp but calls logoff, and RequestCallback handles the reply.
     */
    public void requestActivationCode() {
        ApiClientManager.getInstance()
            .getLoginService()
            .logoff(
                StringTable.decode(53483),
                StringTable.decode(53484),
                StringTable.decode(53485),
                0,
                StringTable.decode(53486),
                StringTable.decode(53487),
                StringTable.decode(53488),
                StringTable.decode(53489),
                StringTable.decode(53490),
                StringTable.decode(53481),
                StringTable.decode(53482)
            )
            .enqueue(new RequestCallback(this));
    }

    /**
     * Synchronized, so two threads can't both pass the in-progress check; a call made while a
     * login is pending returns without sending anything.
     */
    public synchronized void login(String mobileSuffix, String mobileNumber, String password, boolean useBiometric) {
        if (this.loginInProgress) {
            return;
        }
        this.loginInProgress = true;

        // The device records whether biometric or password login was chosen and carries the same
        // digest that register builds for this number and suffix.
        Login loginRequest = new Login().mobileNumber(mobileNumber).password(password)
            .device(getDevice()
                .loginType(useBiometric ? Device.LoginTypeEnum.BIOMETRIC : Device.LoginTypeEnum.PASSWORD)
                .deviceSignature(CryptoUtils3.digestHex(normalizePhone(mobileNumber, mobileSuffix))));

        // The mobile number is also passed among the header arguments, and LoginCallback receives
        // the credentials and the biometric choice so it can act on them when the reply arrives.
        ApiClientManager.getInstance()
            .getLoginService()
            .login(
                StringTable.decode(53473),
                StringTable.decode(53474),
                StringTable.decode(53475),
                0,
                StringTable.decode(53476),
                StringTable.decode(53477),
                StringTable.decode(53478),
                mobileNumber,
                StringTable.decode(53479),
                StringTable.decode(53480),
                loginRequest
            )
            .enqueue(new LoginCallback(this, useBiometric, mobileSuffix, mobileNumber, password));
    }

    /**
     * Nothing is sent until the Single is subscribed; failures reach the subscriber as the error
     * ErrorMapper maps them to.
     */
    public Single validateForgetPassword(String idNumber, String day, String month, String year) {
        ForgetPasswordValidate request = new ForgetPasswordValidate()
            .idNumber(idNumber)
            .day(day)
            .month(month)
            .year(year);

        return ApiClientManager.getInstance()
            .getLoginService()
            .validateForgetPasswordBeforeReRegister(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(e -> validateError(e));
    }

    /**
     * Callback form of the identity check, sent with decoded header values; AccountCallback keeps
     * the identity fields for use after the reply.
     */
    public void verifyForgetPassword(String idNumber, String day, String month, String year) {
        ForgetPasswordValidate request = new ForgetPasswordValidate();
        request.day(day).month(month).year(year).idNumber(idNumber);

        ApiClientManager.getInstance()
            .getLoginService()
            .validateForgetPassword(
                StringTable.decode(53466),
                StringTable.decode(53467),
                StringTable.decode(53468),
                0,
                StringTable.decode(53469),
                StringTable.decode(53470),
                StringTable.decode(53471),
                StringTable.decode(53472),
                StringTable.decode(53464),
                StringTable.decode(53465),
                request
            )
            .enqueue(new AccountCallback(this, idNumber, day, month, year));
    }

    /**
     * Sends the new password with the identity fields and passes tempToken among the header
     * arguments; CustomerDetailCallback receives every argument.
     */
    public void resetPassword(String day, String month, String year, String idNumber, String tempToken, String newPassword) {
        ForgetPassword request = new ForgetPassword();
        request.day(day).month(month).year(year).idNumber(idNumber).password(newPassword);

        ApiClientManager.getInstance()
            .getLoginService()
            .forgetPassword(
                StringTable.decode(53458),
                StringTable.decode(53459),
                StringTable.decode(53460),
                0,
                StringTable.decode(53461),
                StringTable.decode(53462),
                StringTable.decode(53463),
                StringTable.decode(53456),
                StringTable.decode(53457),
                tempToken,
                request
            )
            .enqueue(new CustomerDetailCallback(this, day, month, year, idNumber, tempToken, newPassword));
    }

    /**
     * On success the reply is saved as the customer session before it reaches the subscriber;
     * errors are mapped as in the other Single methods.
     */
    public Single forgetPassword(String idNumber, String day, String month, String year, String newPassword) {
        ForgetPassword request = new ForgetPassword().idNumber(idNumber).day(day).month(month).year(year).password(newPassword);

        return ApiClientManager.getInstance()
            .getLoginService()
            .submitForgetPassword(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(detail -> saveCustomerSession(detail))
            .onErrorResumeNext(e -> forgetPasswordError(e));
    }

    public Single register(String mobileSuffix, String day, String month, String year, String idNumber, String mobileNumber, String password) {
        // resetKeys runs when register is called, not when the returned Single is subscribed.
        KeySigningHelper.INSTANCE.resetKeys();

        Register request = new Register()
            .day(day)
            .month(month)
            .year(year)
            .idNumber(idNumber)
            .mobileNumber(mobileNumber)
            .password(password)
            .flowStatus(Register.FlowStatusEnum.REGISTER_NEW_DEVICE)
            .device(getDevice().deviceSignature(CryptoUtils3.digestHex(normalizePhone(mobileNumber, mobileSuffix))));

        // A successful reply is stored through saveNewCustomer, which also marks the customer
        // onboarded.
        return ApiClientManager.getInstance()
            .getLoginService()
            .register(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(detail -> saveNewCustomer(detail))
            .onErrorResumeNext(e -> registerError(e));
    }

    public void registerWithFlowStatus(String mobileSuffix, String day, String month, String year, String idNumber, String mobileNumber, String password,
                                       CustomerStatus.FlowStatusEnum flowStatus) {
        KeySigningHelper.INSTANCE.resetKeys();

        Register request = new Register();
        // The flow status is carried over by its string value, from the CustomerStatus enum to the
        // Register enum.
        request.day(day).month(month).year(year)
            .flowStatus(Register.FlowStatusEnum.fromValue(flowStatus.getValue()))
            .idNumber(idNumber).mobileNumber(mobileNumber).password(password)
            .device(getDevice().deviceSignature(CryptoUtils3.digestHex(normalizePhone(mobileNumber, mobileSuffix))));

        // The mobile number goes among the header arguments, and RegisterCallback receives every
        // argument, including flowStatus.
        ApiClientManager.getInstance()
            .getLoginService()
            .registerWithHeaders(
                StringTable.decode(53493),
                StringTable.decode(53494),
                StringTable.decode(53495),
                0,
                StringTable.decode(53496),
                StringTable.decode(53497),
                mobileNumber,
                StringTable.decode(53491),
                StringTable.decode(53492),
                request
            )
            .enqueue(new RegisterCallback(this, mobileSuffix, day, month, year, idNumber, mobileNumber, password, flowStatus));
    }

    /**
     * Stores the customer token through setStatusText, then the full detail; getCustomer is
     * dereferenced, so a reply with no customer throws here.
     */
    static void saveCustomerSession(CustomerDetail detail) {
        String token = detail.getCustomer().getToken();
        CustomerStore.getInstance().setStatusText(token);
        CustomerStore.getInstance().applyDetailFull(detail);
    }

    /**
     * Does what saveCustomerSession does plus applyCustomerDetail, refreshIfNeeded and setting the
     * onboarded flag; the token is stored before any detail is applied.
     */
    static void saveNewCustomer(CustomerDetail detail) {
        String token = detail.getCustomer().getToken();
        CustomerStore.getInstance().setStatusText(token);
        CustomerStore.getInstance().applyCustomerDetail(detail);
        CustomerStore.getInstance().applyDetailFull(detail);
        CustomerStore.getInstance().refreshIfNeeded();
        CustomerStore.getInstance().setOnboarded(true);
    }

    /**
     * Lets code that holds a repository reference set the flag that login checks.
     */
    static void setLoginInProgress(AuthRepository authRepository, boolean value) {
        authRepository.loginInProgress = value;
    }

    /**
     * The three error helpers are identical: each converts the throwable with ErrorMapper and
     * returns a failed Single, so onErrorResumeNext passes the mapped error on.
     */
    private static SingleSource registerError(Throwable e) {
        ErrorMapper mapper = ErrorMapper.INSTANCE;
        return Single.error(mapper.mapError(e));
    }

    private static SingleSource validateError(Throwable e) {
        ErrorMapper mapper = ErrorMapper.INSTANCE;
        return Single.error(mapper.mapError(e));
    }

    private static SingleSource forgetPasswordError(Throwable e) {
        ErrorMapper mapper = ErrorMapper.INSTANCE;
        return Single.error(mapper.mapError(e));
    }
}
