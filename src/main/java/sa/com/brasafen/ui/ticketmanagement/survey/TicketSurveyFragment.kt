/*
 * Shows a ticket survey screen in a Compose view and turns view-model state into navigation. In
 * onCreate it sends the ticket number from the navigation arguments to the view model. Once the
 * view exists, it registers a result listener on the parent fragment manager, hosts Compose
 * content that reads uiState, and collects uiState into handleUiState. One-shot outcomes arrive as
 * ConsumableEvent fields read with consumeIfAvailable. The binding is set in onCreateView and
 * cleared in onDestroyView, so it is non-null only between them.
 */
package sa.com.brasafen.ui.ticketmanagement.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import app.support.ActionIds
import app.support.ConsumableEvent
import app.support.DrawableRes
import app.support.EmptyContent
import app.support.FilterState
import app.support.LayoutIds
import app.support.MainGraphDirections
import app.support.NavigationHelper
import app.support.PairFactory
import app.support.StringRes
import app.support.StringTable
import app.support.TextEvent
import app.support.TicketManagementCrmV2IssueDetailsFragmentDirections
import app.support.TicketSurveyContent
import app.support.collectViewFlow

import com.google.gson.Gson

import io.swagger.client.model.StcError

import kotlinx.coroutines.launch

import sa.com.brasafen.databinding.FragmentTicketSurveyBinding

@AndroidEntryPoint
class TicketSurveyFragment : Hilt_TicketSurveyFragment() {
    internal val viewModel: TicketSurveyViewModel by viewModels()
    val args: TicketSurveyFragmentArgs by navArgs()
    private var binding: FragmentTicketSurveyBinding? = null

    /**
     * A failed submission goes to the shared errorDirections destination with a string-table key,
     * the localized error title and message, a null fourth argument, the error icon and the error
     * action id.
     */
    private fun handleShowErrorSubmitSurvey(event: ConsumableEvent<StcError>?) {
        event?.consumeIfAvailable {
            val title = getString(StringRes.surveyErrorTitle)
            val subTitle = getString(StringRes.surveyErrorMessage)
            NavigationHelper.navigate(this@TicketSurveyFragment,
                MainGraphDirections.errorDirections(
                    StringTable.get(12797),
                    title,
                    subTitle,
                    null,
                    DrawableRes.errorIcon,
                    ActionIds.errorAction
                )
            )
        }
    }

    /**
     * Uses the same success destination as cancelling the not-satisfied dialog.
     */
    private fun handleShowSuccessSubmitSurvey(event: ConsumableEvent<Unit>?) {
        event?.consumeIfAvailable {
            navigateToSuccessScreen()
        }
    }

    /**
     * Runs for every emitted state. Each field is checked independently, so one state can show
     * progress, post an alert and trigger navigation in this order.
     */
    internal fun handleUiState(state: FilterState) {
        showProgress(state.isLoading)
        // Only a non-null load failure shows an alert.
        state.failure?.let { postErrorTypeAlerterEvent(it) }
        handleShowSuccessSubmitSurvey(state.successNavigationEvent)
        handleShowErrorSubmitSurvey(state.submitFailure)
        // The pair's two parts are passed in order to PairFactory.create, and NavigationHelper
        // navigates with the result.
        state.eventPopBackStack?.consumeIfAvailable {
            NavigationHelper.navigate(
                this@TicketSurveyFragment, PairFactory.create(
                    it.first,
                    it.second
                )
            )
        }
        state.createModel?.consumeIfAvailable {
            // The payload is serialized to a JSON string with Gson because the reopen action takes
            // it as a string argument.
            NavigationHelper.navigate(this, TicketManagementCrmV2IssueDetailsFragmentDirections.actionReOpenTicket(Gson().toJson(it)))
        }

    }

    override fun getLayoutResId(): Int = LayoutIds.fragmentTicketSurvey

    /**
     * Reads an int from the result bundle and matches it against NotSatisfiedActionsEnum values.
     * Any other value, including a missing key, does nothing.
     */
    private fun initFragmentResultListener(parentFragmentManager: FragmentManager) {
        val fragmentResultListener: FragmentResultListener =
            FragmentResultListener { _, bundle ->
                when (bundle.getInt(StringTable.get(12811))) {
                    NotSatisfiedActionsEnum.CANCEL_DIALOG.value -> {
                        navigateToSuccessScreen()
                    }
                    NotSatisfiedActionsEnum.REOPEN_TICKET.value -> {
                        viewModel.onEvent(EmptyContent)
                    }
                }

            }
        // Using viewLifecycleOwner ties the listener to the view lifecycle. For that reason it is
        // registered from onViewCreated rather than onCreate.
        parentFragmentManager.setFragmentResultListener(
            StringTable.get(12807),
            viewLifecycleOwner,
            fragmentResultListener
        )
    }

    /**
     * Reuses the errorDirections destination, but with the success strings, success icon and
     * success action id.
     */
    private fun navigateToSuccessScreen() {
        val description = getString(StringRes.surveySuccessTitle)
        val subTitle = getString(StringRes.surveySuccessMessage)
        NavigationHelper.navigate(
            this@TicketSurveyFragment,
            MainGraphDirections.errorDirections(
                StringTable.get(12812),
                description,
                subTitle,
                null,
                DrawableRes.successIcon,
                ActionIds.successAction
            )
        )
    }

    private fun observeUi() {
        // Bind the state
        collectViewFlow {
            launch {
                viewModel.uiState.collect(::handleUiState)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated, so recreating only the view does not send
        // the ticket number again.
        viewModel.onEvent(TextEvent(args.ticketNumber))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view returned by the base class rather than inflating a second one.
        binding = FragmentTicketSurveyBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.ticketSurveyTitle)
        initFragmentResultListener(parentFragmentManager)
        // The Compose content draws from uiState, while observeUi handles the side effects of the
        // same state.
        binding?.composeView?.setContent {
            TicketSurveyContent(uiState = viewModel.uiState.collectAsState(), fragment = this).Content()
        }
        observeUi()
    }
}
