/*
 * Handles the Retrofit reply to a customer-accounts request on behalf of CustomerService. A
 * transport failure goes to deliverFailure. A successful response is saved in the session and then
 * delivered. An error response goes to handleResponseError together with a function that restarts
 * the load through fetchStatements. The same ResultCallback target receives every outcome.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerAccounts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerAccountsCallback implements Callback<CustomerAccounts> {
    final CustomerService listener;
    final ResultCallback target;

    CustomerAccountsCallback(CustomerService listener, ResultCallback target) {
        this.listener = listener;
        this.target = target;
    }

    /**
     * A retry restarts the load through fetchStatements. The tag is ignored and null is returned.
     */
    private Object retryWithTag(
                  ResultCallback target,
                  Object tag) {

        listener.fetchStatements(target);
        return null;
    }

    @Override
    public void onFailure(Call<CustomerAccounts> call, Throwable t) {
        listener.deliverFailure(target, t);
    }

    @Override
    public void onResponse(Call<CustomerAccounts> call, Response<CustomerAccounts> response) {
        // The session is updated before the target is told of success, so the accounts are already
        // stored when deliverSuccess runs.
        if (response.isSuccessful()) {
            CustomerAccounts accounts = response.body();
            SessionManager.getInstance().setAccounts(accounts);
            listener.deliverSuccess(target, accounts);
        } else {
            // The function ignores its argument and reissues the load for the same target.
            Function<Object, Object> retryProcessor =
                  tag -> {

                return retryWithTag(target, tag);
            };
            listener.handleResponseError(target, response, retryProcessor);
        }
    }
}
