package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkServiceLinesCallback implements Callback {
    final BillingRepository listener;

    BulkServiceLinesCallback(BillingRepository resultHandler3) {
        this.listener = resultHandler3;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        // The Retrofit failure is passed on tagged with BulkServiceLineListResponseEvent.
        this.listener.postThrowableEvent(th, BulkServiceLineListResponseEvent.class);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // A successful body is cast to List and wrapped in BulkServiceLineListResponseEvent.
            this.listener.postEvent(new BulkServiceLineListResponseEvent((List) response.body()), BulkServiceLineListResponseEvent.class);
            return;
        }
        // The error response carries a function that, when applied, repeats the service-line
        // request.
        Function function = o -> retry(o);
        this.listener.handleErrorResponse(response, BulkServiceLineListResponseEvent.class, function);
    }

    // Handed to the listener with a failed response; repeats the request.
    private Object retry(Object obj) {
        this.listener.fetchBills();
        return null;
    }
}
