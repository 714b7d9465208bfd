package app.support

internal class ListStateObserver : ResultCallback() {
  public override fun onResult(response: Payload) {
    // Responses without a set value leave the customer account unchanged.
    if (response.isValueSet()) {
      AppConfig.peekInstance().setCustomerAccount(AccountHelper.instance.findPreferredAccount(response.getValue()))
    }
  }
}
