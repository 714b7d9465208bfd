package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ServiceLine;
import io.swagger.client.model.ServiceLineList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for a service-line request. On success the list goes to the presenter. On an
 * HTTP error the presenter gets a retry action; a network or conversion failure goes to it too.
 */
public class ServiceLineCallback implements Callback {
    final Presenter presenter;
    final ResultCallback request;
    final ServiceLine line;

    ServiceLineCallback(Presenter p, ResultCallback cb, ServiceLine l) {
        presenter = p;
        request = cb;
        line = l;
    }

    private Object handleRetry(ServiceLine line, ResultCallback request, Object arg){
        presenter.removeLine(line, request);
        return null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            ServiceLineList result = (ServiceLineList) response.body();

            // A successful response with an empty body is dropped without notifying the presenter.
            if (result != null) {
                List<ServiceLine> items = result.getServiceLines();
                // A missing list becomes an empty one, so the three placeholders are still added.
                if(items == null)   {
                    items = new ArrayList<>();
                }

                // Three empty entries are appended after the received lines
                items.add(new ServiceLine());
                items.add(new ServiceLine());
                items.add(new ServiceLine());

                result.setServiceLines(items);
                presenter.deliverSuccess(this.request, result);
            }
        } else {
            // Ignores its argument, retries the same line with the same callback, and returns
            // null.
            Function function = arg -> handleRetry(line, request, arg);
            presenter.handleResponseError(request, response, function);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.deliverFailure(request, t);
    }
}
