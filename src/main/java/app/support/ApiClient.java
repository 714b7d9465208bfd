package app.support;

import android.content.Context;

import io.swagger.client.models.nafath.bundle.NafathBundle;

/**
 * One name for two roles, as its callers use it. The application starts the wallet client with
 * init and reads it through getInstance, where ApiClientManager does the work; the Nafath flow keeps
 * its bundle behind an ApiClient (NafathBundlePresenter).
 */
public interface ApiClient {
    NafathBundle getBundle();

    void setBundle(NafathBundle bundle);

    /**
     * Builds the HTTP clients and services from config. The environment is the application's; the
     * clients read nothing from it.
     */
    static void init(ApiClientConfig config, Context context, AppEnvironment environment) {
        ApiClientManager.getInstance().configure(context, config);
    }

    static ApiClientManager getInstance() {
        return ApiClientManager.getInstance();
    }
}
