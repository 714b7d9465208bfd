/*
 * Checks an on-device API key in two steps. decryptPayload Base64-decodes a string, unseals it
 * with the provider's verifying keychain and parses the result as JSON. verifyPayload then checks
 * that JSON's platform, package name, signing-certificate fingerprints and expiration against this
 * app and the current time. Decryption failures produce an empty JSONObject rather than an
 * exception, so they show up in verifyPayload as PAYLOAD_INVALID because the required keys are
 * absent. Package and fingerprint checks are delegated to PackageUtils, and the clock comes from
 * SystemWrapper.
 */
package com.peltara.enrollment.internal.ondevice;

import android.util.Base64;

import com.peltara.androidcommons.util.PackageUtils;
import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.enrollment.internal.EnrollmentResult;
import com.peltara.enrollment.internal.ondevice.crypto.CryptoProviderHolder;
import com.peltara.security.crypto.CryptoProviderException;
import com.peltara.security.crypto.KeychainException;
import com.peltara.security.crypto.VerificationKeychainFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SignatureException;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnDeviceApiKeyVerifier {
    public static final Logger logger = LoggerFactory.getLogger(OnDeviceApiKeyVerifier.class);
    public final UuidUtils uuidUtils;
    public final SystemWrapper systemWrapper;
    public final PackageUtils packageUtils;
    public final CryptoProviderHolder crypto;

    public OnDeviceApiKeyVerifier(UuidUtils uuidUtils,
            SystemWrapper systemWrapper, PackageUtils packageUtils,
            CryptoProviderHolder crypto) {
        this.uuidUtils = uuidUtils;
        this.systemWrapper = systemWrapper;
        this.packageUtils = packageUtils;
        this.crypto = crypto;
    }

    /**
     * If platform, package_name, fingerprints or expiration is absent, a JSONException is thrown
     * and the result is PAYLOAD_INVALID.
     */
    public final OnDeviceVerificationResult verifyPayload(JSONObject payload) {
        try {
            String platform = payload.getString("platform");
            String packageName = payload.getString("package_name");
            JSONArray fingerprintsJSONArray = payload.getJSONArray("fingerprints");
            long expiration = payload.getLong("expiration");
            // The set collapses duplicate fingerprints, and an empty array gives an empty set that
            // is still passed to the fingerprint check.
            Set<String> fingerprints = new HashSet<String>();
            if (fingerprintsJSONArray != null && fingerprintsJSONArray.length() > 0) {
                for (int i = 0; i < fingerprintsJSONArray.length(); i++) {
                    if (fingerprintsJSONArray.getString(i) != null) {
                        fingerprints.add(fingerprintsJSONArray.getString(i));
                    }
                }
            }

            boolean validPlatform = "android".equalsIgnoreCase(platform);
            // The name passes if either the exact-name check or the prefix check in PackageUtils
            // accepts it.
            boolean packageNameVerified =
                    packageUtils.verifyPackageName(packageName) || packageUtils
                            .verifyPackageNamePrefix(packageName);
            boolean sha256FingerPrintVerified = packageUtils.verifySha256Fingerprint(fingerprints);

            // expiration is compared in the same units as systemWrapper.currentTimeMillis(). The
            // payload counts as expired only when the current time is strictly past it, so equal
            // values still pass.
            boolean expired = systemWrapper.currentTimeMillis() > expiration;

            if (validPlatform && packageNameVerified && sha256FingerPrintVerified && !expired) {
                return new OnDeviceVerificationResult(true, null);
            } else {
                EnrollmentResult.ErrorType errorType;
                // When several checks fail, only one error is reported, in the order expiry,
                // fingerprint, package name, platform; for example, an expired payload for another
                // platform yields TOKEN_EXPIRED.
                if (expired) {
                    errorType = EnrollmentResult.ErrorType.TOKEN_EXPIRED;
                } else if (!sha256FingerPrintVerified) {
                    errorType = EnrollmentResult.ErrorType.SIGNING_CERTIFICATE_FINGERPRINT_INVALID;
                } else if (!packageNameVerified) {
                    errorType = EnrollmentResult.ErrorType.PACKAGE_NAME_INVALID;
                } else {
                    errorType = EnrollmentResult.ErrorType.PLATFORM_INVALID;
                }

                logger.error("On Device mode api key verification failed: {}", errorType);
                return new OnDeviceVerificationResult(false, errorType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new OnDeviceVerificationResult(false,
                    EnrollmentResult.ErrorType.PAYLOAD_INVALID);
        }
    }

    public final JSONObject decryptPayload(String payload) throws SignatureException {
        JSONObject decryptedPayload = new JSONObject();
        byte[] sealedBytes = Base64.decode(payload, Base64.DEFAULT);

        // Unseal the payload with the verifying keychain; stays null on failure or empty input
        String decrypted = null;
        // An empty decode skips unsealing, and the method returns an empty JSONObject.
        if (sealedBytes != null && sealedBytes.length != 0) {
            ByteArrayInputStream input = new ByteArrayInputStream(sealedBytes);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                VerificationKeychainFactory verifyingKeychain = crypto.provider.getVerifyingKeychain();
                crypto.provider.unseal(input, output, verifyingKeychain.getPolicyCipher(), verifyingKeychain.forOTA());
                // The unsealed bytes are read back as a string using the platform default charset.
                decrypted = output.toString();
            } catch (ParseException | IOException | InvalidCipherTextException | CryptoProviderException | KeychainException e) {
                // The listed crypto and parse failures are only logged and leave decrypted null; a
                // SignatureException is not caught here and reaches the caller.
                CryptoProviderHolder.logger.error("Decrypting the api key failed", e);
            }
        }

        if (decrypted != null) {
            try {
                // Plaintext that cannot be parsed also yields the empty object, which
                // verifyPayload then reports as PAYLOAD_INVALID.
                decryptedPayload = new JSONObject(decrypted);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return decryptedPayload;
    }
}
