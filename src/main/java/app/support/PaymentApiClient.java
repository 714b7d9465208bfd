/*
 * Lazily created singleton that sends four business payment requests through the refund service
 * from ApiClientManager. Each call passes fixed table strings with 0 in the fourth position,
 * enqueues the request asynchronously and returns at once. Results reach the callback object,
 * which gets this client plus the body or id that was sent.
 */
package app.support;

import io.swagger.client.model.BusinessPaymentTransaction;

public class PaymentApiClient extends BaseApiRepository {
  private static PaymentApiClient instance;

  private PaymentApiClient() {

  }

  /**
   * Creates the instance on the first call and returns that same one afterwards.
   */
  public static PaymentApiClient getInstance() {
    if (instance == null) {
      instance = new PaymentApiClient();
    }
    return instance;
  }

  public void cancelTransaction(BusinessPaymentTransaction body) {

    // The service is fetched on every call, so each request uses whatever ApiClientManager holds
    // at that moment.
    BusinessPaymentApi myApiService = ApiClientManager.getInstance().getRefundService();
    myApiService.validateBusinessPayment(
      StringTable.decode(80296),
      StringTable.decode(80297),
      StringTable.decode(80298),

      0,

      StringTable.decode(80299),
      StringTable.decode(80300),
      StringTable.decode(80301),
      StringTable.decode(80302),
      StringTable.decode(80303),
      StringTable.decode(80294),
      StringTable.decode(80295),
      body).enqueue(new PaymentTransactionCallback(this, body));

  }

  public void fetchPaymentStatus() {

    BusinessPaymentApi myApiService = ApiClientManager.getInstance().getRefundService();
    // The listing request carries no body, and its callback receives only this client.
    myApiService.listBusinessPayments(
      StringTable.decode(80276),
      StringTable.decode(80277),
      StringTable.decode(80278),

      0,

      StringTable.decode(80279),
      StringTable.decode(80280),
      StringTable.decode(80281),
      StringTable.decode(80282),
      StringTable.decode(80283),
      StringTable.decode(80274),
      StringTable.decode(80275)).enqueue(new ListResponseCallback(this));

  }

  public void fetchTransactionById(String transactionId) {

    BusinessPaymentApi myApiService = ApiClientManager.getInstance().getRefundService();

    // The transaction id goes last, after the fixed arguments, and is handed to the callback too.
    myApiService.inquireBusinessPayment(
      StringTable.decode(80286),
      StringTable.decode(80287),
      StringTable.decode(80288),

      0,

      StringTable.decode(80289),
      StringTable.decode(80290),
      StringTable.decode(80291),
      StringTable.decode(80292),
      StringTable.decode(80293),
      StringTable.decode(80284),
      StringTable.decode(80285), transactionId).enqueue(new RetrofitCallback(this, transactionId));

  }

  public void submitTransaction(BusinessPaymentTransaction body) {

    BusinessPaymentApi myApiService = ApiClientManager.getInstance().getRefundService();
    // Same argument pattern as cancelTransaction, with the body passed last and handed to the
    // callback.
    myApiService.finishBusinessPayment(
      StringTable.decode(80266),
      StringTable.decode(80267),
      StringTable.decode(80268),

      0,

      StringTable.decode(80269),
      StringTable.decode(80270),
      StringTable.decode(80271),
      StringTable.decode(80272),
      StringTable.decode(80273),
      StringTable.decode(80264),
      StringTable.decode(80265),

      body).enqueue(new BusinessPaymentCallback(this, body));

  }
}
