/*
 * Runs the physical-card plan selector, carrying a subscribe request and a product design through
 * the flow as JSON navigation arguments. onCreate parses these, plus the available plans. Choosing
 * from active subscriptions forwards the request, the design and the plans' subscriptions to
 * another screen. Continuing with a plan writes the plan id and promo code into the request, then
 * navigates with the plan name; with no plan chosen, an error alert is posted instead. The base
 * class can replace the plans through onSetAvailableSubscriptionPlans.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import app.support.JsonUtils
import app.support.PhysicalCardDirections
import app.support.StringRes
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlans
import io.swagger.client.model.BrasafenCardSubscriptionPlan

class PhysicalBrasaFenCardSubscriptionPlanSelectorFragment : BrasaFenCardSubscriptionPlanSelectorFragment() {

    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    /**
     * Overrides the base property. It is set in onCreate and in onSetAvailableSubscriptionPlans,
     * and the protected setter keeps writes inside the class hierarchy.
     */
    override lateinit var availableSubscriptionPlans: BrasafenCardSubscribeAvailablePlans
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val args = PhysicalBrasaFenCardSubscriptionPlanSelectorFragmentArgs.fromBundle(requireArguments())
        brasafenCardSubscribe = JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        productDesign = JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        availableSubscriptionPlans = JsonUtils.fromJson(args.availablePlans, BrasafenCardSubscribeAvailablePlans::class.java)
    }

    /**
     * The request is forwarded as it currently stands, so a plan id is present only if one was set
     * earlier.
     */
    override fun onSelectFromActiveSubscriptionsClicked() {
        navController.navigate(
            PhysicalCardDirections.threeArgs(
                JsonUtils.toJson(brasafenCardSubscribe),
                JsonUtils.toJson(productDesign),
                JsonUtils.toJson(availableSubscriptionPlans.subscriptions)
            )
        )
    }

    override fun onContinueButtonClicked(
        subscriptionPlan: BrasafenCardSubscriptionPlan?,
        promoCode: String?,
        promoCodeApplied: Boolean
    ) {
        if (subscriptionPlan != null) {
            // Mutates the shared request object, so the toJson below, and any later serialization,
            // carry the chosen plan id and promo code; the promo code may be null.
            brasafenCardSubscribe.subscriptionPlanId = subscriptionPlan.id
            brasafenCardSubscribe.promoCode = promoCode
            navController.navigate(
                PhysicalCardDirections.threeStringArgs(
                    JsonUtils.toJson(brasafenCardSubscribe),
                    JsonUtils.toJson(productDesign),
                    subscriptionPlan.name
                )
            )
        } else {
            postErrorTypeAlerterEvent(getString(StringRes.selectSubscriptionPlanError))
        }
    }

    override fun onSetAvailableSubscriptionPlans(availablePlans: BrasafenCardSubscribeAvailablePlans?) {
        // A null value leaves the current plans unchanged.
        availablePlans?.let { availableSubscriptionPlans = it }
    }

}
