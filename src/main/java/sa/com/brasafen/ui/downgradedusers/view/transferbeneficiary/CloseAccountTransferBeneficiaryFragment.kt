/*
 * Shows the user's beneficiaries for a downgraded-account closing flow, lets the user search, pick
 * one or add a new one, and then navigates on. On each resume it shows progress and asks
 * SharedRequester for data. The answer arrives as a BeneficiaryListEvent on the main thread and is
 * copied into the list the adapter reads. Clicks go to the view model as events, and its uiState
 * is collected and passed to handleUiState, which navigates.
 */
package sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AddNewBeneficiaryClickEvent
import app.support.BeneficiaryAdapter
import app.support.BeneficiaryListEvent
import app.support.CloseAccountBeneficiarySearchWatcher
import app.support.BeneficiaryState
import app.support.DowngradedBeneficiaryMapper
import app.support.LayoutIds
import app.support.SharedRequester
import app.support.StringRes
import app.support.StringTable
import app.support.TransferBeneficiaryState
import app.support.ViewClickBinder
import app.support.autoCleared
import app.support.collectViewFlow
import app.support.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.Beneficiary
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCloseAccountTransferBeneficiaryBinding

@AndroidEntryPoint
class CloseAccountTransferBeneficiaryFragment : StcBaseFragment() {
    internal val viewModel: CloseAccountTransferBeneficiaryViewModel by viewModels()
    var binding: FragmentCloseAccountTransferBeneficiaryBinding by autoCleared()
        private set
    /**
     * The adapter is built over this same list instance, so the clear and addAll in
     * loadBeneficiaries change what it shows. onBeneficiaryClicked also searches this list.
     */
    private val beneficiaries = ArrayList<Beneficiary>()

    override fun getLayoutResId(): Int = LayoutIds.fragment_close_account_transfer_beneficiary

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view the base class inflates from getLayoutResId instead of inflating the
        // binding here.
        binding = FragmentCloseAccountTransferBeneficiaryBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    /**
     * Assigned in onViewCreated. loadBeneficiaries uses it, which works because events are only
     * received after registration in onStart, and onStart runs after the view is created.
     */
    lateinit var selectBeneficiaryAdapter: BeneficiaryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.close_account_transfer_beneficiary_title)
        showNavigationIcon(true, NavIcon.DOWN)
        setNavigationButtonClickListener { navController.popBackStack() }

        selectBeneficiaryAdapter = BeneficiaryAdapter(beneficiaries, ::onBeneficiaryClicked)

        with(binding.selectLocalBeneficiary.beneficiaryRecyclerView) { adapter = selectBeneficiaryAdapter }

        binding.selectLocalBeneficiary.beneficiaryRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.clearSearchTextButton.setOnClickListener {
            binding.autoCompleteTextView.setText(StringTable.decode(80407))
        }

        ViewClickBinder.setClickHandler(binding.addNewBeneficiaryLayout) { viewModel.onEvent(AddNewBeneficiaryClickEvent) }

        // The watcher is given this fragment so the search text can act on it.
        binding.autoCompleteTextView.addTextChangedListener(CloseAccountBeneficiarySearchWatcher(this))

        observeUi()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so this fragment only receives list events while
        // it is started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Progress is shown on every resume and hidden by onBeneficiaryEvent when any event
        // arrives, whichever branch it takes.
        showProgress(true)
        SharedRequester.getInstance().requestData()
    }

    private fun observeUi() {
        collectViewFlow {
            launch { viewModel.uiState.collect { uiState -> handleUiState(uiState) } }
        }
    }

    // The pending beneficiary (a new one or the chosen one) navigates with the directions built
    // from it.
    internal fun handleUiState(uiState: TransferBeneficiaryState): Unit? {
        // Yields null when the state holds no beneficiary model, and navigation is skipped.
        return uiState.beneficiaryModel?.consumeIfAvailable {
            val action = DowngradedBeneficiaryMapper.create(it)

            navigateSafely(action)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeneficiaryEvent(event: BeneficiaryListEvent) {
        showProgress(false)
        // A list wins over an error. If both are null, only the progress indicator is hidden.
        if (event.beneficiaries != null) {
            loadBeneficiaries(event.beneficiaries)
        } else if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
            closeSlidingPanel()
        }
    }

    private fun loadBeneficiaries(beneficiaries: List<Beneficiary>) {
        this.beneficiaries.clear()
        this.beneficiaries.addAll(beneficiaries)
        selectBeneficiaryAdapter.notifyDataSetChanged()
        selectBeneficiaryAdapter.sortByName()
        // For example, an event with 0 beneficiaries shows the placeholder with the
        // no-beneficiaries text and hides the list. Any other count reverses this.
        if (this.beneficiaries.size == 0) {
            binding.selectLocalBeneficiary.noBeneficiaryView.root.visibility = View.VISIBLE
            binding.selectLocalBeneficiary.beneficiaryRecyclerView.visibility = View.GONE
            binding.selectLocalBeneficiary.noBeneficiaryView.noItemText.setText(StringRes.no_beneficiaries_found)
        } else {
            binding.selectLocalBeneficiary.noBeneficiaryView.root.visibility = View.GONE
            binding.selectLocalBeneficiary.beneficiaryRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun onBeneficiaryClicked(msisdn: String) {
        closeSlidingPanel()
        // Takes the first beneficiary whose account equals the string the adapter passes. If none
        // matches, no event is sent, but the panel is still closed.
        beneficiaries.find { it.beneficiaryAccount == msisdn }?.let { viewModel.onEvent(BeneficiaryState(it)) }
    }
}
