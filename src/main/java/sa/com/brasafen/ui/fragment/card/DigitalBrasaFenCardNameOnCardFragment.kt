/*
 * Collects the name to print on a card for a subscription request and then either confirms the
 * subscription or routes to a PIN step first. onCreate rebuilds the subscription request and the
 * product design from JSON arguments, and the overrides above feed them to the base screen.
 * Continue stores the typed name and then either fires a view-model event or calls the
 * subscription service. View-model state and EventBus events then drive the progress indicator,
 * error alerts and navigation to the PIN or details screen.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigator
import app.support.AccountSummary
import app.support.CardModelFactory
import app.support.CardSubscribeError
import app.support.EmptyState
import app.support.JsonUtils
import app.support.CardRuleState
import app.support.NavigationHelper
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.collectViewFlow
import app.support.navigate
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel
import sa.com.brasafen.ui.fragment.card.viewmodels.CardValidationViewModel

class DigitalBrasaFenCardNameOnCardFragment : BrasaFenCardNameOnCardFragment() {
    private val viewModel : CardValidationViewModel by viewModels()
    /**
     * Both lateinit fields are set in onCreate, so the overrides must not read them before
     * onCreate runs.
     */
    private lateinit var productDesign: BrasafenCardProductDesignV2
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    /**
     * Nullable and never changed here; it is handed on as it stands to both the PIN and the
     * details screens.
     */
    private var selectedPlan: String? = null


    override fun getNameOnCardText(): String =
        brasafenCardSubscribe.nameOnCard

    override fun isNameEditable(): Boolean =
        true

    override fun getTitleLabelKey(): String =
        StringTable.decode(22566)

    override fun getFormItemLabelKey(): String =
        StringTable.decode(22561)

    override fun getCheckBoxText(): String =
        getString(StringRes.name_on_card_checkbox)

    override fun getTermsUrl(): String =
        productDesign.termsUrl

    /**
     * A null or empty image string both become null, so callers get either a non-empty URL or
     * nothing.
     */
    override fun getCardImageUrl(): String? {
        val productImage = productDesign.getImage()
        return if (productImage != null && productImage.isNotEmpty()) {
            productImage
        } else {
            null
        }
    }

    override fun onContinueButtonClicked(nameOnCard: String) {
        // The edited name is written into the shared request object, so every later request and
        // navigation payload carries it.
        brasafenCardSubscribe.nameOnCard = nameOnCard
        // When the design requires a PIN, the empty event goes to the view model, and the rules it
        // returns in state lead to the PIN screen. Otherwise, including when the flag is null, the
        // subscription is confirmed at once.
        if (productDesign.isRequireCardPin() != null && productDesign.isRequireCardPin()) {
            viewModel.onEvent(EmptyState.INSTANCE)
        } else {
            sendRequest()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val safeArgs = DigitalBrasaFenCardNameOnCardFragmentArgs.fromBundle(
            requireArguments()
        )
        brasafenCardSubscribe = JsonUtils.fromJson(
            safeArgs.brasafenCardSubscribe,
            BrasafenCardSubscribe::class.java
        )
        productDesign = JsonUtils.fromJson(
            safeArgs.productDesign,
            BrasafenCardProductDesignV2::class.java
        )
        selectedPlan = safeArgs.selectedPlan
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUi()
    }

    private fun observeUi() {
        collectViewFlow {
            viewModel.uiState.collect(::handleCardRuleState)
        }
    }

    /**
     * enabled drives the progress indicator. primary carries an error to alert, and secondary
     * carries the PIN rules. Each is handled through consumeIfAvailable.
     */
    internal fun handleCardRuleState(q: CardRuleState) {
        showProgress(q.enabled)

        q.primary?.consumeIfAvailable { error ->
            postErrorTypeAlerterEvent(
                error.message
            )
        }

        q.secondary?.consumeIfAvailable {
            navigateToPinScreen(it)
        }
    }

    /**
     * The request and design travel again as JSON, with the plan and the rules as an array, so the
     * PIN screen can finish the subscription.
     */
    private fun navigateToPinScreen(listOfPinRules: List<CardValidationRuleModel>) {
        val extras = FragmentNavigator.Extras.Builder()
            .build()
        NavigationHelper.navigate(
            this,
            CardModelFactory.createCardRule(
                JsonUtils.toJson(
                    brasafenCardSubscribe
                ),
                JsonUtils.toJson(
                    productDesign
                ),
                selectedPlan,
                listOfPinRules.toTypedArray()
            ),
            extras = extras
        )
    }

    /**
     * Only the first account in the summary becomes the fee account, and then the subscription is
     * sent with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        val customerAccount: CustomerAccount = event.getFirstAccount()
        brasafenCardSubscribe.feeAccountId = customerAccount.id
        sendRequest()
    }

    /**
     * This clears the progress that sendRequest turned on. A non-null summary opens the details
     * screen, and otherwise the event's error is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardValidateResponseEvent(event: CardSubscribeError) {
        showProgress(false)
        if (event.summary != null) {
            getNavController().navigate(
                CardModelFactory.createCardDetails(
                    JsonUtils.toJson(
                        event.summary
                    ),
                    JsonUtils.toJson(
                        brasafenCardSubscribe
                    ),
                    JsonUtils.toJson(
                        productDesign
                    ),
                    selectedPlan
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * The progress indicator stays on until onCardValidateResponseEvent turns it off.
     */
    private fun sendRequest() {
        showProgress(true)
        BrasafenCardService.getInstance().confirmSubscription(brasafenCardSubscribe)
    }
}
