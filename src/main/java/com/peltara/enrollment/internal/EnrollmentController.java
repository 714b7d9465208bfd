/*
 * Enrolls the device for the enrollment type in a config and reports the outcome to the listener
 * that config carries. startEnrollment either runs a fresh enrollment through dispatchEnrollment,
 * or, when the store already marks the device enrolled, rebuilds a result from stored values,
 * first re-checking the expiration of an on-device API key. Successful results go to
 * handleSuccess, which saves tokens and identifiers to the store and calls onSuccess; failed
 * results go to handleFailure, which turns the error type into retry hints inside an
 * EnrollmentException. updateEnrollmentParams resends an enterprise activation code only when it
 * differs from the cached one. The enrollmentConfig field is shared state: startEnrollment, or
 * updateEnrollmentParams when the code changed, must set it before handleSuccess or handleFailure
 * read its listener.
 */
package com.peltara.enrollment.internal;

import static com.peltara.enrollment.EnrollmentConfig.EnrollmentType.ON_DEVICE;

import android.content.Context;
import android.os.Build.VERSION_CODES;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.androidcommons.util.PackageUtils;
import com.peltara.androidcommons.util.ThreadUtils;
import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.androidcommons.wrappers.BuildWrapper;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.Enrollment;
import com.peltara.enrollment.EnrollmentConfig;
import com.peltara.enrollment.EnrollmentException;
import com.peltara.enrollment.PersonalProfileEnrollmentTokenFetcher;
import com.peltara.enrollment.internal.appdefenseregistrar.ClientCredentialsEnrollment;
import com.peltara.enrollment.internal.appdefenseregistrar.RegistrationEnrollment;
import com.peltara.enrollment.internal.enterprise.EnterpriseActivationRequest;
import com.peltara.enrollment.internal.enterprise.EnterpriseEnrollmentActivationCodeUpdateRequest;
import com.peltara.enrollment.internal.ondevice.OnDeviceApiKeyVerifier;
import com.peltara.enrollment.internal.ondevice.OnDeviceVerificationResult;
import com.peltara.enrollment.internal.ondevice.crypto.CryptoProviderHolder;
import com.peltara.enrollment.internal.ondevice.crypto.OnDeviceKeystoreLoader;
import com.peltara.enrollment.internal.personalprofile.PersonalProfileTokenFetcher;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.restclient.DefaultRestClient;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientFactory;
import com.peltara.security.crypto.CryptoProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.cms.CMSException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point for Enrollment. Dispatches the enrollment request for the configured enrollment type
 * and notifies the listener of the outcome.
 */

public final class EnrollmentController implements Enrollment {

    /**
     * Used to build the no-auth REST client and to load the on-device keystore.
     */
    public final Context context;
    public final SystemWrapper systemWrapper;
    public final AndroidDeviceInfoUtils deviceInfoUtils;
    public final BuildWrapper buildWrapper;

    /**
     * Holds the fetcher passed to the constructor; no method in this class reads it.
     */
    public final PersonalProfileEnrollmentTokenFetcher personalProfileTokenFetcher;

    public final Logger logger = LoggerFactory.getLogger(EnrollmentController.class);
    /**
     * Lets startEnrollment and updateEnrollmentParams refuse to run on the main thread.
     */
    public final ThreadUtils threadUtils;

    /**
     * Holds tokens, the device GUID, the enrollment type and the cached enterprise activation
     * code. Its isEnrolled flag decides whether startEnrollment dispatches a new enrollment or
     * rebuilds one from stored values.
     */
    public final SecureEnrollmentDatastore store;

    /**
     * Default retry delay of 60000 ms that handleFailure puts into every EnrollmentException
     * unless a rate-limit value replaces it.
     */
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Config of the request in progress. handleSuccess and handleFailure take the listener from
     * here, so calling either before startEnrollment or a changed-code update has set this field
     * fails with a NullPointerException.
     */
    public EnrollmentConfig enrollmentConfig;
    public final RestClientFactory restClientFactory;

