/*
 * Reacts to biometric prompt outcomes for MainActivity. Success turns the cipher payload into a
 * login once a location fix arrives. Errors and repeated failures tear down the prompt and
 * navigate to the cancel destination. Each reaction is launched on the activity's lifecycle scope,
 * and navigation is also posted to the activity handler with a 250 ms delay. The activity's stored
 * prompt and its pending request code are shared state; the code counts failed attempts and is
 * reset to 0 whenever the prompt is torn down.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LifecycleOwnerKt;

public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * The activity whose prompt, failure counter, handler and navigation controller every reaction
     * below uses.
     */
    final MainActivity fragment;

    BiometricAuthCallback(MainActivity mainActivity) {
        this.fragment = mainActivity;
    }

    private void postTooManyFailures() {
        this.fragment.getHandler().postDelayed(() -> handleTooManyFailures(), 250L);
    }

    /**
     * Login waits for a location request at the lowest accuracy setting; the payload is captured
     * and used only inside the callback.
     */
    private void loginWithPayload(String payload) {
        this.fragment.requestLocation(true, GeoPoint.Accuracy.ACCURACY_LOWEST, location -> onLocationResult(payload, location));
    }

    /**
     * A null location ends the flow here, with no login, navigation or message.
     */
    private static void onLocationResult(String payload, GeoPoint location) {
        if (location != null) {
            AuthRepository.getInstance().login(AppConfig.getInstance().buildDevice().getDeviceGuid(), SessionManager.getInstance().getPhone(), payload, true);
        }
    }

    private void postNavigateAfterError() {
        this.fragment.getHandler().postDelayed(() -> navigateAfterError(), 250L);
    }

    private void navigateAfterError() {
        MainActivity.getNavController(this.fragment).navigate(NavDirectionsFactory2.cancelDirections());
    }

    /**
     * Goes to the same cancel destination as the error path, but without the handler delay.
     */
    private void navigateOnEmptyPayload() {
        MainActivity.getNavController(this.fragment).navigate(NavDirectionsFactory2.cancelDirections());
    }

    private void handleTooManyFailures() {
        MainActivity.onTooManyFailedAttempts(this.fragment);
    }

    private void showLockoutMessage() {
        AppConfig appContext = AppConfig.getInstance();
        Context context = this.fragment;
        appContext.showMessage(context, context.getString(StringRes.biometricLockedOut));
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        super.onAuthenticationError(i, charSequence);
        // Codes 5, 13, 10, 7 and 9 are BiometricPrompt's canceled, negative-button, user-canceled,
        // lockout and permanent-lockout errors. They tear down the prompt only when one is still
        // stored. Other codes, such as a timeout, change nothing here.
        if ((i == 5 || i == 13 || i == 10 || i == 7 || i == 9) && MainActivity.getBiometricPrompt(this.fragment) != null) {
            MainActivity.getBiometricPrompt(this.fragment).cancelAuthentication();
            MainActivity.setBiometricPrompt(this.fragment, (BiometricPrompt) null);
            MainActivity.setPendingRequestCode(this.fragment, 0);
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), (ActionCallback2) () -> postNavigateAfterError());
        }
        // Lockout codes also show a message, even when no prompt was stored and the teardown above
        // was skipped.
        if (i == 7 || i == 9) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), (ActionCallback2) () -> showLockoutMessage());
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // The pending request code serves as the failure counter: after failures it reads 1, then
        // 2, and the third failure reaches 3.
        MainActivity.setPendingRequestCode(this.fragment, MainActivity.getPendingRequestCode(this.fragment) + 1);
        // At 3, the prompt is cancelled if present, the counter returns to 0 and too-many-failures
        // handling is scheduled.
        if (MainActivity.getPendingRequestCode(this.fragment) == 3) {
            if (MainActivity.getBiometricPrompt(this.fragment) != null) {
                MainActivity.getBiometricPrompt(this.fragment).cancelAuthentication();
                MainActivity.setBiometricPrompt(this.fragment, (BiometricPrompt) null);
            }
            MainActivity.setPendingRequestCode(this.fragment, 0);
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), (ActionCallback2) () -> postTooManyFailures());
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        // An empty or null payload leads to cancel navigation instead of a login.
        String cipherPayload = BiometricAuthManager.Companion.getDefault().getCipherPayload(authenticationResult);
        if (!TextUtils.isEmpty(cipherPayload)) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), (ActionCallback2) () -> loginWithPayload(cipherPayload));
        } else {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), (ActionCallback2) () -> navigateOnEmptyPayload());
        }
    }
}
