/*
 * Lets the user pick contacts and continue with them as a JSON list. Two observers on
 * contactsLiveData drive the screen: one rebuilds the contact list and the selected-contacts strip
 * on each emission, and the other switches between the search view and an empty placeholder. The
 * fragment is its own search, selection and removal listener, so adapter and search callbacks
 * refresh the strip and the continue button. Continue reads the selection back from the contact
 * adapter's hidden contacts and navigates only when their count fits the configured minimum and
 * maximum. When contacts permission is missing, a dialog either starts a refresh or pops back.
 */
package sa.com.brasafen.ui.eidya.createeidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.aHf
import com.google.android.gms.common.util.CollectionUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import io.swagger.client.model.getIntConfig
import io.swagger.client.model.getStringConfig
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentEidyaGameContactSelectorBinding
import sa.com.brasafen.ui.view.CPLinearLayoutManager
import sa.com.brasafen.ui.view.BrasafenSearch
import app.support.ClickListenerWrapper
import app.support.ColorResolver
import app.support.ConfigCache
import app.support.ContactListAdapter
import app.support.ContactRemoveListener2
import app.support.EidyaGameSelectedContactsAdapter
import app.support.ContactsRepository
import app.support.JsonUtils
import app.support.LocalContactNameComparator
import app.support.PermissionRequester
import app.support.EidyaGameContactSelectorDirections
import app.support.SelectionListener
import app.support.newFragmentHelper

