/*
 * Lets the user compose a greeting message for a spinning-game order and then passes it to the
 * next screen. The order summary arrives as JSON in the navigation arguments and is decoded once
 * in onCreate. The user can type the message or tap suggested greeting chips. The continue button
 * is enabled only while the trimmed text meets the view model's minimum length. On continue, the
 * message is written into the summary, which is serialized again and sent forward. The view
 * model's loading, error and greeting-suggestion flows are collected while the view exists.
 */
package sa.com.brasafen.ui.eidya.spinninggame.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.models.spinninggame.GreetingMessageResponse
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSpinningGameMessageBinding
import app.support.CardBackgrounds
import app.support.ChipsFlowCollector
import app.support.ClickListenerWrapper
import app.support.DrawableRes
import app.support.ErrorAlertCollector
import app.support.GreetingChipsAdapter
import app.support.LayoutIds
import app.support.OrderSummaryState
import app.support.ProgressCollector
import app.support.SpinningGameMessageDirections
import app.support.StringRes
import app.support.collectViewFlow
import app.support.fromJson
import app.support.fromJsonNonNull
import app.support.newFragmentHelper
import app.support.toJson

@AndroidEntryPoint
class SpinningGameMessageFragment : Hilt_SpinningGameMessageFragment() {
    private var binding: FragmentSpinningGameMessageBinding by newFragmentHelper()
    internal val viewModel by viewModels<SpinningGameMessageViewModel>()
    private val args by navArgs<SpinningGameMessageFragmentArgs>()
    private lateinit var createSpinningModel: OrderSummaryState
    private lateinit var adapter: GreetingChipsAdapter

    override fun getLayoutResId(): Int = LayoutIds.SPINNING_GAME_MESSAGE_LAYOUT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decoded in onCreate rather than in the view callbacks, so the same object survives view
        // recreation and is the one later mutated and forwarded.
        createSpinningModel = args.data.fromJsonNonNull(OrderSummaryState::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpinningGameMessageBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        // Shows the counter before any typing, using the maximum length as the starting remaining
        // count.
        setRemainingChar(viewModel.textMaxLength)
        return binding.root
    }

    override fun onStop() {
        // Hides the keyboard before super.onStop, while the fragment's views are still attached.
        hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringRes.SPINNING_GAME))
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        // This sets the soft-input mode on the whole activity window, so the window resizes when
        // the keyboard opens and the input and button stay visible.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        // The button starts disabled because the input is empty until the user types.
        changeButtonState(false)
        // The adapter is created before observation starts, so the lateinit adapter is initialized
        // before any collector runs.
        settingRecyclerAdapter()
        observeUiFlow()
        binding.apply {
            messageInputView.onTextChanged {
                binding.messageText.text = it
                setRemainingChar(viewModel.getCurrentLength(it.length))
                // Blank text fails regardless of length, and surrounding spaces don't count. For
                // example, with a minimum of 3, "  ab " trims to "ab" (2), so the button stays
                // disabled.
                changeButtonState(it.isNotBlank() && it.trim().length >= viewModel.textMinLength)
            }
            continueButton.setOnClickListener(ClickListenerWrapper {
                createSpinningModel.apply {
                    // The text is read from the input view's targetText, not from the mirrored
                    // messageText preview.
                    this.message = messageInputView.targetText
                }

                // The summary is turned back into JSON because the next destination receives it as
                // a serialized argument, just as this screen did.
                navController.navigate(SpinningGameMessageDirections.actionToNext(createSpinningModel.toJson()))
            })
        }

    }

    private fun setRemainingChar(length: Int) {
        binding.remainingText.text = getString(StringRes.REMAINING_CHAR, length.toString())
    }

    private fun observeUiFlow() {
        collectViewFlow {
            launch { viewModel.loadingFlow.collect(ProgressCollector<Boolean>(this@SpinningGameMessageFragment)) }
            launch { viewModel.errorFlow.collect(ErrorAlertCollector<Throwable>(this@SpinningGameMessageFragment)) }
            launch { viewModel.greetingMessageState.collect(ChipsFlowCollector<List<GreetingMessageResponse>>(this@SpinningGameMessageFragment)) }
        }
    }

    /**
     * Both the background and the enabled flag are switched, so how the button looks always
     * matches whether it can be tapped.
     */
    private fun changeButtonState(state: Boolean) {
        if (state) {
            binding.continueButton.background = AppCompatResources.getDrawable(
                requireContext(),
                CardBackgrounds.GRADIENT_BUTTON
            )
        } else {
            binding.continueButton.background =
                AppCompatResources.getDrawable(requireContext(), DrawableRes.BEL_DISABLE_BUTTON)
        }
        binding.continueButton.isEnabled = state
    }

    private fun settingRecyclerAdapter() {
        binding.apply {
            // Every chip tap is reported to the view model. The greeting is inserted into the
            // input only when the adapter passes true.
            adapter = GreetingChipsAdapter { greeting, isInsertToInputView ->
                viewModel.chipOnClick(greeting)
                if (isInsertToInputView) {
                    messageInputView.updatePrefixAndMarkupText(greeting.message)
                }
            }

            recyclerChip.adapter = adapter
        }
    }

    fun submitChipList(data: List<GreetingMessageResponse>) {
        // Replaces the chips shown in the recycler with the given list.
        adapter.submitList(data)
    }
}
