package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import app.support.Analytics
import app.support.AnalyticsTracker
import app.support.BrasafenCardService
import app.support.CardSubscribeResult
import app.support.CardSuccessDirections
import app.support.JsonUtils
import app.support.LocalizedStrings2
import app.support.StringTable
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscribeSummary
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The digital card's subscription summary, the end of the digital flow (after the PIN is entered
 * twice). Its arguments are the physical summary's four (summary, subscription, product design and
 * plan, each model as JSON); confirming subscribes the card at once and onFinishResponse shows the
 * result.
 */
class DigitalBrasaFenCardSubscribeSummaryFragment :
    Hilt_DigitalBrasaFenCardSubscribeSummaryFragment() {
    override lateinit var subscribeSummary: BrasafenCardSubscribeSummary
    override lateinit var selectedPlan: String

    private lateinit var subscription: BrasafenCardSubscribe

    private lateinit var productDesign: BrasafenCardProductDesignV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs.fromBundle(requireArguments())
        subscribeSummary = JsonUtils.fromJson(args.subscriptionSummary, BrasafenCardSubscribeSummary::class.java)
        subscription = JsonUtils.fromJson(args.subscription, BrasafenCardSubscribe::class.java)
        productDesign = JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        selectedPlan = args.selectedPlan.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishResponse(result: CardSubscribeResult) {
        showProgress(false)
        if (result.name == null) {
            AnalyticsTracker.getInstance().onDigitalCardCreated()
            AnalyticsTracker.getInstance().trackAdjustWithPartner(
                productDesign.adjustToken, productDesign.adjustEventName
            )

            navController.navigate(
                CardSuccessDirections.actionToSuccess(
                    LocalizedStrings2.getInstance().getString(StringTable.get(49757)),
                    productDesign.title
                )
            )

            Analytics.getInstance().updateSetting(false)
        } else {
            postErrorTypeAlerterEvent(result.name)
        }
    }

    override val titleKey: String
        get() = StringTable.get(49753)

    override val cardType: String
        get() = productDesign.title

    override fun onConfirmButtonClicked() {
        showProgress(true)
        BrasafenCardService.getInstance().subscribeCard(subscription)
    }
}
