/*
 * Digital-card version of BrasaFenCardProductSelectorFragment. onCreate reads subscriptionId and
 * upgrade from the arguments, and onSendInitRequest starts the subscription upgrade request with
 * them. onProductAndDesignSelected builds a BrasafenCardSubscribe and asks for the available
 * plans. The plans answer arrives as a SubscribePlansError event on the main thread and leads to
 * one of three destinations: fee, selected plan or plan selection, each receiving its data as
 * JSON. brasafenCardSubscribe and productDesign are set only in onProductAndDesignSelected, so a
 * successful plans event relies on that call having happened first.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle

import app.support.DigitalCardDirections
import app.support.JsonUtils
import app.support.InitMessages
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

class DigitalCardProductSelectorFragment : BrasaFenCardProductSelectorFragment() {

    override fun getPageTitleText(): String = InitMessages.getInstance().getString(StringTable.get(24666))

    private lateinit var subscriptionId: String
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    private var upgrade: Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvailableSubscriptionPlansResponseEvent(event: SubscribePlansError) {
        showProgress(false)
        // A null plans field is the error case; when plans is present, event.error is not looked
        // at.
        if (event.plans != null) {
            val skip = event.plans.isSkip
            val fee = event.plans.fee
            // A fee takes priority over skip, so a response with both a fee and isSkip true still
            // goes to the fee screen.
            if (fee != null) {
                navController.navigate(
                    DigitalCardDirections.toFee(
                        JsonUtils.toJson(brasafenCardSubscribe),
                        JsonUtils.toJson(productDesign),
                        JsonUtils.toJson(event.plans.fee)
                    )
                )
            } else if (skip != null && skip) {
                // Plan selection is skipped: take the first plan, else the first existing subscription
                if (!CollectionUtils.isEmpty(event.plans.plans)) {
                    brasafenCardSubscribe.subscriptionPlanId = event.plans.plans[0].id
                } else if (!CollectionUtils.isEmpty(event.plans.subscriptions)) {
                    brasafenCardSubscribe.subscriptionPlanId = event.plans.subscriptions[0].id
                }

                // If both lists were empty, subscriptionPlanId is left as built in
                // onProductAndDesignSelected, where it is never set; the third argument is always
                // null on this route.
                navController.navigate(
                    DigitalCardDirections.toSelectedPlan(
                        JsonUtils.toJson(brasafenCardSubscribe),
                        JsonUtils.toJson(productDesign),
                        null
                    )
                )
            } else {
                // Only this route passes the whole plans response on, so the next screen can show
                // the choices.
                navController.navigate(
                    DigitalCardDirections.toPlanSelection(
                        JsonUtils.toJson(event.plans),
                        JsonUtils.toJson(brasafenCardSubscribe),
                        JsonUtils.toJson(productDesign)
                    )
                )
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = DigitalCardProductSelectorFragmentArgs.fromBundle(requireArguments())
        // A null subscriptionId argument falls back to the StringTable.get(24675) string, so the
        // lateinit field is always set after onCreate.
        subscriptionId = args.subscriptionId ?: StringTable.get(24675)
        upgrade = args.upgrade
    }

    override fun onSendInitRequest() {
        showProgress(true)

        BrasafenCardService.getInstance()
            .initiateSubscriptionUpgrade(StringTable.get(24680), subscriptionId, upgrade)
    }

    override fun onProductAndDesignSelected(
        product: BrasafenCardProductV2?,
        productDesign: BrasafenCardProductDesignV2?,
        displayName: String?,
        subscriptionUpgrade: Boolean?
    ) {
        // The !! here and on product below throw if the base class reports no selection.
        this.productDesign = productDesign!!

        // A fresh object replaces any earlier one on each selection, and the plans handler sends
        // whichever is current when the event arrives.
        brasafenCardSubscribe = BrasafenCardSubscribe()
            .productDesingId(productDesign.id)
            .nameOnCard(displayName)
            .productId(product!!.id)
            .subscriptionId(subscriptionId)
            .subscriptionType(StringTable.get(24677))
            .subscriptionUpgrade(upgrade)

        showProgress(true)
        // subscriptionUpgrade here is the caller's parameter, while brasafenCardSubscribe carries
        // the upgrade argument from onCreate, so the two can differ.
        BrasafenCardService.getInstance().getAvailablePlans(
            BrasafenCardSubscribeAvailablePlansRequest()
                .productDesingId(productDesign.id)
                .productId(brasafenCardSubscribe.productId)
                .subscriptionId(brasafenCardSubscribe.subscriptionId)
                .subscriptionType(brasafenCardSubscribe.subscriptionType)
                .subscriptionUpgrade(subscriptionUpgrade)
        )
    }
}
