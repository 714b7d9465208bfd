package app.support

import android.os.Bundle
import androidx.navigation.NavDirections
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

/**
 * Directions from the physical card name on card: to the PIN entry with the card's PIN rules, or,
 * when no PIN is needed, straight to the delivery address, with the subscription, the product
 * design and the selected plan under the keys the targets' Args read.
 */
object PhysicalBrasaFenCardNameOnCardFragmentDirections {
    fun navigateToPinScreen(
        brasafenCardSubscribe: String,
        productDesign: String,
        selectedPlan: String?,
        listOfPinRules: Array<CardValidationRuleModel>
    ): NavDirections =
        DestinationDirections(R.id.action_physicalCardNameOnCard_to_physicalCardEnterPin, Bundle().apply {
            putString(StringTable.get(34471), brasafenCardSubscribe)
            putString(StringTable.get(34472), productDesign)
            putString(StringTable.get(34473), selectedPlan)
            putParcelableArray(StringTable.get(34474), listOfPinRules)
        })

    fun enterCardReferenceAndPasswordInputScreen(brasafenCardSubscribe: String, productDesign: String, selectedPlan: String?): NavDirections =
        DestinationDirections(R.id.action_physicalCardNameOnCard_to_physicalCardDeliveryAddress, Bundle().apply {
            putString(StringTable.get(28642), brasafenCardSubscribe)
            putString(StringTable.get(28643), productDesign)
            putString(StringTable.get(28644), selectedPlan)
        })
}