    /**
     * Only stores its collaborators. It does no store, keystore or network work, so building the
     * controller on any thread is fine.
     */
    public EnrollmentController(Context context, SecureEnrollmentDatastore store,
            AndroidDeviceInfoUtils deviceInfoUtils, RestClientFactory restClientFactory, ThreadUtils threadUtils,
            SystemWrapper systemWrapper, BuildWrapper buildWrapper, PersonalProfileTokenFetcher personalProfileTokenFetcher) {
        this.context = context;

        this.store = store;
        this.deviceInfoUtils = deviceInfoUtils;
        this.restClientFactory = restClientFactory;
        this.threadUtils = threadUtils;
        this.systemWrapper = systemWrapper;
        this.buildWrapper = buildWrapper;
        this.personalProfileTokenFetcher = personalProfileTokenFetcher;
    }

    /**
     * Starts the enrollment process and responds to listeners with success or failure.
     */
    @Override
    public final void startEnrollment(EnrollmentConfig config) {

        // Enrollment sends blocking REST requests and loads the keystore inline, and the listener
        // is called on this same thread, so the main thread is rejected up front.
        threadUtils.throwExceptionIfOnMainThread();

        // Set before any dispatch so that handleSuccess and handleFailure, called at the end of
        // this method, notify this config's listener.
        enrollmentConfig = config;
        EnrollmentResult enrollmentResult;

        // Start time for the duration logged on both the success and the failure branch.
        long startTime = systemWrapper.currentTimeMillis();

        if (!store.isEnrolled()) {
            // Enrollment requires Lollipop or newer.
            if (buildWrapper.getSdkInt() >= VERSION_CODES.LOLLIPOP) {
                enrollmentResult = dispatchEnrollment(config);
            } else {
                // On SDKs below Lollipop, no request is sent. UNSUPPORTED_OS_VERSION matches no
                // case in handleFailure, so the listener gets an exception with shouldRetry false.
                enrollmentResult = EnrollmentResult.builder()
                        .errorType(EnrollmentResult.ErrorType.UNSUPPORTED_OS_VERSION)
                        .build();
            }
        } else { // Create EnrollmentResult from EnrollmentStore if already enrolled
            // Read only for the debug log below; the result builders read the GUID from the store
            // again.
            String deviceGuid = store.getPlainPreference("device_guid_key");
            logger.debug("found enrolled deviceGuid: {} in store. We're already enrolled no need "
                            + "to do it again.", deviceGuid);

            // An already-enrolled on-device config is re-checked only for expiration of the
            // decrypted key. The verifyPayload step used by dispatchEnrollment is not run here.
            if (ON_DEVICE.equals(config.getEnrollmentType())) {
                UuidUtils uuidUtils = Components.from(AndroidCommonsComponent.class).uuidUtils();
                SystemWrapper onDeviceSystemWrapper = Components.from(AndroidCommonsComponent.class).systemWrapper();
                PackageUtils packageUtils = Components.from(AndroidCommonsComponent.class).packageUtils();
                CryptoProvider sharedProvider;
                // Lazily create the shared crypto provider
                synchronized (OnDeviceKeystoreLoader.class) {
                    // The check runs under the class lock, so only one CryptoProvider is built and
                    // its keystore loaded per process, and callers share it afterwards. If loading
                    // fails, the field stays null so a later call tries again, and the
                    // RuntimeException escapes startEnrollment without reaching the listener.
                    if (OnDeviceKeystoreLoader.cryptoProvider == null) {
                        try {
                            CryptoProvider provider = new CryptoProvider();
                            OnDeviceKeystoreLoader.loadKeystore(context, provider);
                            OnDeviceKeystoreLoader.cryptoProvider = provider;
                        } catch (Exception e) {
                            OnDeviceKeystoreLoader.logger.error("Couldn't instantiate "
                                    .concat(CryptoProvider.class.getSimpleName()), e);
                            throw new RuntimeException(e);
                        }
                    }
                    sharedProvider = OnDeviceKeystoreLoader.cryptoProvider;
                }
                OnDeviceApiKeyVerifier verifier = new OnDeviceApiKeyVerifier(uuidUtils, onDeviceSystemWrapper,
                        packageUtils, new CryptoProviderHolder(sharedProvider));
                String apiKey = config.getApiKey();
                OnDeviceVerificationResult onDeviceVerificationResult;
                try {
                    JSONObject payload = verifier.decryptPayload(apiKey);
                    // The stored API key stays valid until its expiration time
                    boolean valid = false;
                    try {
                        // The key counts as valid up to and including the expiration instant. For
                        // example, expiration 5000 with current time 5000 is valid, and 5001 is
                        // not. A missing or non-numeric "expiration" throws JSONException, leaves
                        // valid false, and produces TOKEN_EXPIRED.
                        long expiration = payload.getLong("expiration");
                        valid = onDeviceSystemWrapper.currentTimeMillis() <= expiration;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    onDeviceVerificationResult = new OnDeviceVerificationResult(valid,
                            valid ? null : EnrollmentResult.ErrorType.TOKEN_EXPIRED);
                } catch (SignatureException e) {
                    OnDeviceApiKeyVerifier.logger.error(
                            "{} error obtaining payload from API Key while checking validity: {}",
                            "OnDeviceVerifier", e);
                    // Maps the SignatureException cause to an error type. No cause gives
                    // CERTIFICATE_EXPIRED, CMSException gives MALFORMED_CODE, CertificateException
                    // gives CERTIFICATE_INVALID, and anything else gives AUTH_ERROR.
                    // dispatchEnrollment uses the same mapping, so change both together.
                    EnrollmentResult.ErrorType errorType;
                    if (e.getCause() == null) {
                        errorType = EnrollmentResult.ErrorType.CERTIFICATE_EXPIRED;
                    } else if (e.getCause() instanceof CMSException) {
                        errorType = EnrollmentResult.ErrorType.MALFORMED_CODE;
                    } else if (e.getCause() instanceof CertificateException) {
                        errorType = EnrollmentResult.ErrorType.CERTIFICATE_INVALID;
                    } else {
                        errorType = EnrollmentResult.ErrorType.AUTH_ERROR;
                    }
                    onDeviceVerificationResult = new OnDeviceVerificationResult(false, errorType);
                }
                if (onDeviceVerificationResult.success) {
                    // The type saved at enrollment takes precedence over the requested one, so the
                    // result reports how the device was actually enrolled. The config type is only
                    // a fallback when none was saved.
                    EnrollmentConfig.EnrollmentType enrollmentType = store.getEnrollmentType() == null ? config.getEnrollmentType() :
                            store.getEnrollmentType();
                    // Rebuilds the result from stored credentials. The success branch below passes
                    // it to handleSuccess, which writes the master token, GUID and type back into
                    // the store.
                    EnrollmentResult.Builder resultBuilder = EnrollmentResult.builder()
                            .keymasterToken(store.getMasterToken())
                            .deviceGuid(store.getPlainPreference("device_guid_key"))
                            .accessToken(store.readPreference("access_token_key"))
                            .enrollmentType(
                                    enrollmentType)
                            .refreshToken(
                                    store.readPreference("refresh_token_key"));
                            // The tenant GUID is attached based on the requested type, not the
                            // stored one.
                            if (config.getEnrollmentType() == EnrollmentConfig.EnrollmentType.ENTERPRISE) {
                                resultBuilder.tenantGuid(store.getPlainPreference("enterprise_guid"));
                            }
                            enrollmentResult = resultBuilder.build();

                } else {
                    // The failed result still carries a type, so the listener's exception comes
                    // from the verification error while the stored enrollment itself is left
                    // untouched.
                    final EnrollmentConfig.EnrollmentType availableEnrollmentType = store.getEnrollmentType() == null ? config.getEnrollmentType() : store.getEnrollmentType();
                    enrollmentResult = EnrollmentResult.builder()
                            .errorType(onDeviceVerificationResult.errorType)
                            .enrollmentType(availableEnrollmentType)
                            .build();
                }

            } else {
                // For non-on-device types, nothing is re-validated. The stored tokens are reused
                // exactly as they are.
                EnrollmentConfig.EnrollmentType enrollmentType = store.getEnrollmentType() == null ? config.getEnrollmentType() :
                        store.getEnrollmentType();
                EnrollmentResult.Builder resultBuilder = EnrollmentResult.builder()
                        .keymasterToken(store.getMasterToken())
                        .deviceGuid(store.getPlainPreference("device_guid_key"))
                        .accessToken(store.readPreference("access_token_key"))
                        .enrollmentType(
                                enrollmentType)
                        .refreshToken(
                                store.readPreference("refresh_token_key"));
                if (config.getEnrollmentType() == EnrollmentConfig.EnrollmentType.ENTERPRISE) {
                    resultBuilder.tenantGuid(store.getPlainPreference("enterprise_guid"));
                }
                enrollmentResult = resultBuilder.build();
            }
        }

        if (enrollmentResult.isSuccess()) {
            long duration = systemWrapper.currentTimeMillis() - startTime;
            logger.debug("[Enrollment] enrolled, took: {} msec, deviceGuid: {}",
                    duration, enrollmentResult.getDeviceGuid());

            // Only ENTERPRISE has extra work on success; every other type goes straight to
            // handleSuccess.
            switch (config.getEnrollmentType()) {
                case ENTERPRISE:
                    // Cache the enterprise activation code, if present
                    Map<String, String> additionalIdentifiers = config.getAdditionalIdentifiers();
                    // The activation code is cached so that a later updateEnrollmentParams can
                    // tell whether the enterprise token changed. With no map or no "token" key,
                    // the cached code is left as it was.
                    if (additionalIdentifiers != null && additionalIdentifiers.containsKey("token")) {
                        store.updateActivationCode(additionalIdentifiers.get("token"));
                    }
                    break;
                default:
                    break;
            }

            handleSuccess(enrollmentResult);
        } else {
            // A null error type is logged as "unknown-error". handleFailure then only logs and
            // does not notify the listener.
            logger.warn("[Enrollment] failed with: {}, took ({}) msec",
                    enrollmentResult.getErrorType() == null ?
                            "unknown-error" : enrollmentResult.getErrorType().toString(),
                    systemWrapper.currentTimeMillis() - startTime);
            handleFailure(enrollmentResult);
        }
    }

    /**
     * Stop enrollment and return immediately.
     */
    @Override
    public final void stop() {
        // The whole effect is store.clear2. No field of this controller, enrollmentConfig
        // included, is reset here.
        store.clear2();
    }

    /**
     * Updates the enrollment parameters. For example, updates the enrollment token for Enterprise enrollment.
     *
     * @param newConfig updated enrollment config
     */
    @Override
    public final void updateEnrollmentParams(EnrollmentConfig newConfig) {
        EnrollmentResult enrollmentResult;

        // The main-thread check comes before the enrolled check, so a main-thread call throws even
        // when there is nothing to update.
        threadUtils.throwExceptionIfOnMainThread();
        if (!store.isEnrolled()) {
            // Returns without notifying any listener when the device is not enrolled.
            logger.debug("[Enrollment] Enrollment param update ignored. Device is currently not enrolled");
            return;
        }
        // We support updating certain enrollment params for certain enrollment types
        switch (newConfig.getEnrollmentType()) {
            case ENTERPRISE:
                // check if the token has changed
                String activationCode = newConfig.getAdditionalIdentifiers().get("token");
                // The cached code is the one startEnrollment or a previous successful update
                // stored under ENTERPRISE.
                String storedActivationCode = store.getActivationCode();
                if (!activationCode.equals(storedActivationCode)) {
                    // token has changed, so send the new activation code.
                    enrollmentConfig = newConfig;
                    switch (newConfig.getEnrollmentType()) {
                        case ENTERPRISE:
                            RestClient restClient;
                            // The skip-discovery-signature flag selects a no-auth client with a
                            // signature verifier that accepts everything. Otherwise the factory's
                            // default client is used, the same choice dispatchEnrollment makes.
                            if (newConfig.getSkipDiscoverySignatureVerification()) {
                                restClient = new DefaultRestClient.NoAuthClientBuilder(context,
                                        new AlwaysValidSignatureVerifier(),
                                        new NoAuthErrorHandlerGroup()).build();
                            } else {
                                restClient = restClientFactory.getRestClient();
                            }
                            // Only the activation code is sent. The stored master token, GUID and
                            // tenant GUID are not rewritten on this path.
                            enrollmentResult = new EnterpriseEnrollmentActivationCodeUpdateRequest(newConfig)
                                    .dispatchRequest(restClient);
                            break;
                        default:
                            throw new IllegalArgumentException(
                                    "[Enrollment] Enrollment param update not supported for enrollment type: {}"
                                            + newConfig.getEnrollmentType().name());
                    }

                    // On success, only the cached activation code changes. handleSuccess is not
                    // called, and the listener gets onSuccess with a null GUID.
                    if (enrollmentResult.isSuccess()) {
                        logger.debug("[Enrollment] Successfully updated enrollment param");

                        switch (newConfig.getEnrollmentType()) {
                            case ENTERPRISE:
                                // Cache the enterprise activation code, if present
                                Map<String, String> identifiers = newConfig.getAdditionalIdentifiers();
                                if (identifiers != null && identifiers.containsKey("token")) {
                                    store.updateActivationCode(identifiers.get("token"));
                                }
                                break;
                            default:
                                // skip for consumer
                                break;
                        }
                        newConfig.getEnrollmentListener().onSuccess(null);
                    } else {
                        logger.debug("[Enrollment] Failed to update enrollment param: {}",
                                enrollmentResult.getErrorType() == null ?
                                        "unknown-error" : enrollmentResult.getErrorType().toString());
                        // handleFailure reads enrollmentConfig, which was set to newConfig above,
                        // so newConfig's listener receives the exception.
                        handleFailure(enrollmentResult);
                    }
                } else {
                    // When the code is unchanged, no request is sent and success is reported with
                    // a null GUID.
                    logger.debug("[Enrollment] Enrollment param is still the same. Nothing do do here.");
                    newConfig.getEnrollmentListener().onSuccess(null);
                }
                break;
            default:
                // Any other enrollment type is logged and still reported to the listener as a
                // success with a null GUID, so callers can't tell it was ignored.
                String msg =
                        "[Enrollment] Enrollment param update not supported for enrollment type: {}";
                logger.warn(msg, newConfig.getEnrollmentType());
                logger.debug("[Enrollment] consumer enrollment param update is currently not supported.");
                newConfig.getEnrollmentListener().onSuccess(null);
                break;
        }
    }

    /**
     * Notifies EnrollmentListener with appropriate EnrollmentException.
     *
     * @param enrollmentResult Failure result from backend.
     */
    public final void handleFailure(EnrollmentResult enrollmentResult) {

        // A result without an error type is only logged, and the listener gets no callback at all.
        if (enrollmentResult.getErrorType() != null) {
            boolean shouldRetry = false;
            // Defaults are no retry and a 60000 ms delay. shouldReAuth is never set true in this
            // method.
            long retryAfter
                    = ONE_MINUTE_MILLIS; // use 1 minute as a default retry in milliseconds.
            boolean shouldReAuth = false;

            switch (enrollmentResult.getErrorType()) {
                case RATE_LIMITED:
                    shouldRetry = true;
                    // The result's retry-after text is parsed as milliseconds. For example,
                    // "120000" gives a retry after 120000 ms, "-1" turns retry off, and "-30"
                    // falls back to 60000 ms with retry on. Text that is not a decimal long, or
                    // null, makes parseLong throw NumberFormatException.
                    retryAfter = Long.parseLong(enrollmentResult.getRetryAfterValue());
                    if (retryAfter == -1) {
                        // if the rate limiting amount value is set at -1,
                        // we do not retry to enrollment
                        shouldRetry = false;
                    } else if (retryAfter < 0) {
                        // any other negative value falls back to the default retry delay
                        retryAfter = ONE_MINUTE_MILLIS;
                        shouldRetry = true;
                    }
                    break;
                // Timeouts and unknown response codes retry after the default 60000 ms. Every
                // other error type is sent with shouldRetry false.
                case CONNECTION_TIMEOUT:
                case UNKNOWN_RESPONSE_CODE:
                    shouldRetry = true;
                    break;

            }

            EnrollmentException exception = new EnrollmentException(enrollmentResult.getErrorType(),
                                                                    retryAfter,
                                                                    shouldRetry,
                                                                    shouldReAuth);
            enrollmentConfig.getEnrollmentListener().onFailure(exception);

        } else {
            logger.error("enrollment error type is null");
        }
    }

    /**
     * Saves success state to the stores and listeners.
     *
     * @param result Result of a successful request.
     */
    public final void handleSuccess(EnrollmentResult result) {
        // Everything is written to the store before the listener is called, so a listener that
        // reads the store sees the new enrollment.
        store.saveMasterToken(result.getKeymasterToken());
        store.savePreference("device_guid_key", result.getDeviceGuid());
        // Throws a NullPointerException if the result has no enrollment type.
        store.savePreference("enrollment_type_key",
                result.getEnrollmentType().toString());

        // The tenant GUID is saved for every enterprise result. The personal-profile activation
        // code is saved only when the result includes one.
        if (result.getEnrollmentType() == EnrollmentConfig.EnrollmentType.ENTERPRISE) {
            store.savePreference("enterprise_guid", result.getTenantGuid());
            if (result.getDualEnrollmentCode() != null) {
                store.savePreference("personal_profile_activation_code",
                        result.getDualEnrollmentCode());
            }
        }

        // The listener receives the device GUID, which was just saved above.
        enrollmentConfig.getEnrollmentListener().onSuccess(result.getDeviceGuid());
    }

    /**
     * Runs one enrollment of the config's type and returns its result without notifying any
     * listener. It writes to the store only on the APP_DEFENSE_REGISTRAR path, between that path's
     * two requests.
     */
    public final EnrollmentResult dispatchEnrollment(EnrollmentConfig enrollmentConfig) {
        RestClient restClient;
        EnrollmentResult result;

        switch (enrollmentConfig.getEnrollmentType()) {
            case ENTERPRISE:
                if (enrollmentConfig.getSkipDiscoverySignatureVerification()) {
                    restClient = new DefaultRestClient.NoAuthClientBuilder(context,
                            new AlwaysValidSignatureVerifier(),
                            new NoAuthErrorHandlerGroup()).build();
                } else {
                    restClient = restClientFactory.getRestClient();
                }
                // The vendor ID is sent as a SHA-256 hash. A null, empty or whitespace-only ID is
                // sent as an empty string instead of being hashed.
                String vendorId = deviceInfoUtils.getVendorId();
                if (StringUtils.isBlank(vendorId)) {
                    vendorId = "";
                } else {
                    vendorId = HashUtils.SHA256OfString(vendorId);
                }
                result =
                        new EnterpriseActivationRequest(
                                vendorId, deviceInfoUtils, enrollmentConfig)
                                .dispatchRequest(restClient);
                return result;

            // A two-step flow: a client-credentials request with the API key as customer token,
            // then a registration request that uses the access token the first step returned.
            case APP_DEFENSE_REGISTRAR:
                if (enrollmentConfig.getSkipDiscoverySignatureVerification()) {
                    restClient = new DefaultRestClient.NoAuthClientBuilder(context,
                            new AlwaysValidSignatureVerifier(),
                            new NoAuthErrorHandlerGroup()).build();
                } else {
                    restClient = restClientFactory.getRestClient();
                }
                String customerToken = enrollmentConfig.getApiKey();
                String vendorId2 = deviceInfoUtils.getVendorId();
                if (StringUtils.isBlank(vendorId2)) {
                    vendorId2 = "";
                } else {
                    vendorId2 = HashUtils.SHA256OfString(vendorId2);
                }

                Components.from(AndroidCommonsComponent.class).buildInfo();

                result = new ClientCredentialsEnrollment(vendorId2, deviceInfoUtils, customerToken).dispatchRequest(restClient);

                if (result.isSuccess()) {
                    // Save the tokens issued by the registrar before registering the device
                    store.saveAccessToken(result.getAccessToken());
                    store.saveRefreshToken(result.getRefreshToken());
                    store.saveEnrollmentType(result.getEnrollmentType());

                    Components.from(AndroidCommonsComponent.class).buildInfo();

                    // The result is replaced by the registration result, so the caller sees only
                    // the second step's outcome on this path. Both steps reuse the same client and
                    // hashed vendor ID.
                    result = new RegistrationEnrollment(
                            vendorId2,
                            deviceInfoUtils,
                            result.getAccessToken(),
                            enrollmentConfig)
                            .dispatchRequest(restClient);
                }
                return result;

            // The on-device path sends no request. It verifies the API key locally with the shared
            // CryptoProvider, which is created lazily under the same lock as in startEnrollment.
            case ON_DEVICE:
                UuidUtils uuidUtils = Components.from(AndroidCommonsComponent.class).uuidUtils();
                SystemWrapper onDeviceSystemWrapper = Components.from(AndroidCommonsComponent.class).systemWrapper();
                PackageUtils packageUtils = Components.from(AndroidCommonsComponent.class).packageUtils();
                CryptoProvider sharedProvider;
                // Lazily create the shared crypto provider
                synchronized (OnDeviceKeystoreLoader.class) {
                    if (OnDeviceKeystoreLoader.cryptoProvider == null) {
                        try {
                            CryptoProvider provider = new CryptoProvider();
                            OnDeviceKeystoreLoader.loadKeystore(context, provider);
                            OnDeviceKeystoreLoader.cryptoProvider = provider;
                        } catch (Exception e) {
                            OnDeviceKeystoreLoader.logger.error("Couldn't instantiate "
                                    .concat(CryptoProvider.class.getSimpleName()), e);
                            throw new RuntimeException(e);
                        }
                    }
                    sharedProvider = OnDeviceKeystoreLoader.cryptoProvider;
                }
                OnDeviceApiKeyVerifier verifier = new OnDeviceApiKeyVerifier(uuidUtils, onDeviceSystemWrapper,
                        packageUtils, new CryptoProviderHolder(sharedProvider));
                String apiKey = enrollmentConfig.getApiKey();
                OnDeviceVerificationResult onDeviceVerificationResult;
                try {
                    // The key is decrypted and then fully verified by verifyPayload, not only
                    // checked for expiration as on the already-enrolled path.
                    onDeviceVerificationResult = verifier.verifyPayload(verifier.decryptPayload(apiKey));
                } catch (SignatureException e) {
                    OnDeviceApiKeyVerifier.logger.error(
                            "{} error obtaining payload from API key while verifying token: {}",
                            "OnDeviceVerifier", e);
                    EnrollmentResult.ErrorType errorType;
                    if (e.getCause() == null) {
                        errorType = EnrollmentResult.ErrorType.CERTIFICATE_EXPIRED;
                    } else if (e.getCause() instanceof CMSException) {
                        errorType = EnrollmentResult.ErrorType.MALFORMED_CODE;
                    } else if (e.getCause() instanceof CertificateException) {
                        errorType = EnrollmentResult.ErrorType.CERTIFICATE_INVALID;
                    } else {
                        errorType = EnrollmentResult.ErrorType.AUTH_ERROR;
                    }
                    onDeviceVerificationResult = new OnDeviceVerificationResult(false, errorType);
                }

                // On success, the API key itself becomes the access token, and both the device
                // GUID and the keymaster token are fresh random UUIDs that handleSuccess then
                // stores.
                if (onDeviceVerificationResult.success) {
                    result = EnrollmentResult.builder()
                            .accessToken(apiKey)
                            .enrollmentType(ON_DEVICE)
                            .deviceGuid(uuidUtils.getRandomUuid())
                            .keymasterToken(uuidUtils.getRandomUuid())
                            .build();
                } else {
                    result = EnrollmentResult.builder()
                            .errorType(onDeviceVerificationResult.errorType)
                            .enrollmentType(ON_DEVICE)
                            .build();
                }
                return result;
            // An enrollment type not listed here throws IllegalArgumentException out of
            // startEnrollment, and the listener is not called.
            default:
                throw new IllegalArgumentException("[Enrollment] unknown enrollmentType: "
                        + enrollmentConfig.getEnrollmentType().name());
        }
    }
}
