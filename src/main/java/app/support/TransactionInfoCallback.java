/*
 * Reports every outcome of the receiver-list request to RemittanceService under
 * ListResultEvent.class, so success, transport failure and error response share one event key. The
 * hook handed to handleErrorResponse ignores its argument, calls loadConfig and returns null.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceReceiver;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the receiver list. A success posts a ListResultEvent. Any other response
 * goes to handleErrorResponse with a retry hook.
 */
public class TransactionInfoCallback implements Callback<List<RemittanceReceiver>>
{
    final RemittanceService dispatcher;

    TransactionInfoCallback(RemittanceService d) {
        dispatcher = d;
    }

    private Object retry(Object o)
    {
        dispatcher.loadConfig();
        return null;
    }

    @Override
    public void onFailure(Call<List<RemittanceReceiver>> call, Throwable throwable)
    {
        // Retrofit calls this for a network error or a failure building the request or reading the
        // response, not for an error status code.
        dispatcher.postThrowableEvent(throwable, ListResultEvent.class);
    }

    @Override
    public void onResponse(Call<List<RemittanceReceiver>> call, Response<List<RemittanceReceiver>> response)
    {
        if(response.isSuccessful()){
            dispatcher.postEvent(new ListResultEvent(response.body()), ListResultEvent.class);
        }else{
            final TransactionInfoCallback tc = this;
            Function retry = (o) -> {
                return tc.retry( o );
            };
            dispatcher.handleErrorResponse(response, ListResultEvent.class, retry);
        }
    }
}
