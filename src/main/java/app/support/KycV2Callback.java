/*
 * Retrofit callback for one KYC v2 request. On a successful response it stores the body in the
 * session, marks KYC complete and posts the result as an event. Transport failures and error
 * responses go to the customer service, which is given a way to send the same request again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.KYCV2Request;
import io.swagger.client.model.KYCV2Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KycV2Callback implements Callback {
    final CustomerService apiHandler;
    final KYCV2Request request;

    KycV2Callback(CustomerService apiHandler, KYCV2Request request) {
        this.apiHandler = apiHandler;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        apiHandler.postThrowableEvent(t, KycException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            KYCV2Response body = (KYCV2Response)response.body();
            SessionManager.getInstance().setKycResponse(body);
            SessionManager.getInstance().markKycComplete();
            apiHandler.postEvent(new KycException(body), KycException.class);
        } else {
            KYCV2Request kycRequest = this.request;
            // Retry hook handed to the error handler; calling it resubmits the original request
            // through updateKyc and returns null.
            Function function = (v) -> {
                return retryRequest(kycRequest, v);
            };
            apiHandler.handleErrorResponse(response, KycException.class, function);
        }
    }

    private Object retryRequest(KYCV2Request kycRequest, Object v) {
        apiHandler.updateKyc(kycRequest);
        return null;
    }
}
