/*
 * Retrofit callback for a money-request call that forwards each outcome to the session as an event
 * of the MoneyRequestException type.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MoneyRequestDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyRequestCallback implements Callback {
    final MoneyRequestApi session;
    final String requestId;

    MoneyRequestCallback(MoneyRequestApi moneyRequestApi, String requestId) {
        this.session = moneyRequestApi;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A success wraps the body, cast to MoneyRequestDetail, in a new MoneyRequestException and
        // posts it. Other responses go to handleErrorResponse with a function that, when applied,
        // calls declineRequest for the stored request id.
        if (response.isSuccessful()) {
            this.session.postEvent(new MoneyRequestException((MoneyRequestDetail) response.body()), MoneyRequestException.class);
        } else {
            Function function = errorCode -> handleAnswer(this.requestId, errorCode);
            this.session.handleErrorResponse(response, MoneyRequestException.class, function);
        }
    }

    private Object handleAnswer(String requestId, Object errorCode) {
        this.session.declineRequest(requestId);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.session.postThrowableEvent(th, MoneyRequestException.class);
    }
}
