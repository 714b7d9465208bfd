/*
 * Turns the Retrofit result of a bill payment request into events on a BillingRepository. A
 * transport failure is posted as a throwable event. A successful response becomes a
 * BillPaymentException event that carries the BillTransaction body and the flag. Any other
 * response goes to handleErrorResponseWithFlag, together with a retry function that calls
 * submitPaymentRequest again with the same account id, bill number and flag.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BillTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillResultCallback implements Callback {
  final BillingRepository listener;
  final boolean flag;
  final String accountId;
  final String billNumber;

  BillResultCallback(BillingRepository billingRepository, boolean z, String str, String str2) {
    this.listener = billingRepository;
    this.flag = z;
    this.accountId = str;
    this.billNumber = str2;
  }

  @Override // retrofit2.Callback
  public void onFailure(Call call, Throwable th) {
    this.listener.postThrowableEvent(th, BillPaymentException.class);
  }

  @Override // retrofit2.Callback
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      // A null body from an empty successful response still casts cleanly to a null
      // BillTransaction, so the event is posted with no transaction.
      this.listener.postEvent(new BillPaymentException((BillTransaction) response.body(), Boolean.valueOf(this.flag)), BillPaymentException.class);
      return;
    }
    String str = this.accountId;
    String str2 = this.billNumber;
    boolean z = this.flag;
    // The function captures the values held at this moment and returns null. submitPaymentRequest
    // runs only if the repository invokes the function.
    Function function = obj -> retrySubmitPayment(str, str2, z, obj);
    this.listener.handleErrorResponseWithFlag(response, this.flag, BillPaymentException.class, function);
  }

  private Object retrySubmitPayment(String str, String str2, boolean z, Object obj) {
    this.listener.submitPaymentRequest(str, str2, z);
    return null;
  }
}
