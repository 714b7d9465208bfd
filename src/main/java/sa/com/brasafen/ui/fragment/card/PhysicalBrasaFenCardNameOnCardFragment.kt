/*
 * Collects the name to print on a physical card, then sends the user either to a PIN step or
 * straight to a card reference and password step, depending on the product design. The
 * subscription and design arrive as JSON navigation arguments, are parsed in onCreate, and are
 * re-serialized for whichever screen comes next. When a PIN is required, the continue click sends
 * an event to the validation view model. Its uiState flow, collected once the view exists, then
 * drives the progress indicator, an error alert, or navigation that carries the returned PIN
 * rules. The chosen name is written into the subscription object before either route.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigator

import app.support.EmptyState
import app.support.CardRuleState
import app.support.JsonUtils
import app.support.NavigationHelper
import app.support.PhysicalBrasaFenCardNameOnCardFragmentDirections
import app.support.StringRes
import app.support.aHf
import app.support.collectViewFlow
import app.support.fromJson
import app.support.navigate
import app.support.toJson

import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel
import sa.com.brasafen.ui.fragment.card.viewmodels.CardValidationViewModel

class PhysicalBrasaFenCardNameOnCardFragment : BrasaFenCardNameOnCardFragment() {

    /*region Member Variables*/

    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    private var selectedPlan: String? = null

    private val viewModel: CardValidationViewModel by viewModels()
    /*endregion*/

    /*region Lifecycle*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsing in onCreate sets the lateinit fields before any view callback or getter reads
        // them; reading them earlier throws UninitializedPropertyAccessException.
        val args = PhysicalBrasaFenCardNameOnCardFragmentArgs.fromBundle(requireArguments())
        this.brasafenCardSubscribe = JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        this.productDesign = JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        this.selectedPlan = args.selectedPlan
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUi()
    }
    /*endregion*/

    /*region Rules*/
    internal fun handleCardRuleState(state: CardRuleState) {
        // Progress stays visible for as long as the state reports enabled.
        this.showProgress(state.enabled)

        // The primary payload holds an error message shown as an alert, and the secondary holds
        // the PIN rule list that starts navigation.
        state.primary?.consumeIfAvailable {
            postErrorTypeAlerterEvent(it.message)
        }
        state.secondary?.consumeIfAvailable { list ->
            navigateToPinScreen(list)
        }
    }

    private fun navigateToPinScreen(listOfPinRules: List<CardValidationRuleModel>) {
        val extras = FragmentNavigator.Extras.Builder().build()
        // The rule list is converted to an array to match the generated directions, and the edited
        // subscription is serialized so the PIN screen receives the chosen name.
        val directions = PhysicalBrasaFenCardNameOnCardFragmentDirections.navigateToPinScreen(
            brasafenCardSubscribe.toJson(),
            productDesign.toJson(),
            selectedPlan,
            listOfPinRules.toTypedArray()
        )

        NavigationHelper.navigate(this, directions, extras = extras)
    }
    /*endregion*/

    /*region Observers*/
    private fun observeUi() {
        // Started from onViewCreated, so collection only begins once the view exists.
        collectViewFlow {
            viewModel.uiState.collect(::handleCardRuleState)
        }
    }
    /*endregion*/

    /*region Abstracts Methods*/
    override fun getCheckBoxText(): String = getString(StringRes.physical_card_terms_and_conditions_prompt)

    override fun getNameOnCardText(): String = brasafenCardSubscribe.nameOnCard

    override fun onContinueButtonClicked(nameOnCard: String) {
        // The name is stored before branching so that the JSON sent on either route includes it.
        brasafenCardSubscribe.nameOnCard = nameOnCard
        // Designs that require a card PIN go through the PIN rules first
        if (productDesign.isRequireCardPin == true) {
            // The outcome comes back through uiState and reaches navigateToPinScreen only when
            // rules are delivered.
            viewModel.onEvent(EmptyState.INSTANCE)
        } else {
            // This branch runs when isRequireCardPin is false or null, skipping the PIN rules
            // entirely.
            navController.navigate(
                PhysicalBrasaFenCardNameOnCardFragmentDirections.enterCardReferenceAndPasswordInputScreen(
                    brasafenCardSubscribe.toJson(),
                    productDesign.toJson(),
                    selectedPlan
                )
            )
        }
    }

    override fun getCardImageUrl(): String? {
        // An empty image string is treated like a missing one; for example, "" returns null.
        return if (productDesign.image != null && productDesign.image.isNotEmpty()) productDesign.image else null
    }

    override fun getTitleLabelKey(): String = aHf.a(64100)

    override fun getFormItemLabelKey(): String = aHf.a(64095)

    override fun isNameEditable(): Boolean = true

    override fun getTermsUrl(): String = productDesign.termsUrl
    /*endregion*/

}
