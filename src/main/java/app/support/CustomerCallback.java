/*
 * Retrofit callback for the customer-detail request started by CustomerService. A usable response
 * stores the detail in SessionManager, marks the user as onboarded, posts a CustomerEvent and
 * loads the accounts; other responses hand off to MainApplication. A failure clears the syncing
 * flag and retries through startSession until the owner's failure counter passes three.
 */
package app.support;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.swagger.client.model.Customer;
import io.swagger.client.model.CustomerDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerCallback implements Callback {

    final CustomerService owner;
    final boolean forceRefresh;

    CustomerCallback(CustomerService owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        CustomerService.setSyncing(owner,false);
        // The counter grows by one per failure. Counts 1, 2 and 3 retry; on the fourth failure (4
        // > 3) it resets to 0 and MainApplication.onStart runs instead of another retry.
        CustomerService.setCounter(owner,CustomerService.getCounter(owner) + 1);
        if (CustomerService.getCounter(owner) > 3) {
            CustomerService.setCounter(owner,0);
            MainApplication.getInstance().onStart();
        } else {
            owner.startSession(forceRefresh);
        }
    }

    @Override
    public void onResponse(Call call, Response r) {
        try {
            Object o = r.body();
            final CustomerDetail response = (CustomerDetail) o;
            // The body is cast before it is checked, which is harmless for a null body. A body of
            // any other type throws ClassCastException, which the catch below records and then
            // hands to onStart.
            if (r.isSuccessful() && o != null && response.getCustomer() != null) {
                SessionManager.getInstance().applyDetailFull(response);
                SessionManager.getInstance().setOnboarded(true);
                Customer customer = response.getCustomer();
                CustomerEvent body = new CustomerEvent(customer, forceRefresh);
                owner.postEvent(body, CustomerEvent.class);
                AccountRequests.getInstance().loadAccounts();
            } else if (r.code() == 985647) {
                MainApplication.getInstance().onText(r.message());
            } else {
                MainApplication.getInstance().onStart();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            MainApplication.getInstance().onStart();
        }
        // Runs after every response, including one that threw, so any response ends syncing and
        // resets the failure count to zero.
        CustomerService.setSyncing(owner,false);
        CustomerService.setCounter(owner,0);
    }
}
