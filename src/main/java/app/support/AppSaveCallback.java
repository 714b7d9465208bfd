/*
 * Retrofit callback for saving one App. On success it publishes the returned list as a sticky
 * result and posts a success event. On a non-successful response it hands error handling a retry
 * that calls updateApp with the same app. On failure it posts the throwable under
 * DefaultException.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.App;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppSaveCallback implements Callback {

    final AppRepository presenter;
    final App app;

    AppSaveCallback (AppRepository presenter, App app) {
        this.presenter = presenter;
        this.app = app;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, DefaultException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List<App> updated_list = (List<App>) response.body();
            presenter.postStickyEvent(new AppListResult(updated_list));
            // Success is signalled by posting a fresh DefaultException under the same event type
            // that failures use.
            presenter.postEvent(new DefaultException(), DefaultException.class);
        } else {
            Function<Void, Void> upload_call = v -> {
                presenter.updateApp(app);
                return null;
            };
            presenter.handleErrorResponse(response, DefaultException.class, upload_call);
        }
    }
}
