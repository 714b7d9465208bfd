/*
 * Runs the physical-card material-fee screen. onCreate parses the subscribe request, the product
 * design and a fee plan from JSON navigation arguments. The overridden properties give the base
 * screen the design image and the fee's name and description. On continue, the request's plan id
 * is set to the fee plan's id, and navigation proceeds with the serialized request, the design and
 * the fee name.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import app.support.CardMaterialFeeDirectionsFactory
import app.support.JsonUtils
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscriptionPlan

class PhysicalBrasafenCardMaterialFeeFragment : BrasafenCardMaterialFeeFragment() {

    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    /**
     * The fee is modelled as a subscription plan, and its id becomes the request's subscription
     * plan id on continue.
     */
    private lateinit var fee: BrasafenCardSubscriptionPlan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = PhysicalBrasafenCardMaterialFeeFragmentArgs.fromBundle(requireArguments())
        brasafenCardSubscribe = JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        productDesign = JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        fee = JsonUtils.fromJson(args.fee, BrasafenCardSubscriptionPlan::class.java)
    }

    /**
     * This getter and the two below read lateinit fields, so the base class must not read them
     * before onCreate has run.
     */
    override val cardImage: String? get() {
        return productDesign.image
    }

    override val feeName: String? get() {
        return fee.name
    }

    override val feeDescription: String get() {
        return fee.description
    }

    override fun onContinueButtonClicked() {
        // Mutates the request before serializing it, so the next screen receives the fee plan id.
        brasafenCardSubscribe.subscriptionPlanId = fee.id
        navController.navigate(
            CardMaterialFeeDirectionsFactory.actionContinue(
                JsonUtils.toJson(brasafenCardSubscribe),
                JsonUtils.toJson(productDesign),
                fee.name
            )
        )
    }
}
