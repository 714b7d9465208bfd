/*
 * Handles the reply to an asynchronous address save. A successful response stores the returned
 * address in the SessionManager singleton and then posts an AddressResult event. An error response
 * goes to the service's error handling along with a function that calls saveAddress again.
 * Transport failures are posted as throwable events for AddressResult.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerAddress;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressCallback implements Callback {
    final CustomerService handler;
    final CustomerAddress address;

    @Override
    public void onFailure(Call call, Throwable t) {
        handler.postThrowableEvent(t, AddressResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            SessionManager.getInstance().setAddress((CustomerAddress) response.body());
            handler.postEvent(new AddressResult((CustomerAddress) response.body()),
                    AddressResult.class);
        } else {
            // The retry lambda captures the original address, so a retry resends the same data.
            // The function always returns null.
            Function param = o -> retry(address, o);
            handler.handleErrorResponse(response, AddressResult.class, param);
        }
    }

    AddressCallback(CustomerService handler, CustomerAddress address) {
        this.handler = handler;
        this.address = address;
    }

    private Object retry(CustomerAddress address, Object o) {
        handler.saveAddress(address);
        return null;
    }
}
