/*
 * Retrofit callback for a receiver list. Success wraps the body in a RemittanceReceiverList and
 * posts it, and a thrown failure goes to postThrowableEvent tagged with that type. An unsuccessful
 * response goes to handleErrorResponse together with a retry function.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringResponseCallback implements Callback {

    final RemittanceService service;
    final String src;

    StringResponseCallback(RemittanceService service, String str) {
        this.service = service;
        src = str;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        service.postThrowableEvent(throwable, RemittanceReceiverList.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The body must be a List.
            RemittanceReceiverList receivers = new RemittanceReceiverList((List) response.body());
            service.postEvent(receivers, RemittanceReceiverList.class);
        } else {
            // The retry ignores its argument, calls fetchPayoutStatus again with the stored src,
            // and returns null.
            Function retry = unused -> {
                service.fetchPayoutStatus(src);
                return null;
            };
            service.handleErrorResponse(response, RemittanceReceiverList.class, retry);
        }
    }
}
