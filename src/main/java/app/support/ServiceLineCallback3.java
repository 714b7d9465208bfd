/*
 * Retrofit callback that routes a service-line response to a ResultCallback through the Presenter.
 * A successful, non-null ServiceLineList goes to deliverSuccess. An unsuccessful HTTP response
 * goes to handleResponseError with a reload function. A transport failure goes to deliverFailure.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ServiceLineList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceLineCallback3 implements Callback {
    final Presenter presenter;
    final ResultCallback callback;

    ServiceLineCallback3(Presenter presenter, ResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            ServiceLineList serviceLineList = (ServiceLineList) response.body();
            // A successful response with no body delivers nothing to the callback.
            if (serviceLineList != null) {
                presenter.deliverSuccess(callback, serviceLineList);
            }
        } else {
            // When applied, the function calls presenter.loadStore(callback) and returns null;
            // when it is applied is up to handleResponseError.
            presenter.handleResponseError(callback, response, new Function<Object,Object>() {
                @Override
                public Object apply(Object input) {
                    presenter.loadStore(callback);

                    return null;
                }
            });
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.deliverFailure(callback, t);
    }
}
