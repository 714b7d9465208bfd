/*
 * Retrofit callback for submitting a Csc. A successful response posts a SubmitCscResponseEvent
 * built from isSuccessfulResponse. A transport failure posts the throwable under that event type.
 * An error response goes to handleErrorResponse with a retry function.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Csc;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemCallback2 implements Callback {
    /**
     * The retry calls submitCsc again with the Csc captured at construction, ignores obj and
     * returns null.
     */
    private Object applyItem(Csc csc , Object obj) {
        repository.submitCsc(csc);
        return null;
    }
    final TopUpCardService repository;
    final Csc csc;
     ItemCallback2(TopUpCardService repository, Csc  csc) {
        this.repository = repository;
        this.csc = csc ;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        repository.postThrowableEvent(t, SubmitCscResponseEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            repository.postEvent( new  SubmitCscResponseEvent( repository.isSuccessfulResponse(response)), SubmitCscResponseEvent.class);
        }else {
            Csc callSubject_csc = csc;
            Function retryCall = x -> this.applyItem(callSubject_csc, x);
            repository.handleErrorResponse(response, SubmitCscResponseEvent.class, retryCall);
        }
    }

}
