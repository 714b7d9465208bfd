/*
 * Handles the result of an update call on a QattahService. A successful response posts an
 * UpdateQattahResult that wraps the body. A transport failure posts the throwable tagged with
 * UpdateQattahResult. Any other response goes to handleErrorResponse along with a Function that
 * reissues updateQattah with the same id and action.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.UpdateQattahAction;
import io.swagger.client.model.UpdateQattahResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateQattahCallback implements Callback<UpdateQattahResponse> {

    final QattahService listener;
    final Integer qattahId;
    final UpdateQattahAction action;

    UpdateQattahCallback(QattahService service, Integer num, UpdateQattahAction updateQattahAction) {
        this.listener = service;
        this.qattahId = num;
        this.action = updateQattahAction;
    }

    /**
     * The Function's argument is ignored; the call is reissued with the captured values and null
     * is returned.
     */
    private Object retryUpdate(Integer num, UpdateQattahAction updateQattahAction, Object obj) {
        listener.updateQattah(num, updateQattahAction);
        return null;
    }

    @Override
    public void onFailure(Call<UpdateQattahResponse> call, Throwable th) {
        listener.postThrowableEvent(th, UpdateQattahResult.class);
    }

    @Override
    public void onResponse(Call<UpdateQattahResponse> call, final Response<UpdateQattahResponse> response) {
        if (response.isSuccessful()) {
            listener.postEvent(new UpdateQattahResult(response.body()), UpdateQattahResult.class);
            return;
        }
        // The id and action are copied into finals so the anonymous Function can capture them.
        final Integer num = this.qattahId;
        final UpdateQattahAction updateQattahAction = this.action;
        Function<Object, Object> function = new Function() {
            @Override // androidx.arch.core.util.Function
            public final Object apply(Object obj) {
                return UpdateQattahCallback.this.retryUpdate(num, updateQattahAction, obj);
            }
        };
        this.listener.handleErrorResponse(response, UpdateQattahResult.class, function);
    }
}
