/*
 * Shows the device's contacts as a sorted, searchable list with sticky headers, and opens the next
 * screen for a chosen contact or for an unsaved number, carrying the amount and transfer purpose
 * from the arguments. onCreateView reads the arguments and starts observing the repository's
 * contacts LiveData. The first list seen is passed to the view model as an ItemList event. The
 * view model's uiState is collected from onViewCreated, and handleUiState shows progress, turns
 * error events into alerts and consumes the list event to build the adapter. When the view is
 * recreated after that list was consumed, showListIfExist rebuilds the adapter from the held
 * value.
 */
package sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.support.ContactsRepository
import app.support.CategoryNavFactory
import app.support.ConsumableEvent
import app.support.ColorIds
import app.support.ColorResolver
import app.support.ContactClickListener
import app.support.ContactsAdapter
import app.support.FunctionObserver2
import app.support.ItemList
import app.support.LocalContactNameComparator3
import app.support.NavigationHelper
import app.support.OptionalPairState
import app.support.StringRes
import app.support.StringTable
import app.support.collectViewFlow
import app.support.setClickHandler
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.StcError
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.coroutines.launch
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentContactsDownGradedUsersBinding
import sa.com.brasafen.ui.view.CPLinearLayoutManager
import sa.com.brasafen.ui.view.BrasafenSearch
import sa.com.brasafen.ui.wallet.model.ConfigureContact

