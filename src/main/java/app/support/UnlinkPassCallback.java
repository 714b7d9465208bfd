package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of EventPassService.resetPass. Success is posted as FlagError(true), the event the card
 * removal screen reads; an error response unlinks the pass again.
 */
public class UnlinkPassCallback implements Callback<Void> {
    final EventPassService service;
    final Integer passId;

    UnlinkPassCallback(EventPassService service, Integer passId) {
        this.service = service;
        this.passId = passId;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            service.postEvent(new FlagError(true), FlagError.class);
        } else {
            Integer sentPassId = this.passId;
            Function retry = (Object result) -> {
                service.resetPass(sentPassId);
                return null;
            };
            service.handleErrorResponse(response, FlagError.class, retry);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        service.postThrowableEvent(t, FlagError.class);
    }
}
