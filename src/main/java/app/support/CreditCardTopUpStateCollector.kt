/*
 * Passes every TrustDeviceState a flow emits to the credit card top-up fragment's handleUiState,
 * so the fragment handles each state in order.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.creditcard.CreditCardTopUpAmountWithExistingCardFragment

internal class CreditCardTopUpStateCollector(
  private val fragment: CreditCardTopUpAmountWithExistingCardFragment,
) : FlowCollector<TrustDeviceState> {
  override suspend fun emit(value: TrustDeviceState) {
    fragment.handleUiState(value)
  }
}