class DownGradedUsersContactsFragment :
    StcBaseFragment(),
    ContactClickListener,
    BrasafenSearch.BrasafenSearchListener {

    companion object {
        /** A contacts page for the given action, amount and purpose, under the keys onCreateView reads. */
        fun newInstance(configureContact: ConfigureContact, amount: String, purposeOfTransfer: String?): DownGradedUsersContactsFragment =
            DownGradedUsersContactsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(StringTable.decode(20142), configureContact)
                    putString(StringTable.decode(20144), amount)
                    putString(StringTable.decode(20145), purposeOfTransfer)
                }
            }
    }

    private val viewModel: DownGradedUsersContactsViewModel by viewModels()

    private var binding by newFragmentHelper<FragmentContactsDownGradedUsersBinding>()

    // Hands the loaded contacts to the view model only while no list is held in the state yet
    private val contactsObserver: (List<LocalContact>) -> Unit = { contacts ->
        if (viewModel.uiState.value.second == null) {
            // Sending only while the state's list slot is null keeps later emissions, such as
            // those after the view is recreated, from replacing a list the view model already
            // holds.
            viewModel.onEvent(ItemList(contacts))
        }
    }
    /**
     * Assigned on the first initAdapter call for a RecyclerView, since a new view has no
     * decorations; the posted block in initAdapter reads it afterwards.
     */
    private lateinit var headersDecoration: StickyRecyclerHeadersDecoration
    /**
     * Stays null until initAdapter runs, so search text typed before the list loads filters
     * nothing.
     */
    private var contactAdapter: ContactsAdapter? = null
    /**
     * These three are filled from the arguments in onCreateView; when arguments are absent they
     * stay null and navigation falls back to defaults.
     */
    private var configureContact: ConfigureContact? = null
    private var amount: String? = null
    private var purposesOfTransferMessage: String? = null

    override fun getLayoutResId(): Int = R.layout.fragment_contacts_down_graded_users

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentContactsDownGradedUsersBinding.bind(view)
        arguments?.let {
            // The cast is non-null, so the arguments must hold a ConfigureContact under this key
            // or the cast throws.
            configureContact =
                (it.getSerializable(StringTable.decode(20142))) as ConfigureContact
            amount = it.getString(StringTable.decode(20144))
            purposesOfTransferMessage =
                it.getString(StringTable.decode(20145))
        }
        // The progress indicator stays up until a uiState reports it inactive through
        // handleUiState.
        showProgress(true)
        val contactsLiveData =
            getContacts()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        contactsLiveData.observe(viewLifecycleOwner,
            FunctionObserver2(contactsObserver as (Any?) -> Unit)
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val contactsLiveData =
            getContacts()
        contactsLiveData.removeObserver(
            FunctionObserver2(contactsObserver as (Any?) -> Unit)
        )
    }

    override fun onResume() {
        super.onResume()
        // The search field is emptied every time the page resumes.
        binding.brasafenSearch.clearText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.brasafenSearch.setBrasafenSearchListener(this)
        binding.unsavedPhoneNumber.visibility = View.VISIBLE
        binding.unsavedPhoneNumber.setClickHandler {
            navigateToUnSavedPhoneNumber()
        }
        hideToolbar()
        showListIfExist()
        observeUi()
    }

    private fun getContacts() =
        ContactsRepository.resolve(requireContext()).contactsLiveData

    /**
     * A null or empty list disables search and hides the list; otherwise search is enabled and the
     * no-contact view is hidden.
     */
    private fun checkContactsToShowNoContactInfo(contacts: List<LocalContact>) {
        if (CollectionUtils.isEmpty(contacts)) {
            binding.brasafenSearch.isEnabled = false
            binding.contactsRecyclerView.visibility = View.GONE
            binding.noContactView.noItemText.setText(StringRes.noContacts)
        } else {
            binding.brasafenSearch.isEnabled = true
            binding.noContactView.root.visibility = View.GONE
            binding.contactsRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun onContactClicked(position: Int) {
        // Negative positions, such as RecyclerView's no-position value of -1, are ignored.
        if (position < 0) return
        val contact = (contactAdapter!!).getContact(position)
        // Contacts whose first phone has no value open nothing.
        if (contact.localContactPhones.firstOrNull()?.value == null) return

        val cdo = (CategoryNavFactory.create(
            contact.displayName,
            contact.localContactPhones?.firstOrNull()?.value ?: StringTable.decode(20139),
            contact.photoUri,
            false,
            amount ?: StringTable.decode(20139),
            purposesOfTransferMessage ?: StringTable.decode(20139)
        ))
        NavigationHelper.navigate(this, cdo)
    }

    /**
     * Order is progress, then error, then list; the return value is null when no list event was
     * consumed on this emission.
     */
    fun handleUiState(uiState: OptionalPairState): Unit? {
        this.showProgress(uiState.isActive)
        (uiState.first as ConsumableEvent<StcError>?)?.consumeIfAvailable(this::postErrorTypeAlerterEvent)
        return (uiState.second as ConsumableEvent<List<LocalContact>>?)?.consumeIfAvailable(this::initAdapter)
    }

    private fun initAdapter(items: List<LocalContact>) {
        binding.contactsRecyclerView.apply {
            // Items are sorted with LocalContactNameComparator3 before display, and this fragment
            // receives the adapter's clicks.
            contactAdapter = ContactsAdapter(items.sortedWith(
                LocalContactNameComparator3()), this@DownGradedUsersContactsFragment)
            layoutManager = CPLinearLayoutManager(requireContext())
            adapter = contactAdapter
            itemAnimator = DefaultItemAnimator()

            // Decoration and colours are set only once per RecyclerView, so repeated calls do not
            // stack sticky headers.
            if (itemDecorationCount == 0) {
                headersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
                this.addItemDecoration(headersDecoration)
                // The colour string is a prefix plus the resolved colour int in hex; an opaque
                // colour such as 0xFF112233 becomes "ff112233", though leading zeros are dropped
                // when the alpha byte is zero.
                this.setFillColor(StringTable.decode(20126)+(Integer.toHexString(
                    ColorResolver
                        .getColor(
                            activity,
                            ColorIds.fillColor
                        )
                )))
                this.setStrokeColor(StringTable.decode(20126)+(Integer.toHexString(
                    ColorResolver
                        .getColor(
                            activity,
                            ColorIds.strokeColor
                        )
                )))
                this.setShadowRadius(0.4f)
            }

            // Posting defers invalidation until after the new adapter is laid out, so decorations
            // and headers are recomputed for the new items.
            this.post {
                this.invalidateItemDecorations()
                headersDecoration.invalidateHeaders()
            }
            // Returning false lets scrolling and clicks proceed after the keyboard is hidden.
            this.setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }
        }
        checkContactsToShowNoContactInfo(items)
    }

    private fun navigateToUnSavedPhoneNumber() {
        // Unlike a contact click, this passes true for the fourth argument and fixed strings in
        // place of the contact's name, number and photo.
        val cdo =
            (CategoryNavFactory.create(
                StringTable.decode(20132),
                StringTable.decode(20133),
                StringTable.decode(20134),
                true,
                amount ?: StringTable.decode(20131),
                purposesOfTransferMessage ?: StringTable.decode(20131)
            ))
        NavigationHelper.navigate(this, cdo)
    }

    /**
     * Only text changes filter the list; search activation and the IME action do nothing.
     */
    override fun onSearchActive(active: Boolean) {

    }

    override fun onSearchImeAction(search: String) {

    }

    override fun onSearchChanged(search: String) {
        contactAdapter?.filter?.filter(search)
    }

    private fun showListIfExist() {
        // consumed is true only when handleUiState already took the list for an earlier view; a
        // consumed event is not delivered again, so the list is rebuilt here from its held value
        // before observeUi starts.
        if (viewModel.uiState.value.second?.consumed == true) {
            viewModel.uiState.value.second?.value?.let {
                initAdapter(it as List<LocalContact>)
            }
        }
    }

    private fun observeUi() {
        // The collection runs inside the scope collectViewFlow provides, and every state emission
        // goes to handleUiState.
        collectViewFlow {
            launch {
                viewModel.uiState.collect(this@DownGradedUsersContactsFragment::handleUiState)
            }
        }
    }
}
