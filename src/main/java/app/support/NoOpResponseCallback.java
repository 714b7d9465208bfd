/*
 * Retrofit callback that ignores both success and failure; it holds a ChatPresenter but calls
 * nothing on it, so request outcomes are dropped.
 */
package app.support;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoOpResponseCallback implements Callback {
    final ChatPresenter presenter;

    NoOpResponseCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Do nothing
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Do nothing
    }
}
