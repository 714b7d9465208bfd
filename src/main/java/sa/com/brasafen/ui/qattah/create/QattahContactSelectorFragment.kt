/*
 * Screen where the user picks contacts for a group payment and then moves on to the share step.
 * The payment state arrives as JSON in the navigation args and is parsed in onCreate.
 * onViewCreated checks the contacts permission. With permission it builds the list directly.
 * Otherwise it asks for permission, refreshes contacts in the background and builds or refreshes
 * the list when a ContactListReadyEvent arrives on EventBus, which is only subscribed between
 * onStart and onStop. initAdapter feeds the main list and a horizontal strip of chosen contacts
 * that reads the same adapter list. Selection changes come back through SelectionListener,
 * removals through onRemoveClicked, and Continue writes the choice into the state and navigates
 * on.
 */
package sa.com.brasafen.ui.qattah.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ClickListenerWrapper
import app.support.ColorResolver
import app.support.ContactListReadyEvent
import app.support.SelectionListener
import app.support.ContactsRepository
import app.support.BackgroundTaskLauncher
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LocalContactsAdapter
import app.support.PermissionRequester
import app.support.SelectedContactAdapter
import app.support.ShareQattahFragmentDirections
import app.support.StringTable
import com.google.android.gms.common.util.CollectionUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import java.lang.Integer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentQattahContactSelectorBinding
import sa.com.brasafen.ui.qattah.model.CreateQattahVM
import sa.com.brasafen.ui.view.CPLinearLayoutManager
import sa.com.brasafen.ui.view.StcSearchView

class QattahContactSelectorFragment : StcBaseFragment(), StcSearchView.StcSearchListener, SelectionListener {
    private var selectedContactAdapter: SelectedContactAdapter? = null
    private var contactAdapter: LocalContactsAdapter? = null
    private var selectedContacts: MutableList<LocalContact> = ArrayList()
    private var headersDecoration: StickyRecyclerHeadersDecoration? = null
    /**
     * Assigned in onCreateView and read with !! everywhere else, so touching it before the view
     * exists throws.
     */
    private var binding by FragmentFactory.newFragmentHelper<FragmentQattahContactSelectorBinding>(this)
    /**
     * lateinit: it is filled in onCreate, which runs before any view callback that reads it.
     */
    private lateinit var createQattahVM: CreateQattahVM

