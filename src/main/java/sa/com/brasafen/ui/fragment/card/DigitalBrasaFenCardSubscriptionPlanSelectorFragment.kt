/*
 * Adds the chosen subscription plan and promo code to the card subscription request and moves to
 * the ready screen, or opens a screen to pick from active subscriptions. onCreate rebuilds the
 * subscription, product design and available plans from JSON navigation arguments, and each later
 * callback relies on them. Objects pass between screens as JSON strings, so edits made here reach
 * later screens only through the copy serialized in navigate.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import app.support.DigitalBrasaFenCardSubscriptionPlanSelectorFragmentDirections
import app.support.JsonUtils
import app.support.StringRes
import app.support.getHostActivity
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlans
import io.swagger.client.model.BrasafenCardSubscriptionPlan

class DigitalBrasaFenCardSubscriptionPlanSelectorFragment : BrasaFenCardSubscriptionPlanSelectorFragment() {
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    /**
     * This is first set in onCreate from the arguments and can later be replaced through
     * onSetAvailableSubscriptionPlans; the setter is not public.
     */
    override lateinit var availableSubscriptionPlans: BrasafenCardSubscribeAvailablePlans
        protected set

    override fun onContinueButtonClicked(subscriptionPlan: BrasafenCardSubscriptionPlan?, promoCode: String?, promoCodeApplied: Boolean) {
        // A null plan means nothing was selected, so an error is shown and the user stays on this
        // screen.
        if (subscriptionPlan != null) {
            brasafenCardSubscribe.subscriptionPlanId = subscriptionPlan.id
            // The promo code is stored as given, so a null code clears any earlier value.
            brasafenCardSubscribe.promoCode = promoCode
            // The plan name is passed as a plain string next to the serialized request and design.
            getNavController().navigate(
                DigitalBrasaFenCardSubscriptionPlanSelectorFragmentDirections
                    .actionSubscriptionPlansFragmentToFragmentCardType2ReadyFragment(
                    JsonUtils.toJson(brasafenCardSubscribe),
                    JsonUtils.toJson(productDesign),
                    subscriptionPlan.name
                )
            )
        } else {
            this.getHostActivity().showErrorMessage(getString(StringRes.error_wrong_subscription_plan))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = DigitalBrasaFenCardSubscriptionPlanSelectorFragmentArgs.fromBundle(requireArguments())
        brasafenCardSubscribe = JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        productDesign = JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        availableSubscriptionPlans = JsonUtils.fromJson(args.availablePlans, BrasafenCardSubscribeAvailablePlans::class.java)
    }

    override fun onSelectFromActiveSubscriptionsClicked() {
        // Only the subscriptions list of the available plans is serialized and passed on, not the
        // whole plans object.
        getNavController().navigate(
            DigitalBrasaFenCardSubscriptionPlanSelectorFragmentDirections
                .actionSubscriptionPlansFragmentToFragmentActiveSubscriptionsFragmentToWaiver(
                JsonUtils.toJson(brasafenCardSubscribe),
                JsonUtils.toJson(productDesign),
                JsonUtils.toJson(availableSubscriptionPlans.subscriptions))
        )
    }

    override fun onSetAvailableSubscriptionPlans(availablePlans: BrasafenCardSubscribeAvailablePlans?) {
        // A null update is ignored, so the plans already held stay in place.
        if (availablePlans != null) {
            availableSubscriptionPlans = availablePlans
        }
    }
}
