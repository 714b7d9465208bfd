/*
 * Restores a subscription list, a pending subscribe request and a product design from navigation
 * arguments, then, when the user picks a subscription, writes its id into the request and
 * navigates on with the request, the design and the plan name. onCreate must run before any
 * selection, because the lateinit fields are filled only there.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle

import app.support.JsonUtils
import app.support.TripleFactory

import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscription

class PhysicalBrasaFenCardActiveSubscriptionSelectorFragment :
    BrasaFenCardActiveSubscriptionSelectorFragment() {

    override lateinit var subscriptions: List<BrasafenCardSubscription>

    private lateinit var productDesign: String
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs =
            PhysicalBrasaFenCardActiveSubscriptionSelectorFragmentArgs.fromBundle(requireArguments())
        subscriptions = JsonUtils.fromJsonList(args.subscriptions, Array<BrasafenCardSubscription>::class.java)
        brasafenCardSubscribe = JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        productDesign = args.productDesign
    }

    override fun onSubscriptionSelected(subscription: BrasafenCardSubscription) {
        // This changes the request restored in onCreate, so the chosen id travels inside the JSON
        // that is passed onward.
        brasafenCardSubscribe.subscriptionPlanId = subscription.id
        navController.navigate(
            TripleFactory.create(
                JsonUtils.toJson2(brasafenCardSubscribe),
                productDesign,
                subscription.name
            )
        )
    }
}
