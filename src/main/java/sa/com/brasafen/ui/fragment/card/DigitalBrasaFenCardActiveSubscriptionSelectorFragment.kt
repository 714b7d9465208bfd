/*
 * Restores a subscription plan list, a pending subscribe request and a product design string from
 * JSON navigation arguments in onCreate. When the base class reports a chosen plan, the plan is
 * applied to the request and the screen navigates onward. onCreate must run first, because it
 * fills the lateinit fields.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import app.support.ClientFactory
import app.support.JsonUtils
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscription

class DigitalBrasaFenCardActiveSubscriptionSelectorFragment : BrasaFenCardActiveSubscriptionSelectorFragment() {

    override lateinit var subscriptions: List<BrasafenCardSubscription>
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = DigitalBrasaFenCardActiveSubscriptionSelectorFragmentArgs.fromBundle(requireArguments())
        subscriptions = JsonUtils.fromJsonList(args.subscriptions, Array<BrasafenCardSubscription>::class.java)
        brasafenCardSubscribe = JsonUtils.fromJson(
            args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java
        )
        productDesign = args.productDesign
    }

    override fun onSubscriptionSelected(subscription: BrasafenCardSubscription) {
        // This changes the request parsed in onCreate, so a later selection overwrites the earlier
        // plan id before the request is serialized again.
        brasafenCardSubscribe.subscriptionPlanId = subscription.id
        getNavController().navigate(
            ClientFactory.create(JsonUtils.toJson2(brasafenCardSubscribe), productDesign, subscription.name))
    }
}
