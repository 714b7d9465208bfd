/*
 * Handles the Retrofit result of validating a RemittanceReceiver and reports it to
 * RemittanceService under RemittanceValidateError.class. A successful body is wrapped in a
 * RemittanceValidateError and posted; a thrown failure goes to postThrowableEvent.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceReceiver;
import io.swagger.client.model.RemittanceValidateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateReceiverCallback implements Callback<RemittanceValidateResult>
{
    final RemittanceService dispatcher;
    final RemittanceReceiver receiver;

    ValidateReceiverCallback(RemittanceService d, RemittanceReceiver r) {
        dispatcher = d;
        receiver = r;
    }

    /**
     * Ignores o, passes the receiver captured at construction to deleteReceiver, and returns null;
     * it is the hook handed to handleErrorResponse for non-successful responses.
     */
    private Object revalidate(RemittanceReceiver receiver, Object o)
    {
        dispatcher.deleteReceiver(receiver);
        return null;
    }

    @Override
    public void onFailure(Call<RemittanceValidateResult> call, Throwable throwable)
    {
        dispatcher.postThrowableEvent(throwable, RemittanceValidateError.class);
    }

    @Override
    public void onResponse(Call<RemittanceValidateResult> call, Response<RemittanceValidateResult> response)
    {
        if(response.isSuccessful()){
            dispatcher.postEvent(new RemittanceValidateError(response.body()), RemittanceValidateError.class);
        }else{
            RemittanceReceiver r = receiver;
            final ValidateReceiverCallback tc = this;
            Function revalidate = (o) -> {
                return tc.revalidate( r, o );
            };
            dispatcher.handleErrorResponse(response, RemittanceValidateError.class, revalidate);
        }
    }
}
