/*
 * Shows a popup-style result screen for a request run by RenewIdViewModel, which is submitted once
 * as the fragment is created. While the view exists, every UI state the view model emits is
 * rendered into the title, message, done button, icon and content visibility. Taps on the done
 * button and bus CustomerEvents are passed back to the view model as events. One-shot fields in
 * the state either lead to the home screen or pop back, and the bus subscription lasts only from
 * onStart to onStop.
 */
package sa.com.brasafen.ui.fragment.accountverification.renweid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.support.CustomerEvent
import app.support.EmptyStaticHolder
import app.support.FormStateModel
import app.support.LayoutIds
import app.support.RenewIdDirections
import app.support.RetryEvent3
import app.support.StringTable
import app.support.SubmitEvent
import app.support.ViewIds
import app.support.collectViewFlow
import app.support.autoCleared
import app.support.loadImage
import app.support.setClickHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.databinding.FragmentRenewIdBinding

@AndroidEntryPoint
class RenewIdFragment : Hilt_RenewIdFragment() {

    override fun getLayoutResId() = LayoutIds.fragmentRenewId
    /**
     * Assigned in onCreateView, before onViewCreated and the state collector read it.
     */
    private var binding: FragmentRenewIdBinding by autoCleared()
    internal val viewModel by viewModels<RenewIdViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated, so rebuilding the view on return from the
        // back stack does not submit again, and only from a fresh view model, so a fragment
        // recreated over a kept one (e.g. on rotation) does not submit again either.
        if (viewModel.state == FormStateModel()) {
            viewModel.onEvent(SubmitEvent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view the superclass creates from getLayoutResId instead of inflating the
        // layout a second time.
        binding = FragmentRenewIdBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(customerEvent: CustomerEvent) {
        // Retries only while the popup content is shown, so customer events that arrive while it
        // is hidden are ignored.
        if (viewModel.uiState.value.popUpVisibility) {
            viewModel.onEvent(RetryEvent3.INSTANCE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events reach the fragment only while it is
        // started; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneButton.setClickHandler {
            viewModel.onEvent(EmptyStaticHolder.INSTANCE)
        }
        observeUiState()
    }

    private fun observeUiState() {
        collectViewFlow {
            launch {
                viewModel.uiState.collect {

                    renderUiState(it)

                }
            }
        }
    }

    fun renderUiState(uiState: FormStateModel) {
        showProgress(uiState.isLoading)
        // dialogError is posted on every rendered state that carries it, unlike the two one-shot
        // fields below.
        uiState.dialogError?.let { postErrorTypeAlerterEvent(it) }
        binding.title.text = uiState.popUpTitle
        binding.description.text = uiState.popUpMessage
        binding.doneButton.text = uiState.popUpActionTitle
        showUiContent(uiState.popUpVisibility)
        // A null icon leaves whatever image was loaded before.
        uiState.popUpIcon?.let {
            loadImage(it)
        }
        uiState.showError?.consumeIfAvailable {
            navigateToHomeScreen()
        }
        uiState.displayError?.consumeIfAvailable {
            // Passing false keeps the target destination on the stack and removes only the entries
            // above it.
            navController.popBackStack(ViewIds.backStackDestination, false)
        }
    }

    private fun showUiContent(showUiContent: Boolean) {
        binding.contentLayout.visibility = if (showUiContent) View.VISIBLE else View.GONE
        binding.doneButton.visibility = if (showUiContent) View.VISIBLE else View.GONE
    }

    private fun loadImage(img: String) {
        // A blank value, or one equal to this string table entry, skips loading and leaves the
        // image view unchanged.
        if (img.isBlank() || img == StringTable.get(81612)) return
        binding.image.loadImage(img)
    }

    private fun navigateToHomeScreen() {
        val navController = navController
        val directions = RenewIdDirections.createHomeDirections()
        navController.navigate(directions)
    }
}
