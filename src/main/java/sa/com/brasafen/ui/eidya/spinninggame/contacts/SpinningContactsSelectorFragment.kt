/*
 * Builds the player picker for the spinning game. Players picked earlier arrive as JSON in the
 * navigation arguments and are decoded in onCreate, before any view exists. onViewCreated then
 * sets up search, the Continue button and, when contacts permission is missing, a dialog whose
 * grant refreshes the repository on an IO thread. Two observers of contactsLiveData run on each
 * emission: one rebuilds the sorted list and the strip of picked players, the other switches the
 * empty-state views. Selection changes arrive through onSelectedListChanged and onRemoveClicked,
 * which update the strip, the button background and the player count.
 */
package sa.com.brasafen.ui.eidya.spinninggame.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactRemoveListener
import app.support.SpinningContactsAdapter
import app.support.ContactsRepository
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocalContactAdapter
import app.support.LocalContactNameComparator
import app.support.PermissionRequester
import app.support.SelectContactsDirections
import app.support.StringRes
import app.support.aHf
import app.support.autoCleared

import com.google.android.gms.common.util.CollectionUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentEidyaGameContactSelectorBinding
import sa.com.brasafen.ui.view.CPLinearLayoutManager
import sa.com.brasafen.ui.view.BrasafenSearch

/**
 * Player picker for the spinning game: lists device contacts marked isBrasaFen, keeps a horizontal
 * strip of the picked ones, and passes them on as JSON.
 */
class SpinningContactsSelectorFragment : StcBaseFragment(), BrasafenSearch.BrasafenSearchListener, ContactRemoveListener {
    /**
     * Supplies the selectedContacts JSON string that setSelectedContacts decodes.
     */
    private val args: SpinningContactsSelectorFragmentArgs by navArgs()
    private var binding: FragmentEidyaGameContactSelectorBinding by autoCleared()

