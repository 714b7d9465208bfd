/*
 * Handles the Retrofit result for a remittance transaction detail request and reports it through
 * RemittanceService, always tagged with RemittanceDetailHolder.class. A successful response is
 * wrapped in a RemittanceDetailHolder and posted; a transport failure goes to postThrowableEvent;
 * any other response goes to handleErrorResponse together with a hook bound to the two keys given
 * at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceTransactionDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceDetailCallback implements Callback<RemittanceTransactionDetail>
{
    final RemittanceService dispatcher;
    final String firstKey;
    final String secondKey;

    RemittanceDetailCallback(RemittanceService d, String s1, String s2) {
        dispatcher = d;
        firstKey = s1;
        secondKey = s2;
    }

    /**
     * Ignores o and returns null; it only asks the service to run updateReceiverField with the
     * stored keys.
     */
    private Object reload(String s1, String s2, Object o)
    {
        dispatcher.updateReceiverField(s1, s2);
        return null;
    }

    @Override
    public void onFailure(Call<RemittanceTransactionDetail> call, Throwable throwable)
    {
        dispatcher.postThrowableEvent(throwable, RemittanceDetailHolder.class);
    }

    @Override
    public void onResponse(Call<RemittanceTransactionDetail> call, Response<RemittanceTransactionDetail> response)
    {
        if(response.isSuccessful()){
            dispatcher.postEvent(new RemittanceDetailHolder(response.body()), RemittanceDetailHolder.class);
        }else{
            String s1 = firstKey;
            String s2 = secondKey;
            final RemittanceDetailCallback tc = this;
            Function reload = (o) -> {
                return tc.reload( s1, s2, o );
            };
            dispatcher.handleErrorResponse(response, RemittanceDetailHolder.class, reload);
        }
    }
}