class EidyaGameContactSelectorFragment : StcBaseFragment(), BrasafenSearch.BrasafenSearchListener,
    SelectionListener, ContactRemoveListener2 {

    /**
     * Rebuilt on every contacts emission in onContactReceived and null before the first one, which
     * is why the callbacks use safe calls.
     */
    private var contactAdapter: ContactListAdapter? = null
    /**
     * Starts false, and while false initAdapter lists only contacts whose isBrasaFen is true.
     */
    private var allowNoBrasaFenMember: Boolean = false
    /**
     * Assigned in onCreateView, so every other method that reads it must run after the view
     * exists.
     */
    private var binding by newFragmentHelper<FragmentEidyaGameContactSelectorBinding>()
    /**
     * Kept so onContactReceived can remove the previous decoration before adding a new one;
     * without that, each emission would stack another header decoration.
     */
    private var headersDecoration: StickyRecyclerHeadersDecoration? = null
    /**
     * The same list object is handed to every ContactListAdapter built in onContactReceived, so it
     * outlives adapter rebuilds.
     */
    private val selectedContacts = mutableListOf<LocalContact>()
    private var selectedContactAdapter: EidyaGameSelectedContactsAdapter? = null

    /**
     * CollectionUtils.isEmpty treats null as empty, so a null emission also shows the placeholder
     * and the no_contacts_found text.
     */
    private fun checkContactsToShowNoContactInfo() {
        ContactsRepository.resolve(requireContext()).contactsLiveData.observe(viewLifecycleOwner) { contactList ->
            if (CollectionUtils.isEmpty(contactList)) {
                binding.stcSearchView.visibility = View.GONE
                binding.emptyContactPlaceHolder.visibility = View.VISIBLE
                binding.selectedContactsRecyclerView.visibility = View.GONE
                binding.noItemText.setText(R.string.no_contacts_found)
            } else {
                binding.stcSearchView.visibility = View.VISIBLE
                binding.emptyContactPlaceHolder.visibility = View.GONE
                binding.contactsRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and each
     * emission rebuilds the list through onContactReceived.
     */
    private fun initAdapter() {
        ContactsRepository.resolve(requireContext()).contactsLiveData.observe(viewLifecycleOwner) { list ->
            if (allowNoBrasaFenMember) {
                // A null emission is treated as an empty list. Without allowNoBrasaFenMember, only
                // contacts with isBrasaFen are listed.
                onContactReceived(list ?: emptyList())
            } else {
                onContactReceived(list?.filter { data -> data.isBrasaFen } ?: emptyList())
            }
        }
    }

    /**
     * The refresh runs on the IO dispatcher and progress is hidden back on the main dispatcher;
     * the refresh result is not read here, and the lists change only through the contactsLiveData
     * observers.
     */
    private fun loadContacts() {
        showProgress(true)
        val repository = ContactsRepository.resolve(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                repository.refreshContacts(false, false)
            }
            showProgress(false)
        }
    }

    private fun onContactReceived(list: List<LocalContact>) {
        // Sorting happens before the adapter is built, so the sticky headers follow name order.
        val localContacts = list.sortedWith(LocalContactNameComparator())
        contactAdapter = ContactListAdapter(localContacts, selectedContacts, this)
        binding.contactsRecyclerView.layoutManager = CPLinearLayoutManager(requireContext())
        binding.contactsRecyclerView.adapter = contactAdapter
        binding.contactsRecyclerView.itemAnimator = DefaultItemAnimator()
        headersDecoration?.let { binding.contactsRecyclerView.removeItemDecoration(it) }
        headersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
        binding.contactsRecyclerView.addItemDecoration(headersDecoration!!)
        // The colour int is turned into hex and appended to a prefix from aHf.a, e.g. 0xFF112233
        // becomes ff112233.
        binding.contactsRecyclerView.setFillColor(
            aHf.a(16557) + Integer.toHexString(
                ColorResolver.getColor(
                    requireContext(),
                    R.color.contacts_list_fill
                )
            )
        )
        binding.contactsRecyclerView.setStrokeColor(
            aHf.a(16557) + Integer.toHexString(
                ColorResolver.getColor(
                    requireContext(),
                    R.color.contacts_list_stroke
                )
            )
        )
        binding.contactsRecyclerView.setShadowRadius(0.4f)
        // Posted so decorations and headers are invalidated after the new adapter has been laid
        // out.
        binding.contactsRecyclerView.post {
            binding.contactsRecyclerView.invalidateItemDecorations()
            headersDecoration?.invalidateHeaders()
        }
        // Returning false leaves the touch for the RecyclerView to scroll after the keyboard is
        // hidden.
        binding.contactsRecyclerView.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        // The strip reads the new adapter's hidden contacts, so it is rebuilt whenever
        // contactAdapter is; it is shown again when selectedContacts is already non-empty.
        selectedContactAdapter = EidyaGameSelectedContactsAdapter(this.contactAdapter!!.getHiddenContacts(), this)
        binding.selectedContactsRecyclerView.adapter = selectedContactAdapter
        if (!CollectionUtils.isEmpty(selectedContacts)) {
            binding.selectedContactsRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_eidya_game_contact_selector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the view returned by StcBaseFragment.onCreateView in the generated binding instead
        // of inflating a layout here.
        binding = FragmentEidyaGameContactSelectorBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    /**
     * Passes the contact to hideContact, then redraws the strip and hides it once
     * getHiddenContacts is empty or null.
     */
    override fun onRemoveClicked(localContact: LocalContact) {
        contactAdapter?.hideContact(localContact)
        selectedContactAdapter?.notifyDataSetChanged()
        if (CollectionUtils.isEmpty(contactAdapter?.getHiddenContacts())) {
            binding.selectedContactsRecyclerView.visibility = View.GONE
        }
    }

    override fun onSearchActive(active: Boolean) {
    }

    override fun onSearchChanged(search: String) {
        // Narrows the list through the adapter's Filter without rebuilding the adapter.
        contactAdapter?.filter?.filter(search)
    }

    override fun onSearchImeAction(search: String) {
    }

    /**
     * The parameter shadows the field, so both checks read the list passed in. Scrolling to size -
     * 1 reaches the newest entry, e.g. three selected scrolls to position 2.
     */
    override fun onSelectedListChanged(selectedContacts: MutableList<LocalContact>) {
        selectedContactAdapter?.notifyDataSetChanged()
        if (CollectionUtils.isEmpty(selectedContacts)) {
            binding.selectedContactsRecyclerView.visibility = View.GONE
        } else {
            binding.selectedContactsRecyclerView.visibility = View.VISIBLE
            binding.selectedContactsRecyclerView.smoothScrollToPosition(selectedContacts.size - 1)
        }
        if (selectedContacts.isNotEmpty()) {
            binding.continueButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rectangle_prim_full_curv
            )
        } else {
            binding.continueButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_gray_btn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title, button text, limits and error texts all come from ConfigCache, and the !! makes
        // each of these calls throw if no config is cached.
        setTitle(ConfigCache.getConfig()!!.getStringConfig(aHf.a(16571)))
        initAdapter()
        checkContactsToShowNoContactInfo()
        binding.continueButton.text =
            ConfigCache.getConfig()!!.getStringConfig(aHf.a(16572))
        binding.selectedContactsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.stcSearchView.setBrasafenSearchListener(this)
        binding.stcSearchView.setBackgroundColor(
            ColorResolver.getColor(requireContext(), R.color.search_background)
        )
        val minimumGroupMembers =
            ConfigCache.getConfig()!!.getIntConfig(aHf.a(16573))
        val maximumGroupMembers =
            ConfigCache.getConfig()!!.getIntConfig(aHf.a(16574))
        // Sets the starting button look from selectedContacts against the inclusive range, e.g.
        // with limits 2..5 a size of 0 gives the gray button.
        if (selectedContacts.size in minimumGroupMembers..maximumGroupMembers) {
            binding.continueButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rectangle_prim_full_curv
            )
        } else {
            binding.continueButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_gray_btn
            )
        }
        // Continue only with a selection size inside the configured group limits, else show the matching error
        binding.continueButton.setOnClickListener(ClickListenerWrapper({ _ ->
            val list = contactAdapter?.getHiddenContacts()
            // The range is inclusive, so limits 2..5 accept both 2 and 5, and a null list counts
            // as size 0.
            if (!CollectionUtils.isEmpty(list) && (list?.size ?: 0) in minimumGroupMembers..maximumGroupMembers) {
                // The hidden contacts go as a JSON list, together with a fixed string argument.
                navController.navigate(
                    EidyaGameContactSelectorDirections.create(
                        JsonUtils.toJsonList(contactAdapter?.getHiddenContacts()),
                        aHf.a(16561)
                    )
                )
            } else {
                // Only a count below the minimum gets the first message; any other failing count
                // gets the second, e.g. 1 with limits 2..5 gets the first and 6 gets the second.
                val errorMessage =
                    if ((contactAdapter?.getHiddenContacts()?.size ?: 0) < minimumGroupMembers) {
                        ConfigCache.getConfig()!!
                            .getStringConfig(aHf.a(16563))
                    } else {
                        ConfigCache.getConfig()!!
                            .getStringConfig(aHf.a(16564))
                    }
                postErrorTypeAlerterEvent(errorMessage)
            }
        }))
        // With permission already granted, no refresh starts here, and the observers show whatever
        // contactsLiveData emits.
        if (!ContactsRepository.resolve(requireContext()).hasContactsPermission()) {
            PermissionRequester.requestPermissionsWithDialog(
                requireContext(),
                true,
                R.string.contacts_permission_title,
                R.string.contacts_permission_message,
                R.string.contacts_permission_button,
                R.raw.contacts_permission,
                126,
                aHf.a(16577),
                { contactsDisplayed ->
                    if (contactsDisplayed)
                        // A true callback value refreshes the contacts, and false leaves the
                        // screen through popBackStack.
                        loadContacts()
                    else
                        navController.popBackStack()
                },
                arrayOf(aHf.a(16576))
            )
        }
    }

}
