/*
 * Retrofit callback that turns a country-list response into a SelectItemList event on
 * RemittanceService. A network failure posts the throwable under SelectItemList. A non-success
 * response goes to handleErrorResponse together with a lambda that calls searchTransactions with
 * the stored tag and returns null.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceCountriesCallback implements Callback {
    final RemittanceService handler;
    final String tag;

    RemittanceCountriesCallback(RemittanceService handler, String tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        handler.postThrowableEvent(t, SelectItemList.class);
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (response.isSuccessful()) {
            // The raw body is cast to List, so a successful response with no body passes null into
            // SelectItemList.
            SelectItemList list = new SelectItemList((List) response.body());
            handler.postEvent(list, SelectItemList.class);

        } else {
            handler.handleErrorResponse(response, SelectItemList.class, obj -> {
                handler.searchTransactions(tag);
                return null;
            });
        }
    }
}
