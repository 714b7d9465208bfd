/*
 * Handles the result of a payment validation call on a QattahService. A successful response posts
 * a QattahValidationError built from the body. A transport failure posts the throwable tagged with
 * QattahValidationError. Any other response goes to handleErrorResponse along with a Function that
 * reissues validateQattahPayment with the same six values.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ValidateQattahPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidatePaymentCallback implements Callback<ValidateQattahPaymentResponse> {

    final QattahService listener;
    final Integer qattahId;
    final String transactionRef;
    final String payerCode;
    final Integer installment;
    final String payerPhone;
    final Integer count;

    ValidatePaymentCallback(QattahService service, Integer num, String str, String str2, Integer num2, String str3, Integer num3) {
        this.listener = service;
        this.qattahId = num;
        this.transactionRef = str;
        this.payerCode = str2;
        this.installment = num2;
        this.payerPhone = str3;
        this.count = num3;
    }

    /**
     * The Function's argument is ignored; the six captured values go to validateQattahPayment in
     * the constructor's order, and null is returned.
     */
    private Object retryValidate(Integer num, String str, String str2, Integer num2, String str3, Integer num3, Object obj) {
        listener.validateQattahPayment(num, str, str2, num2, str3, num3);
        return null;
    }

    @Override
    public void onFailure(Call<ValidateQattahPaymentResponse> call, Throwable th) {
        listener.postThrowableEvent(th, QattahValidationError.class);
    }

    @Override
    public void onResponse(Call<ValidateQattahPaymentResponse> call, final Response<ValidateQattahPaymentResponse> response) {
        if (response.isSuccessful()) {
            listener.postEvent(new QattahValidationError(response.body()), QattahValidationError.class);
            return;
        }
        // The six fields are copied into finals so the anonymous Function can capture them.
        final Integer num = this.qattahId;
        final String str = this.transactionRef;
        final String str2 = this.payerCode;
        final Integer num2 = this.installment;
        final String str3 = this.payerPhone;
        final Integer num3 = this.count;
        Function<Object, Object> function = new Function() {
            @Override // androidx.arch.core.util.Function
            public final Object apply(Object obj) {
                return ValidatePaymentCallback.this.retryValidate(num, str, str2, num2, str3, num3, obj);
            }
        };
        this.listener.handleErrorResponse(response, QattahValidationError.class, function);
    }
}
