/*
 * Retrofit callback with three outcomes. A successful body, cast to List, is posted wrapped in a
 * ViewListError. A transport failure posts its Throwable. An error response goes to
 * handleErrorResponse with a retry that calls fetchHomeData again.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewsCallback implements Callback {

    final AppSessionManager callback;

    HomeViewsCallback(AppSessionManager service) {
        callback = service;
    }

    private void retryFetchHomeData(Object o) {
            callback.fetchHomeData();    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callback.postThrowableEvent(t, ViewListError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List responceBody = (List) response.body();
            callback.postEvent(new ViewListError(responceBody), ViewListError.class);
        } else {
            callback.handleErrorResponse(response, ViewListError.class, (o)->{retryFetchHomeData(o); return null;});
        }
    }
}
