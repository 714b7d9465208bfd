/*
 * Runs the card PIN change screen: it reads the account id and a JSON card setting from navigation
 * arguments, fills the screen texts and sends a data-free event to CardValidationViewModel when
 * the change button is tapped. Each state from the view model's uiState goes to
 * handleCardRuleState, which toggles progress, shows an error alert from primary and navigates
 * onward from secondary. The setting is parsed in onViewCreated before collection starts, because
 * the forward navigation serializes it again.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.support.CardRuleState
import app.support.CardValidationRules
import app.support.EmptyState
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.NavigationHelper
import app.support.StringTable
import app.support.collectViewFlow
import app.support.newFragmentHelper

import io.swagger.client.model.BrasafenCardSetting

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentChangeCardPinBinding
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel
import sa.com.brasafen.ui.fragment.card.viewmodels.CardValidationViewModel

class ChangeBrasaFenCardPinFragment : StcBaseFragment() {

    private val args: ChangeBrasaFenCardPinFragmentArgs by navArgs()
    private var binding: FragmentChangeCardPinBinding by newFragmentHelper()

    private val viewModel: CardValidationViewModel by viewModels()
    private lateinit var setting: BrasafenCardSetting


    /**
     * The JSON from args.pinSetting is parsed and then turned back into JSON here, and is passed
     * with the account id and the rules as an array to CardValidationRules.createRule, whose
     * result is the navigation target.
     */
    private fun changeDigitalCardPin(listOfPinRules: List<CardValidationRuleModel>) {
        NavigationHelper.navigate(
            this,
            CardValidationRules.createRule(
                args.accountId,
                JsonUtils.toJson2(setting),
                listOfPinRules.toTypedArray()
            )
        )
    }


    /**
     * Progress follows q.enabled on every state, even when neither payload is present; the return
     * value is the result of the secondary block, or null when secondary is null.
     */
    internal fun handleCardRuleState(q: CardRuleState): Unit? {
        showProgress(q.enabled)


        q.primary?.consumeIfAvailable {
            postErrorTypeAlerterEvent(
                message = it.message
            )
        }

        return q.secondary?.consumeIfAvailable {
            changeDigitalCardPin(it)
        }

    }


    private fun observeUi() {
        collectViewFlow {
            viewModel.uiState.collect(::handleCardRuleState)
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_change_card_pin
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChangeCardPinBinding.bind(view)
        // setting is lateinit and changeDigitalCardPin reads it, so it has to be assigned before
        // observeUi starts collecting.
        setting = JsonUtils.fromJson(args.pinSetting, BrasafenCardSetting::class.java)


        InitMessages.getInstance().apply {


            setTitle(
                getString(
                    StringTable.decode(53257)
                )
            )

            binding.changeTitle.setText(getString(StringTable.decode(53259)))
            binding.changeDescription.setText(getString(StringTable.decode(53260)))
            binding.changeButton.setText(getString(StringTable.decode(53261)))

        }

        binding.cancelButton.setOnClickListener {
            navController.popBackStack()
        }

        binding.changeButton.setOnClickListener {
            // The event carries no data; its result comes back only through uiState.
            viewModel.onEvent(EmptyState.INSTANCE)
        }
        // Collection starts last, once binding and setting are both assigned.
        observeUi()
    }


}
