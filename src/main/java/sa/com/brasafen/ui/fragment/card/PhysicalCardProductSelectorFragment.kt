/*
 * Lets the user choose a physical card product and design for a subscription, then asks the card
 * service which plans apply and routes by the answer. onCreate reads the subscription id and the
 * upgrade flag, and onSendInitRequest starts the upgrade call. onProductAndDesignSelected builds
 * the subscribe request and asks for the available plans. The answer arrives later as an EventBus
 * event, handled on the main thread, which hides progress and either navigates to one of three
 * screens or posts an error. brasafenCardSubscribe and productDesign are shared between the
 * selection and the event handler, so the event has to follow a selection.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle

import app.support.JsonUtils
import app.support.InitMessages
import app.support.PhysicalCardProductSelectorDirections
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.SubscribePlansError

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardProductV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlansRequest

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhysicalCardProductSelectorFragment : BrasaFenCardProductSelectorFragment() {

    private lateinit var subscriptionId: String
    private lateinit var productDesign: BrasafenCardProductDesignV2
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe

    /**
     * It starts as false and is replaced in onCreate by the argument. It is then sent both to the
     * upgrade initiation and in the subscribe request.
     */
    private var upgrade = false

    override fun getPageTitleText(): String = InitMessages.getInstance()
        .getString(StringTable.get(76495))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = PhysicalCardProductSelectorFragmentArgs.fromBundle(requireArguments())
        // A missing subscription id falls back to a fixed table string, so the lateinit field is
        // set either way.
        subscriptionId = args.subscriptionId ?: StringTable.get(76504)
        upgrade = args.upgrade
    }

    override fun onSendInitRequest() {
        showProgress(true)
        BrasafenCardService.getInstance().initiateSubscriptionUpgrade(StringTable.get(76510), subscriptionId, upgrade)
    }

    override fun onProductAndDesignSelected(
        product: BrasafenCardProductV2?,
        design: BrasafenCardProductDesignV2?,
        displayName: String?,
        subscriptionUpgrade: Boolean?
    ) {
        // A null design keeps the design stored by an earlier selection.
        design?.let { productDesign = it }
        brasafenCardSubscribe = BrasafenCardSubscribe()
            .productDesingId(productDesign.id)
            .nameOnCard(displayName)
            .productId(product!!.id)
            .subscriptionId(subscriptionId)
            .subscriptionType(StringTable.get(76507))
            .subscriptionUpgrade(upgrade)
        showProgress(true)
        // The plans request carries the subscriptionUpgrade parameter, while the stored request
        // uses the fragment's upgrade flag, so the two values can differ.
        BrasafenCardService.getInstance().getAvailablePlans(
            BrasafenCardSubscribeAvailablePlansRequest()
                .productDesingId(productDesign.id)
                .productId(brasafenCardSubscribe.productId)
                .subscriptionId(brasafenCardSubscribe.subscriptionId)
                .subscriptionType(brasafenCardSubscribe.subscriptionType)
                .subscriptionUpgrade(subscriptionUpgrade)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvailableSubscriptionPlansResponseEvent(event: SubscribePlansError) {
        showProgress(false)
        // A response without plans is treated as a failure, and its error is shown instead.
        if (event.plans != null) {
            val skip = event.plans.isSkip
            val actionTile = event.plans.fee
            // The order of checks decides the route. A fee goes to the card selector even if skip
            // is set. Only without a fee does skip bypass plan choice. Otherwise the full plan
            // list is shown.
            if (actionTile != null) {
                navController.navigate(
                    PhysicalCardProductSelectorDirections.cardSelector(
                        JsonUtils.toJson2(brasafenCardSubscribe),
                        JsonUtils.toJson2(productDesign),
                        JsonUtils.toJson2(actionTile)
                    )
                )
            } else if (skip == true) {
                // Skip plan selection: take the first available plan, else the first subscription
                if (!CollectionUtils.isEmpty(event.plans.plans))
                    brasafenCardSubscribe.subscriptionPlanId = event.plans.plans[0].id
                else if (!CollectionUtils.isEmpty(event.plans.subscriptions))
                    brasafenCardSubscribe.subscriptionPlanId = event.plans.subscriptions[0].id
                // If both lists are empty, navigation still happens, and this branch sets no plan
                // id.
                navController.navigate(
                    PhysicalCardProductSelectorDirections.stringArgs(
                        JsonUtils.toJson2(brasafenCardSubscribe),
                        JsonUtils.toJson2(productDesign),
                        null
                    )
                )
            } else {
                navController.navigate(
                    PhysicalCardProductSelectorDirections.ticketDirections(
                        JsonUtils.toJson2(event.plans),
                        JsonUtils.toJson2(brasafenCardSubscribe),
                        JsonUtils.toJson2(productDesign)
                    )
                )
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

}
