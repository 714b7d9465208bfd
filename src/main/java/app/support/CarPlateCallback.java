/*
 * Retrofit callback for saving one customer car plate. On success, the body is cast to a plate
 * list and stored in the CustomerStore singleton, and then an ErrorException event is posted. A
 * non-success response goes to handleErrorResponse with a function that resubmits the same plate,
 * and a transport failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerCarPlate;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarPlateCallback implements Callback {
    final CustomerService store;

    final CustomerCarPlate plate;

    CarPlateCallback(CustomerService customerInfoRepository, CustomerCarPlate customerCarPlate) {
        this.store = customerInfoRepository;
        this.plate = customerCarPlate;
    }

    private Object submitPlate(CustomerCarPlate customerCarPlate, Object obj) {
        this.store.saveCarPlate(customerCarPlate);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.store.postThrowableEvent(th, ErrorException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List list = (List) response.body();
            // The list is stored before the event is posted, so a listener reacting to the event
            // reads the new plates.
            CustomerStore.getInstance().setPlates(list);
            this.store.postEvent(new ErrorException(), ErrorException.class);
            return;
        }
        CustomerCarPlate customerCarPlate = this.plate;
        CarPlateCallback callback = this;
        Function function = obj -> callback.submitPlate(customerCarPlate, obj);
        this.store.handleErrorResponse(response, ErrorException.class, function);
    }
}
