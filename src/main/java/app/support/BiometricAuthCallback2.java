/*
 * Reacts to biometric prompt outcomes for MainActivity. A success with a non-empty cipher payload
 * schedules the home redirect and then verifies the payload as the PIN. An empty payload, the
 * listed error codes and the third failed match all end in restartTrustFlow instead. The error and
 * lockout paths first cancel and drop the activity's prompt, then launch on the lifecycle scope
 * and post the restart to the activity's handler 250 ms later.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LifecycleOwnerKt;

public class BiometricAuthCallback2 extends BiometricPrompt.AuthenticationCallback {
    /**
     * Counts failed matches for the life of this callback; nothing shown resets it.
     */
    private int failedAttempts;
    final MainActivity host;

    BiometricAuthCallback2(MainActivity host) {
        this.host = host;
    }

    private void dismissPrompt() {
        MainActivity.restartTrustFlow(this.host);
    }

    private void finishWithCredential(String credential) {
        this.host.scheduleHomeRedirect(true);
        this.host.verifyPin(credential);
    }

    private void dismissAfterCancel() {
        MainActivity.restartTrustFlow(this.host);
    }

    private void scheduleDismissOnLockout() {
        this.host.getHandler().postDelayed(() -> {
            this.dismissPrompt();
        }, 250L);
    }

    private void scheduleDismissOnError() {
        this.host.getHandler().postDelayed(() -> {
            this.dismissAfterCancel();
        }, 250L);
    }

    private void showErrorToast() {
        AppConfig appState = AppConfig.getInstance();
        Context context = this.host;
        appState.showMessage(context, context.getString(StringIds.biometric_lockout));
    }

    private void dismissAfterSuccess() {
        MainActivity.restartTrustFlow(this.host);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // Cancels and clears the held prompt, then schedules the delayed restart; if no prompt is
        // held, this branch schedules no restart.
        if (errorCode == 5 || errorCode == 13 || errorCode == 10 || errorCode == 7 || errorCode == 9) {
            if (MainActivity.getBiometricPrompt(this.host) != null) {
                MainActivity.getBiometricPrompt(this.host).cancelAuthentication();
                MainActivity.setBiometricPrompt(this.host, (BiometricPrompt)null);
                CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.host), (ActionCallback2)(() -> {
                    this.scheduleDismissOnError();
                }));
            }
        }

        // Codes 7 and 9 also show the biometric_lockout message, whether or not a prompt was held,
        // so they both restart and show the message.
        if (errorCode == 7 || errorCode == 9) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.host), (ActionCallback2)(() -> {
                this.showErrorToast();
            }));
        }

    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        ++this.failedAttempts;
        // The equality check means only the third failure acts, and a fourth or later failure does
        // nothing. Unlike the error path, the restart is scheduled even when no prompt was held.
        if (this.failedAttempts == 3) {
            if (MainActivity.getBiometricPrompt(this.host) != null) {
                MainActivity.getBiometricPrompt(this.host).cancelAuthentication();
                MainActivity.setBiometricPrompt(this.host, (BiometricPrompt)null);
            }

            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.host), (ActionCallback2)(() -> {
                this.scheduleDismissOnLockout();
            }));
        }

    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        String payload = BiometricAuthManager.Companion.getDefault().getCipherPayload(result);
        // TextUtils.isEmpty treats null and an empty string alike, so both take the restart branch
        // instead of PIN verification.
        if (!TextUtils.isEmpty(payload)) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.host), (ActionCallback2)(() -> {
                this.finishWithCredential(payload);
            }));
        } else {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this.host), (ActionCallback2)(() -> {
                this.dismissAfterSuccess();
            }));
        }

    }
}
