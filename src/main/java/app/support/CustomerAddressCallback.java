/*
 * Acts as a Retrofit callback for fetching the customer address. A successful body is stored in
 * the SessionManager singleton before it is delivered to the waiting ResultCallback, so the
 * session already holds the address when the caller is notified. A transport failure goes to
 * deliverFailure.
 */
package app.support;

import io.swagger.client.model.CustomerAddress;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerAddressCallback implements Callback {

    final CustomerService handler;
    final ResultCallback request;

    CustomerAddressCallback(CustomerService service, ResultCallback req) {
        this.handler = service;
        this.request = req;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.deliverFailure(this.request, th);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            CustomerAddress response2 = (CustomerAddress) response.body();
            SessionManager.getInstance().setAddress(response2);
            this.handler.deliverSuccess(this.request, response2);
            return;
        }
        ResultCallback req = this.request;
        CustomerAddressCallback callback = this;
        // On an HTTP error the handler receives a function that, if invoked, calls fetchRewards
        // with the same ResultCallback and ignores its argument.
        this.handler.handleResponseError(this.request, response, obj -> callback.reissueRequest(req, obj));
    }

    private Object reissueRequest(ResultCallback request, Object response) {
        this.handler.fetchRewards(request);
        return null;
    }
}