    private lateinit var contactManager: ContactsRepository
    /**
     * Seeds the checked rows when onContactReceived builds SpinningContactsAdapter; Continue and
     * the strip then read the adapter's getSelectedContacts instead.
     */
    private var selectedContacts: MutableList<LocalContact> = mutableListOf()
    /**
     * Kept so onResume can reapply the last search to a list that may have been rebuilt.
     */
    private var searchValue: String? = aHf.a(79315)
    private var contactAdapter: SpinningContactsAdapter? = null
    /**
     * Held so each new contacts emission can remove the previous decoration before adding its own;
     * otherwise the sticky headers would pile up.
     */
    private var headersDecoration: StickyRecyclerHeadersDecoration? = null
    private var selectedContactAdapter: LocalContactAdapter? = null

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_eidya_game_contact_selector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSelectedContacts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEidyaGameContactSelectorBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        // Shows the count of seeded players before any contacts have loaded.
        binding.textPlayersValue.text = getString(StringRes.players_count_value, selectedContacts.size.toString())
        // Must be assigned here, before onViewCreated reads loadingLiveData; reading a lateinit
        // property before assignment throws.
        contactManager = ContactsRepository.resolve(requireContext())
        contactManager.clearState()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringRes.select_players_title))
        initAdapter()
        contactManager.loadingLiveData.observe(viewLifecycleOwner, ::showProgress)
        // Replaces selectedContacts with the decoded list, but the adapter is not rebuilt here, so
        // the new list only seeds checked rows on the next onContactReceived.
        setFragmentResultListener(aHf.a(79340)) { _, result ->
            selectedContacts = JsonUtils.fromJsonList(result.getString(aHf.a(79326)), Array<LocalContact>::class.java) as MutableList<LocalContact>
        }
        binding.selectedContactsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.stcSearchView.setBrasafenSearchListener(this)
        binding.stcSearchView.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorRes.search_background))
        // Uses the seeded count: 3 players gives the enabled background, while 0 or 11 gives the
        // disabled one.
        if (selectedContacts.size in 1..10) {
            binding.continueButton.background = ContextCompat.getDrawable(requireContext(), ColorIds.bg_button_enabled)
        } else {
            binding.continueButton.background = ContextCompat.getDrawable(requireContext(), ColorIds.bg_button_disabled)
        }
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // A null adapter counts as size 0. For example, 3 selected navigates, 11 fails the
            // range and falls through to the error alert, and 0 does nothing.
            val isValidContact = !contactAdapter?.getSelectedContacts().isNullOrEmpty() && (contactAdapter?.getSelectedContacts()?.size ?: 0) in 1..10
            if (isValidContact) {
                navController.navigate(
                    SelectContactsDirections.actionEidyaContactGameSelectorToEidyaStartGameFragment(
                        JsonUtils.toJson(contactAdapter?.getSelectedContacts())
                    )
                )
            } else if ((contactAdapter?.getSelectedContacts()?.size ?: 0) >= 1)
                postErrorTypeAlerterEvent(getString(StringRes.max_players_error))
        })
        // With permission already granted, nothing is loaded here, and the list shows whatever
        // contactsLiveData emits.
        if (!contactManager.hasContactsPermission()) {
            PermissionRequester.requestPermissionsWithDialog(
                requireContext(),
                true,
                StringRes.contacts_permission_title,
                StringRes.contacts_permission_rationale_title,
                StringRes.contacts_permission_rationale_desc,
                DrawableRes.ic_contacts_permission,
                126,
                aHf.a(79343),
                {
                    // The callback's Boolean is the grant result: granted loads contacts, refused
                    // leaves the screen.
                    if (it) loadContacts() else navController.popBackStack()
                },
                arrayOf(aHf.a(79342))
            )
        }
    }


    override fun onSearchChanged(search: String) {
        this.searchValue = search
        // Filtering with an Android Filter runs asynchronously, so the list updates after this
        // returns.
        contactAdapter?.filter?.filter(searchValue)
    }

    override fun onSearchImeAction(search: String) {}
    override fun onSearchActive(active: Boolean) {}

    private fun setSelectedContacts() {
        // toMutableList copies the decoded list, so later edits never touch the list returned by
        // the JSON decoder.
        selectedContacts = (JsonUtils.fromJsonList(args.selectedContacts, Array<LocalContact>::class.java) as List<LocalContact>).toMutableList()
    }

    private fun initAdapter() {
        // Only contacts that use stc pay can be selected
        ContactsRepository.resolve(requireContext()).contactsLiveData.observe(viewLifecycleOwner) {
            // The !! throws if the LiveData ever emits null.
            onContactReceived(it!!.filter { localContact -> localContact.isBrasaFen })
        }
        checkContactsToShowNoContactInfo()
    }

    private fun loadContacts() {
        showProgress(true)
        val repository = ContactsRepository.resolve(requireContext())
        // The coroutine is bound to the view lifecycle and is cancelled when the view is
        // destroyed. The refresh runs on IO, and the progress is hidden back on the main thread
        // once it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                repository.refreshContacts(false, false)
            }
            showProgress(false)
        }
    }

    private fun onContactReceived(contacts: List<LocalContact>) {
        // Contacts are sorted by LocalContactNameComparator; selectedContacts seeds the checked state.
        contactAdapter = SpinningContactsAdapter(
            contacts.sortedWith(LocalContactNameComparator()).toMutableList(),
            selectedContacts, this
        )
        // Runs on every emission, replacing the layout manager, adapter and decoration each time.
        binding.contactsRecyclerView.layoutManager = CPLinearLayoutManager(requireContext())
        binding.contactsRecyclerView.adapter = contactAdapter
        binding.contactsRecyclerView.itemAnimator = DefaultItemAnimator()
        headersDecoration?.let { binding.contactsRecyclerView.removeItemDecoration(it) }
        headersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
        binding.contactsRecyclerView.addItemDecoration(headersDecoration!!)
        binding.contactsRecyclerView.setDecorationEnabled(false)
        // Posted so the invalidation runs after the new adapter has been laid out.
        binding.contactsRecyclerView.post {
            binding.contactsRecyclerView.invalidateItemDecorations()
            headersDecoration?.invalidateHeaders()
        }
        binding.contactsRecyclerView.setOnTouchListener { v, event ->
            hideKeyboard()
            // Returning false leaves the touch to RecyclerView, so scrolling still works while the
            // keyboard is dismissed.
            false
        }
        // The strip is fed from the list adapter's selection and is refreshed by
        // notifyDataSetChanged in the callbacks below.
        selectedContactAdapter = LocalContactAdapter(contactAdapter!!.getSelectedContacts(), this)
        binding.selectedContactsRecyclerView.adapter = selectedContactAdapter
        // The strip is only made visible here; when nothing is seeded, its visibility is left as
        // it was.
        if (selectedContacts.isNotEmpty()) {
            binding.selectedContactsRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun onSelectedListChanged(selectedContacts: List<LocalContact>) {
        selectedContactAdapter?.notifyDataSetChanged()
        // The parameter shadows the field, so this passes the adapter-reported list.
        handelChangeSelectionState(selectedContacts)
    }

    override fun onRemoveClicked(localContact: LocalContact) {
        contactAdapter?.removeContact(localContact)
        // Passes the fragment's field, not the adapter's selection, so the count and button
        // reflect selectedContacts.
        handelChangeSelectionState(selectedContacts = selectedContacts)
        selectedContactAdapter?.notifyDataSetChanged()
        // Hides the strip once the adapter reports no selection left.
        if (contactAdapter?.getSelectedContacts().isNullOrEmpty()) {
            binding.selectedContactsRecyclerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped for null or empty text, so an empty search never refilters.
        if (!searchValue.isNullOrEmpty())
            contactAdapter?.filter?.filter(searchValue)
    }

    private fun handelChangeSelectionState(selectedContacts: List<LocalContact>) {
        if (selectedContacts.isNullOrEmpty()) {
            binding.selectedContactsRecyclerView.visibility = View.GONE
        } else {
            binding.selectedContactsRecyclerView.visibility = View.VISIBLE
            // Scrolls to the newest pick: with 4 players it goes to position 3. This branch only
            // runs when the list is non-empty, so the position is never -1.
            binding.selectedContactsRecyclerView.smoothScrollToPosition(selectedContacts.size - 1)
        }
        // Any non-empty count enables the background, even above 10; the Continue click still
        // checks the 1 to 10 range.
        if (selectedContacts.isNotEmpty()) {
            binding.continueButton.background = ContextCompat.getDrawable(requireContext(), ColorIds.bg_button_enabled)
        } else {
            binding.continueButton.background = ContextCompat.getDrawable(requireContext(), ColorIds.bg_button_disabled)
        }
        binding.textPlayersValue.text = getString(StringRes.players_count_value, selectedContacts.size.toString())
    }

    private fun checkContactsToShowNoContactInfo() {
        // Observes the unfiltered contacts, so the empty state shows only when the device has no
        // contacts at all, not when none are isBrasaFen.
        ContactsRepository.resolve(requireContext()).contactsLiveData.observe(viewLifecycleOwner) {
            // CollectionUtils.isEmpty is true for both null and empty lists.
            if (CollectionUtils.isEmpty(it)) {
                binding.stcSearchView.visibility = View.GONE
                binding.emptyContactPlaceHolder.visibility = View.VISIBLE
                binding.selectedContactsRecyclerView.visibility = View.GONE
                binding.noItemText.setText(StringRes.no_contacts_found)
            } else {
                binding.stcSearchView.visibility = View.VISIBLE
                binding.emptyContactPlaceHolder.visibility = View.GONE
                // The selected strip is not restored here; onContactReceived and
                // handelChangeSelectionState decide its visibility.
                binding.contactsRecyclerView.visibility = View.VISIBLE
            }
        }
    }
}
