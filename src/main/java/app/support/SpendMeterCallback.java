/*
 * Retrofit callback that turns each outcome of a spend-meter call into a SpendingApi event. A
 * successful body is posted wrapped in SpendMeterException, an unsuccessful response goes to
 * handleErrorResponse with a function that calls loadRecords again, and a transport failure is
 * posted as a throwable event. offset and limit are kept so that reload asks for the same range.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.SpendMeter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpendMeterCallback implements Callback {
    final SpendingApi api;
    final Integer offset;
    final Integer limit;

    SpendMeterCallback(SpendingApi api, Integer offset, Integer limit) {
        this.api = api;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.api.postEvent(new SpendMeterException((SpendMeter) response.body()), SpendMeterException.class);
        } else {
            Integer offset = this.offset;
            Integer limit = this.limit;
            Function function = o -> retryUpdate(offset, limit, o);
            this.api.handleErrorResponse(response, SpendMeterException.class, function);
        }

    }

    @Override
    public void onFailure(Call call, Throwable e) {
        this.api.postThrowableEvent(e, SpendMeterException.class);
    }

    /**
     * The function's argument is ignored and it returns null; only the loadRecords call matters.
     */
    private Object retryUpdate(Integer offset, Integer limit, Object ignored) {
        this.api.loadRecords(offset, limit);
        return null;
    }
}
