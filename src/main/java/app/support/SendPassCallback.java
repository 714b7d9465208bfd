package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of EventPassService.sendPass. Success is posted as FlagValue(true), the event the card
 * sharing screen reads; an error response sends the pass again.
 */
public class SendPassCallback implements Callback<Void> {
    final EventPassService service;
    final Integer passId;
    final String mobileNo;

    SendPassCallback(EventPassService service, Integer passId, String mobileNo) {
        this.service = service;
        this.passId = passId;
        this.mobileNo = mobileNo;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            service.postEvent(new FlagValue(true), FlagValue.class);
        } else {
            Integer sentPassId = this.passId;
            String sentMobileNo = this.mobileNo;
            Function retry = (Object result) -> {
                service.sendPass(sentPassId, sentMobileNo);
                return null;
            };
            service.handleErrorResponse(response, FlagValue.class, retry);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        service.postThrowableEvent(t, FlagValue.class);
    }
}
