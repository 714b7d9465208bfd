/*
 * Retrofit callback that wraps a list response in a SelectItemList event on RemittanceService;
 * transport failures post a throwable event of that class, and error responses go to
 * handleErrorResponse with a retry that calls searchReceivers with the stored tag.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NationalitiesCallback implements Callback {
    final RemittanceService listener;
    final String tag;

    NationalitiesCallback(RemittanceService listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, Throwable t) { listener.postThrowableEvent(t, SelectItemList.class); }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) listener.postEvent(new SelectItemList((List) response.body()), SelectItemList.class);
        else listener.handleErrorResponse(response, SelectItemList.class, e -> { listener.searchReceivers(tag); return null; });
    }
}
