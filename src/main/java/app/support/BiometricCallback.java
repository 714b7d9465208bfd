/*
 * Reacts to biometric prompt outcomes for MainActivity2: a non-empty payload from the result shows
 * loading and goes to verifyPin, while listed errors, an empty payload or the third failed match
 * lead to MainActivity2.openSettingsOf. Each reaction is launched through CoroutineDispatchers on
 * the activity's lifecycle scope, not run inside the callback itself. The error and failure paths
 * first cancel the prompt stored on the activity and clear it to null. The later navigation on
 * those paths then waits 250 ms on the activity's handler.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LifecycleOwnerKt;

public class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Counts failed matches for the life of this callback; it is never reset, and only the exact
     * value 3 triggers the lockout path, so a fourth failure does nothing more.
     */
    private int failureCount;
    final MainActivity2 fragment;

    BiometricCallback(MainActivity2 biometricLoginFragment) {
        this.fragment = biometricLoginFragment;
    }

    private void closeFragment() {
        MainActivity2.openSettingsOf(fragment);
    }

    private void onSucceeded(String payload) {
        fragment.setLoading(true);
        fragment.verifyPin(payload);
    }

    private void onLockout() {
        // Posts the close 250 ms later on the activity's handler instead of calling it directly.
        fragment.getHandler().postDelayed(() -> closeFragment(), 250L);
    }

    private void onNegativeClicked() {
        MainActivity2.openSettingsOf(fragment);
    }

    private void onFallback() {
        MainActivity2.openSettingsOf(fragment);
    }

    private void onErrorDelayed() {
        fragment.getHandler().postDelayed(() -> onNegativeClicked(), 250L);
    }

    private void showToast() {
        AppConfig appState = AppConfig.getInstance();
        // The activity itself serves as the Context for both the string lookup and the message.
        Context context = fragment;
        appState.showMessage(context, context.getString(StringRes.biometric_lockout_message));
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        super.onAuthenticationError(i, charSequence);
        // Only these five error codes, and only while a prompt is still stored, cancel and clear
        // the prompt and schedule navigation; any other code, or a prompt already cleared, leads
        // to no navigation.
        if ((i == 5 || i == 13 || i == 10 || i == 7 || i == 9) && MainActivity2.getBiometricPrompt(fragment) != null) {
            MainActivity2.getBiometricPrompt(fragment).cancelAuthentication();
            MainActivity2.setBiometricPrompt(fragment, (BiometricPrompt) null);
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(fragment), (ActionCallback2) () -> onErrorDelayed());
        }
        // Checked apart from the block above, so codes 7 and 9 show the lockout message even when
        // no prompt was stored and no navigation follows.
        if (i == 7 || i == 9) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(fragment), (ActionCallback2) () -> showToast());
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // Pre-increment, so the first failure gives 1 and the third gives 3.
        int n = ++this.failureCount;
        if (n == 3) {
            if (MainActivity2.getBiometricPrompt(fragment) != null) {
                MainActivity2.getBiometricPrompt(fragment).cancelAuthentication();
                MainActivity2.setBiometricPrompt(fragment, (BiometricPrompt) null);
            }
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(fragment), (ActionCallback2) () -> onLockout());
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        // BiometricAuthManager's default instance extracts the payload; TextUtils.isEmpty treats
        // null and "" alike, so either takes the fallback path.
        String cipherPayload = BiometricAuthManager.Companion.getDefault().getCipherPayload(authenticationResult);
        if (!TextUtils.isEmpty(cipherPayload)) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(fragment), (ActionCallback2) () -> onSucceeded(cipherPayload));
        } else {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(fragment), (ActionCallback2) () -> onFallback());
        }
    }
}
