/*
 * Retrofit callback for a request about one App. On success it publishes the returned app list as
 * a sticky result, then posts an update event with the matching app from that list. On a
 * non-successful response it gives the repository a retry function that calls uploadApp with the
 * same app. On transport failure it posts the throwable under the AppUpdateEvent type.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.App;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppMatchCallback implements Callback {

    final AppRepository presenter;
    final App app;

    AppMatchCallback (AppRepository presenter, App app) {
        this.presenter = presenter;
        this.app = app;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, AppUpdateEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List<App> updated_list = (List<App>) response.body();
            presenter.postStickyEvent(new AppListResult(updated_list));
            // Starts from the app that was sent, so it is kept when no returned entry has the same
            // app id; if several entries match, the last one wins.
            App updated_app = app;
            for (App a : updated_list) {
                if (a.getAppId().equals(app.getAppId())) {
                    updated_app = a;
                }
            }
            presenter.postEvent(new AppUpdateEvent(updated_app), AppUpdateEvent.class);
        } else {
            Function<Void, Void> update_call = v -> {
                presenter.uploadApp(app);
                return null;
            };
            presenter.handleErrorResponse(response, AppUpdateEvent.class, update_call);
        }
    }
}
