package app.support

import android.content.Context

import io.swagger.client.models.nafath.bundle.NafathBundle

/**
 * One name for two roles, as its callers use it. The application starts the wallet client with
 * init and reads it through getInstance, where ApiClientManager does the work; the Nafath flow keeps
 * its bundle behind an ApiClient (NafathBundlePresenter), a FlowBase like the other Nafath sources.
 */
interface ApiClient : FlowBase {
    var bundle: NafathBundle

    companion object {
        @JvmStatic
        fun init(config: ApiClientConfig, context: Context, environment: AppEnvironment) {
            ApiClientManager.getInstance().configure(context, config)
        }

        @JvmStatic
        fun getInstance(): ApiClientManager = ApiClientManager.getInstance()
    }
}
