package app.support

import io.swagger.client.model.CreditCard

/**
 * Wrapper for saved card data
 */
data class SavedCardItem(
  val label: String,
  val creditCard: CreditCard?
) : UtilityBase()
