/*
 * Retrofit callback for a password change that reports the outcome through the CustomerService.
 * Success posts PasswordResult(true), and a transport failure is posted as a throwable event. Any
 * other response goes to handleErrorResponse with a retry that resubmits the same ChangePassword
 * request.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ChangePassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback {
    final CustomerService passwordService;
    final ChangePassword request;

    ChangePasswordCallback(final CustomerService passwordService, final ChangePassword request) {
        this.passwordService = passwordService;
        this.request = request;
    }

    public void onFailure(Call call, Throwable t) {
       passwordService.postThrowableEvent(t, PasswordResult.class);
    }

    public void onResponse(Call call, Response response) {
        // Success is judged by the service's isSuccessfulResponse rather than by
        // response.isSuccessful, so the service decides which responses count.
        boolean bool = passwordService.isSuccessfulResponse(response);
        if (bool) {
            passwordService.postEvent(new PasswordResult(true), PasswordResult.class);
        } else {
            ChangePassword pending = request;
            ChangePasswordCallback callback = this;
            Function retry = o -> callback.submitPasswordChange(pending, o);
            passwordService.handleErrorResponse(response, PasswordResult.class, retry);
        }
    }

    private Object submitPasswordChange(ChangePassword password, Object result) {
        passwordService.changePassword(password);
        return null;
    }
}
