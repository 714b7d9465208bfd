package app.support;

import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.CustomerStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the registration response: stores the new customer's session and posts a LoginEvent with
 * the customer. It keeps the registration arguments so that an error response can repeat it.
 */
public class RegisterCallback implements Callback<CustomerDetail> {

    final AuthRepository authRepository;
    final String mobileSuffix;
    final String day;
    final String month;
    final String year;
    final String idNumber;
    final String mobileNumber;
    final String password;
    final CustomerStatus.FlowStatusEnum flowStatus;

    RegisterCallback(AuthRepository authRepository, String mobileSuffix, String day, String month, String year, String idNumber,
                     String mobileNumber, String password, CustomerStatus.FlowStatusEnum flowStatus) {
        this.authRepository = authRepository;
        this.mobileSuffix = mobileSuffix;
        this.day = day;
        this.month = month;
        this.year = year;
        this.idNumber = idNumber;
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.flowStatus = flowStatus;
    }

    private Object retryRegister(Object obj) {
        authRepository.registerWithFlowStatus(mobileSuffix, day, month, year, idNumber, mobileNumber, password, flowStatus);
        return null;
    }

    @Override
    public void onFailure(Call<CustomerDetail> call, Throwable throwable) {
        authRepository.postThrowableEvent(throwable, LoginEvent.class);
    }

    @Override
    public void onResponse(Call<CustomerDetail> call, Response<CustomerDetail> response) {
        if (response.isSuccessful()) {
            CustomerDetail body = response.body();
            if (body != null) {
                AuthRepository.saveNewCustomer(body);
                authRepository.postEvent(new LoginEvent(body.getCustomer()), LoginEvent.class);
            } else {
                authRepository.postDefaultError(LoginEvent.class);
            }
        } else {
            authRepository.handleErrorResponse(response, LoginEvent.class, this::retryRegister);
        }
    }
}
