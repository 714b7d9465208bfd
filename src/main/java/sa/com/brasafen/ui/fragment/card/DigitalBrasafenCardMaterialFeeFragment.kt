/*
 * Shows one material fee plan with the card design image, and on continue writes that plan's id
 * into the subscription request and opens the ready screen. onCreate rebuilds the subscription,
 * product design and fee plan from JSON navigation arguments. The getters and the continue handler
 * read these lateinit fields, so they must not run before onCreate.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import app.support.DigitalBrasafenCardMaterialFeeFragmentDirections
import app.support.JsonUtils
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscriptionPlan

class DigitalBrasafenCardMaterialFeeFragment : BrasafenCardMaterialFeeFragment() {
    private lateinit var fee: BrasafenCardSubscriptionPlan
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2

    /**
     * Each getter reads the parsed objects again on every access instead of caching a value.
     */
    override val cardImage: String? get() {
        return productDesign.image
    }

    override val feeDescription: String get() {
        return fee.description
    }

    override val feeName: String? get() {
        return fee.name
    }

    override fun onContinueButtonClicked() {
        // The fee's id replaces any subscriptionPlanId the request arrived with.
        brasafenCardSubscribe.subscriptionPlanId = fee.id
        // The fee name fills the same plan-name slot that the plan selector screen fills with the
        // chosen plan's name.
        getNavController().navigate(
            DigitalBrasafenCardMaterialFeeFragmentDirections
                .actionMaterialFeeFragmentToBrasaFenCardReadyFragment(
                JsonUtils.toJson(brasafenCardSubscribe),
                JsonUtils.toJson(productDesign),
                fee.name
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = DigitalBrasafenCardMaterialFeeFragmentArgs.fromBundle(requireArguments())
        brasafenCardSubscribe = JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        productDesign = JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        fee = JsonUtils.fromJson(args.fee, BrasafenCardSubscriptionPlan::class.java)
    }
}
