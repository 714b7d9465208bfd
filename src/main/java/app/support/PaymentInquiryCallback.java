/*
 * Retrofit callback for a payment inquiry. A success wraps the CustomerPaymentInquiry body in
 * PaymentInquiryException and posts it as the event; a transport failure posts the throwable under
 * that same class. Any other response goes to handleErrorResponse with a function that calls
 * addPaymentCode again using the requestId and codeType stored at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerPaymentCode;
import io.swagger.client.model.CustomerPaymentInquiry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentInquiryCallback implements Callback {
    final CustomerService delegate;

    final String requestId;

    final CustomerPaymentCode.TypeEnum codeType;

    PaymentInquiryCallback(CustomerService delegate, String requestId, CustomerPaymentCode.TypeEnum codeType) {
        this.delegate = delegate;
        this.requestId = requestId;
        this.codeType = codeType;
    }

    /**
     * Its parameters come from the lambda, which passes the callback's own fields; the result
     * argument is ignored.
     */
    private Object retry(String requestId, CustomerPaymentCode.TypeEnum codeType, Object result) {
        this.delegate.addPaymentCode(requestId, codeType);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.delegate.postThrowableEvent(t, PaymentInquiryException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.delegate.postEvent(new PaymentInquiryException((CustomerPaymentInquiry) response.body()), PaymentInquiryException.class);
        } else {
            Function function = result -> this.retry(this.requestId, this.codeType, result);
            this.delegate.handleErrorResponse(response, PaymentInquiryException.class, function);
        }
    }
}