    private val args by navArgs<QattahContactSelectorFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same object is later serialized back to JSON and passed to the share screen, so
        // changes made here travel forward.
        createQattahVM = JsonUtils.fromJson(args.createQattahVM, CreateQattahVM::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_qattah_contact_selector
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so contact-ready events are only delivered while the fragment is
        // started. Events posted outside that window are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(R.string.select_recipients)
        binding!!.descriptionText.text = getString(R.string.contact_selection_description)
        binding!!.selectedContactsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding!!.stcSearchView.initialise()
        binding!!.stcSearchView.setStcSearchListener(this)
        binding!!.stcSearchView.setBackgroundColor(ColorResolver.getColor(activity, R.color.view_bg))
        binding!!.continueButton.text = getString(R.string.continue_str)
        binding!!.continueButton.setOnClickListener(ClickListenerWrapper {
            // Nothing happens until an adapter exists. Its contacts list is the current selection,
            // the same list the selected strip shows.
            val contacts = contactAdapter?.contacts ?: return@ClickListenerWrapper

            // The fragment's own selection list is reset to match the adapter before validation.
            selectedContacts.clear()
            selectedContacts.addAll(contacts)
            if (CollectionUtils.isEmpty(contacts)) {
                postErrorTypeAlerterEvent(getString(R.string.contact_select_validation))
            } else {
                // A fresh ArrayList copy is stored, so later edits to the adapter's list do not
                // change the saved members.
                createQattahVM.qattahMemebers = ArrayList(contacts)
                navController
                    .navigate(ShareQattahFragmentDirections.navigateToShareQattahFragment(JsonUtils.toJson(createQattahVM)))
            }
        })
        // Contacts are shown right away when the permission is already granted, otherwise it is requested first
        if (!ContactsRepository.resolve(requireActivity()).hasContactsPermission()) {
            // When the result comes back, a grant triggers a background contact refresh and a
            // refusal leaves the screen, because the list cannot be shown without access.
            PermissionRequester.requestPermissions(requireActivity(),
                true, R.string.contacts_Permission_title,
                R.string.contacts_permission_desc, R.string.ok, R.drawable.illustration_contacts_access, 126, StringTable.get(17531), { granted: Boolean ->
                    if (granted) {
                        loadContacts()
                    } else {
                        navController.popBackStack()
                    }
                }, StringTable.get(17530))
        } else {
            // With permission already granted, no refresh is started and the existing contacts
            // LiveData is observed directly.
            initAdapter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQattahContactSelectorBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding!!.root
    }

    private fun loadContacts() {
        showProgress(true)
        // Runs on lifecycleScope, so the refresh is cancelled if the fragment's lifecycle is
        // destroyed. The progress indicator shown above is hidden in onContactListReadyEvent.
        BackgroundTaskLauncher.launchOnIo(lifecycleScope) {
            ContactsRepository.resolve(requireContext()).refreshContacts(false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        binding!!.stcSearchView.onResume()
    }

    /**
     * Delivered on the main thread so views can be touched. The first event builds the adapter and
     * later ones only redraw it. Progress is hidden in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(contactListReadyEvent: ContactListReadyEvent?) {
        if (contactAdapter == null) {
            initAdapter()
        } else {
            contactAdapter?.notifyDataSetChanged()
        }
        showProgress(false)
    }

    private fun initAdapter() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Every
        // emission rebuilds the adapter, layout manager, decoration and selected strip from
        // scratch.
        ContactsRepository.resolve(requireContext()).contactsLiveData
            .observe(viewLifecycleOwner) { list ->
                contactAdapter = LocalContactsAdapter(
                    list,
                    selectedContacts,
                    this@QattahContactSelectorFragment
                )
                binding!!.contactsRecyclerView.layoutManager = CPLinearLayoutManager(
                    requireActivity()
                )
                binding!!.contactsRecyclerView.adapter = contactAdapter
                binding!!.contactsRecyclerView.itemAnimator = DefaultItemAnimator()
                // The previous sticky-header decoration is removed first. Otherwise each emission
                // would stack another one and draw headers several times.
                headersDecoration?.let { binding!!.contactsRecyclerView.removeItemDecoration(it) }
                headersDecoration =
                    StickyRecyclerHeadersDecoration(contactAdapter)
                binding!!.contactsRecyclerView.addItemDecoration(headersDecoration!!)
                // The color is built as a string prefix from StringTable plus the hex of the ARGB
                // int. For example, an opaque 0xFF112233 gives "ff112233" after the prefix.
                binding!!.contactsRecyclerView.setFillColor(StringTable.get(17515) + Integer.toHexString(
                    ColorResolver.getColor(
                        requireActivity(),
                        R.color.scroll_bar_fill
                    )
                ))
                binding!!.contactsRecyclerView.setStrokeColor(StringTable.get(17515) + Integer.toHexString(
                    ColorResolver.getColor(
                        requireActivity(),
                        R.color.scroll_bar_stroke
                    )
                ))
                binding!!.contactsRecyclerView.setShadowRadius(0.4f)
                // Deferred until after the next layout pass so the decorations see the new items.
                binding!!.contactsRecyclerView.post {
                    //very important to check for lifecyclestate
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        binding!!.contactsRecyclerView.invalidateItemDecorations()
                        headersDecoration?.invalidateHeaders()
                    }
                }

                binding!!.contactsRecyclerView.setOnTouchListener { view, motionEvent ->
                    hideKeyboard()
                    // Returning false leaves the touch unconsumed, so scrolling still works while
                    // the keyboard is dismissed on any touch.
                    false
                }

                // Switches between the empty-state view and the list depending on whether any
                // contacts exist.
                checkContactsToShowNoContactInfo()

                // This adapter is built on contactAdapter.contacts, the same list, so selections
                // made through contactAdapter show after a notifyDataSetChanged. Its remove
                // callback routes to onRemoveClicked.
                selectedContactAdapter =
                    SelectedContactAdapter(contactAdapter!!.contacts, this@QattahContactSelectorFragment::onRemoveClicked)
                binding!!.selectedContactsRecyclerView.adapter = selectedContactAdapter
                // The strip is only shown here, never hidden. Hiding happens in
                // onSelectedListChanged and onRemoveClicked.
                if (!CollectionUtils.isEmpty(selectedContacts)) {
                    binding!!.selectedContactsRecyclerView.visibility = View.VISIBLE
                }
            }

    }

    private fun checkContactsToShowNoContactInfo() {
        ContactsRepository.resolve(requireContext()).contactsLiveData
            .observe(viewLifecycleOwner) { list: List<LocalContact>? ->
                if (CollectionUtils.isEmpty(list)) {
                    binding!!.stcSearchView.visibility = View.GONE
                    binding!!.noContactView.noBillViewLayout.visibility = View.VISIBLE
                    binding!!.contactsRecyclerView.visibility = View.GONE
                    binding!!.noContactView.noItemText.setText(R.string.Contacts_Permission_SOS_NO_CONTACTS)
                } else {
                    binding!!.stcSearchView.visibility = View.VISIBLE
                    binding!!.noContactView.noBillViewLayout.visibility = View.GONE
                    binding!!.contactsRecyclerView.visibility = View.VISIBLE
                }
            }
    }

    override fun onSearchChanged(searchText: String) {
        if (contactAdapter != null) {
            // Filtering goes through the adapter's Filter. Typing before the adapter exists is
            // ignored.
            contactAdapter!!.filter.filter(searchText)
        }
    }

    override fun onSearchCancelled() {
        hideKeyboard()
    }

    /**
     * The parameter shadows the field of the same name. This method reads only the list the
     * adapter passes in.
     */
    override fun onSelectedListChanged(selectedContacts: MutableList<LocalContact>) {
        if (selectedContactAdapter != null) {
            selectedContactAdapter!!.notifyDataSetChanged()
        }
        if (CollectionUtils.isEmpty(selectedContacts)) {
            binding!!.selectedContactsRecyclerView.visibility = View.GONE
        } else {
            binding!!.selectedContactsRecyclerView.visibility = View.VISIBLE
            // Scrolls to the last index so the newest pick is visible, for example position 2 when
            // three are selected. The empty branch above keeps the index from being -1.
            binding!!.selectedContactsRecyclerView.smoothScrollToPosition(selectedContacts.size - 1)
        }
    }

    /**
     * Only reachable from the selected strip, which exists only after initAdapter has set both
     * adapters, so the !! calls assume that setup. The contact is removed from the adapter, the
     * strip is redrawn, and the contact is dropped from the saved members.
     */
    fun onRemoveClicked(localContact: LocalContact) {
        contactAdapter!!.removeContact(localContact)
        selectedContactAdapter!!.notifyDataSetChanged()
        removeFromQattahIfAny(localContact)

        // The strip is hidden once nothing is left selected.
        if (CollectionUtils.isEmpty(contactAdapter!!.contacts)) {
            binding!!.selectedContactsRecyclerView.visibility = View.GONE
        }
    }

    private fun removeFromQattahIfAny(localContact: LocalContact) {
        // Matching uses LocalContact equality. A contact not in the member list leaves it
        // unchanged.
        if(createQattahVM.qattahMemebers.contains(localContact)){
            createQattahVM.qattahMemebers -= localContact
        }
    }
}
