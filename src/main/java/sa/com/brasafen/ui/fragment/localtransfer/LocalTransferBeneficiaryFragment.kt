/*
 * Lists saved beneficiaries for a local transfer and lets the user search them, pick one, or
 * continue without one. Every onResume shows progress and asks SharedRequester for data. The reply
 * arrives as a BeneficiaryListEvent while the fragment is registered between onStart and onStop.
 * The reply fills a list that the adapter created in onViewCreated holds by reference. A click
 * looks up the beneficiary by account number and passes it as JSON to the amount selection screen.
 * The add-new row opens that screen with null.
 */
package sa.com.brasafen.ui.fragment.localtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.support.BeneficiaryAdapter
import app.support.BeneficiaryListEvent
import app.support.BeneficiarySearchWatcher
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocalTransferBeneficiaryFragmentDirections
import app.support.SharedRequester
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import app.support.setClickHandler

import io.swagger.client.model.Beneficiary

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLocalBeneficiarySelectorBinding

class LocalTransferBeneficiaryFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_local_beneficiary_selector

    /**
     * The binding is held by the newFragmentHelper delegate and can only be assigned from inside
     * this class.
     */
    var binding: FragmentLocalBeneficiarySelectorBinding by newFragmentHelper()
        private set

    /**
     * The adapter receives this exact list instance, so it must be changed in place rather than
     * reassigned.
     */
    private val beneficiaries = arrayListOf<Beneficiary>()
    /**
     * Assigned in onViewCreated; loadBeneficiaries uses it, so events must not be handled before
     * the view exists.
     */
    lateinit var selectBeneficiaryAdapter: BeneficiaryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocalBeneficiarySelectorBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)!!
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        showProgress(true)
        // The list is re-requested on every resume, so returning to this screen refreshes it.
        SharedRequester.getInstance().requestData()
    }

    private fun loadBeneficiaries(beneficiaries: List<Beneficiary>) {
        // Clearing and refilling keeps the instance shared with the adapter.
        this.beneficiaries.clear()
        this.beneficiaries.addAll(beneficiaries)
        selectBeneficiaryAdapter.notifyDataSetChanged()
        selectBeneficiaryAdapter.sortByName()

        // An empty result hides the list and shows the placeholder with the no-beneficiaries text.
        if (this.beneficiaries.size == 0) {
            binding.selectLocalBeneficiary.noBeneficiaryView.root.visibility = View.VISIBLE
            binding.selectLocalBeneficiary.beneficiaryRecyclerView.visibility = View.GONE
            binding.selectLocalBeneficiary.noBeneficiaryView.noItemText.setText(StringRes.no_beneficiaries_found)
        } else {
            binding.selectLocalBeneficiary.noBeneficiaryView.root.visibility = View.GONE
            binding.selectLocalBeneficiary.beneficiaryRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * With duplicate account numbers the first match wins; with no match, null is given to
     * JsonUtils.toJson.
     */
    fun onBeneficiaryClicked(accountNumber: String) {
        closeSlidingPanel()
        val action = LocalTransferBeneficiaryFragmentDirections.actionLocalTransferBeneficiaryFragmentToLocalTransferAmountSelectionFragment(
            JsonUtils.toJson(beneficiaries.firstOrNull { it.beneficiaryAccount == accountNumber }))
        navController.navigate(action)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeneficiaryEvent(event: BeneficiaryListEvent) {
        showProgress(false)
        // A non-null list, even an empty one, is loaded and the error is ignored; the error path
        // runs only when the list is null, and if both are null only the spinner is hidden.
        event.beneficiaries?.let {
            loadBeneficiaries(it)
        } ?: event.error?.let {
            postErrorTypeAlerterEvent(event.error)
            // On error the sliding panel is also closed, in addition to showing the alert.
            closeSlidingPanel()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.select_beneficiary)
        // Shows the down navigation icon, which pops this screen off the back stack.
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setNavigationButtonClickListener { navController.popBackStack() }
        // The adapter calls onBeneficiaryClicked with the tapped beneficiary's account number.
        selectBeneficiaryAdapter = BeneficiaryAdapter(beneficiaries, ::onBeneficiaryClicked)
        binding.selectLocalBeneficiary.beneficiaryRecyclerView.adapter = selectBeneficiaryAdapter
        binding.selectLocalBeneficiary.beneficiaryRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.clearSearchTextButton.setOnClickListener {
            // Setting the text goes through the field's normal text path, so the search watcher
            // added below is notified as well.
            binding.autoCompleteTextView.setText(StringTable.decode(22277))
        }

        // No beneficiary selected: the same destination is opened without one
        binding.addNewBeneficiaryLayout.setClickHandler { _ ->
            navController.navigate(
                LocalTransferBeneficiaryFragmentDirections.actionLocalTransferBeneficiaryFragmentToLocalTransferAmountSelectionFragment(null))
        }

        // The watcher gets this fragment, so typed text reaches the fragment's own search
        // handling.
        binding.autoCompleteTextView.addTextChangedListener(BeneficiarySearchWatcher(this))
    }
}
