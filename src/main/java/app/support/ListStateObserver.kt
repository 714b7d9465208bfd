/*
 * When a result carries a value, casts it to a customer account list and saves the preferred
 * account in AppConfig; results without a value change nothing.
 */
package app.support

import io.swagger.client.model.CustomerAccount

internal class ListStateObserver : ResultCallback() {
  public override fun onResult(response: Payload) {
    if (response.isValueSet()) {
      @Suppress("UNCHECKED_CAST")
      AppConfig.getInstance().setCustomerAccount(AccountHelper.instance.findPreferredAccount(response.getValue() as List<CustomerAccount>))
    }
  }
}
