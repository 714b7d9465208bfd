/*
 * Retrofit callback for a customer-detail request: on success it stores the display name and the
 * full detail in the CustomerStore singleton, then hands the customer to the presenter under the
 * caller's key. Error responses go to the presenter's handler with a retry hook, and transport
 * failures go to deliverFailure.
 */
package app.support;

import io.swagger.client.model.Customer;
import io.swagger.client.model.CustomerDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDetailCallback3 implements Callback {
  final ResultCallback key;
  final CustomerService presenter;

  CustomerDetailCallback3(CustomerService presenter, ResultCallback key) {
    this.presenter = presenter;
    this.key = key;
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      CustomerDetail body = (CustomerDetail) response.body();
      // The body is expected to be present on success; a null body or customer here throws
      // NullPointerException.
      Customer customer = body.getCustomer();
      CustomerStore.getInstance().setDisplayName(customer.getDisplayName());
      CustomerStore.getInstance().applyDetailFull(body);
      // The store is updated before delivery, so the result callback already sees the new data.
      presenter.deliverSuccess(key, customer);
    } else {
      ResultCallback key = this.key;
      // The retry hook calls fetchInvoices with the same key and returns null.
      presenter.handleResponseError(this.key, response, o -> onRetry(key, o));
    }
  }

   private Object onRetry(ResultCallback key, Object o) {
    presenter.fetchInvoices(key);
    return null;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    presenter.deliverFailure(key, t);
  }
}
