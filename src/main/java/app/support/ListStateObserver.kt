package app.support

internal class ListStateObserver : ResultListener2<ServiceLineListResponse?>() {
  public override fun onResult(response: ServiceLineListResponse) {
    // Responses without a set value leave the customer account unchanged.
    if (response.isValueSet()) {
      AppConfig.peekInstance().setCustomerAccount(AccountHelper.instance.findPreferredAccount(response.getValue()))
    }
  }
}
