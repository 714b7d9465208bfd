/*
 * Supplies a FlowProvider6 for dependency injection: create hands the interceptor, api, requester
 * and Gson to the module's provideTransactionRepository and rejects a null result, so injected
 * consumers never receive null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public abstract class ApiFactory implements Provider {
    /**
     * The module's result goes through Preconditions.checkNotNull before being cast to FlowProvider6.
     */
    public static FlowProvider6 create(AppProvidersModule module, Checkable interceptor,
            NafathRemoteSource api, NafathBundleWriter requester, Gson gson) {
        return Preconditions.checkNotNull(
                module.provideTransactionRepository
                        (interceptor, api, requester, gson));
    }
}
