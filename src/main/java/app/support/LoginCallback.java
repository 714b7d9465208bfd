package app.support;

import io.swagger.client.model.CustomerDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the login response: stores the session of the customer it returns and posts a
 * CustomerResponse for the login screen and its host. It keeps the login arguments so that an error
 * response can repeat the same login. Every outcome clears the repository's login guard.
 */
public class LoginCallback implements Callback<CustomerDetail> {

    final AuthRepository authRepository;
    final boolean useBiometric;
    final String mobileSuffix;
    final String mobileNumber;
    final String password;

    LoginCallback(AuthRepository authRepository, boolean useBiometric, String mobileSuffix, String mobileNumber, String password) {
        this.authRepository = authRepository;
        this.useBiometric = useBiometric;
        this.mobileSuffix = mobileSuffix;
        this.mobileNumber = mobileNumber;
        this.password = password;
    }

    private Object retryLogin(Object obj) {
        authRepository.login(mobileSuffix, mobileNumber, password, useBiometric);
        return null;
    }

    @Override
    public void onFailure(Call<CustomerDetail> call, Throwable throwable) {
        AuthRepository.setLoginInProgress(authRepository, false);
        authRepository.postThrowableEvent(throwable, CustomerResponse.class);
    }

    @Override
    public void onResponse(Call<CustomerDetail> call, Response<CustomerDetail> response) {
        AuthRepository.setLoginInProgress(authRepository, false);
        if (response.isSuccessful()) {
            CustomerDetail body = response.body();
            if (body != null) {
                // The session is stored before the event goes out, so its subscribers find it.
                AuthRepository.saveCustomerSession(body);
                // A biometric login is the active one: the pre-login host then goes straight on to
                // the home screen itself.
                authRepository.postEvent(new CustomerResponse(body.getCustomer(), useBiometric), CustomerResponse.class);
            } else {
                authRepository.postDefaultError(CustomerResponse.class);
            }
        } else {
            authRepository.handleErrorResponse(response, CustomerResponse.class, this::retryLogin);
        }
    }
}
