package app.support;

public class AccountLoader extends BaseApiRepository {
  private static AccountLoader instance;

  /**
   * Create static instance of AccountLoader
   *
   * @return AccountLoader
   */
  public static AccountLoader getInstance() {
    // Created on the first call. Later calls return the same object.
    if (instance == null) {
      instance = new AccountLoader();
    }
    return instance;
  }

  /**
   * Enqueues the voucher service request.
   */
  public void load() {
    // The result arrives asynchronously in EligibilityCallback, which gets this loader.
    VoucherService bankgService = ApiClientManager.getInstance().getVoucherService();
    bankgService
        .checkEligibility()
        .enqueue(new EligibilityCallback(this));
  }
}
