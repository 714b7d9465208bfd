/*
 * Shows the device's contacts in a searchable list with sticky headers, lets the user tick several
 * of them, and mirrors the ticks in a horizontal strip above the list. The starting selection
 * arrives as JSON in the arguments and is handed to LocalContactsAdapter. That adapter reports
 * changes back through SelectionListener, and its contacts list also feeds SelectedContactAdapter.
 * When contacts permission is missing, it is requested first, and a granted request starts a
 * background refresh whose ContactListReadyEvent builds the list. The continue button closes the
 * panel and posts the adapter's contacts as a TaggedList on EventBus.
 */
package sa.com.brasafen.ui.fragment.panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactListReadyEvent
import app.support.SelectionListener
import app.support.ContactsRepository
import app.support.BackgroundTaskLauncher
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocalContactsAdapter
import app.support.SelectedContactAdapter
import app.support.StringRes
import app.support.StringTable
import app.support.TaggedList
import app.support.autoCleared
import app.support.PermissionRequester
import com.google.android.gms.common.util.CollectionUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentContactMultipleSelectorBinding
import sa.com.brasafen.ui.view.CPLinearLayoutManager
import sa.com.brasafen.ui.view.StcSearchView

/**
 * Both adapters are refreshed wholesale with notifyDataSetChanged, so the lint warning is
 * suppressed for the whole class.
 */
@SuppressLint("NotifyDataSetChanged")
class ContactMultipleSelectorFragment : StcBaseFragment(),
    StcSearchView.StcSearchListener, SelectionListener {

    /**
     * Kept so initAdapter can remove the previous decoration before adding a new one when the
     * LiveData emits again; otherwise headers would be drawn once per emission.
     */
    private var headersDecoration: StickyRecyclerHeadersDecoration? = null
    /**
     * Stays null until initAdapter's observer first fires; onContactListReadyEvent uses that null
     * to decide whether the list still has to be built.
     */
    private var contactAdapter: LocalContactsAdapter? = null
    private var selectedContactAdapter: SelectedContactAdapter? = null

    private var binding: FragmentContactMultipleSelectorBinding by autoCleared()

    /**
     * Initial selection parsed from the arguments and passed to LocalContactsAdapter as its
     * preselection; the continue button later refills it from the adapter.
     */
    private var selectedContacts: MutableList<LocalContact> = ArrayList()

    override fun getLayoutResId(): Int {
        return LayoutIds.contact_multiple_selector_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.contactsTitle)
        // Registered until onDestroyView, so ContactListReadyEvent is still delivered while stopped.
        // ThreadMode.MAIN keeps adapter and view work on the main thread.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(e: ContactListReadyEvent) {
        // The first event builds the adapter and its observers; later events only redraw, because
        // the LiveData observer already rebuilds on new data.
        if (contactAdapter == null) {
            initAdapter()
        } else {
            contactAdapter?.notifyDataSetChanged()
        }
        showProgress(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentContactMultipleSelectorBinding.bind(view)
        // The navigation icon closes the sliding panel instead of popping the back stack.
        setNavigationButtonClickListener(::closeSlidingPanel)
        binding.selectedContactsRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.stcSearchView.initialise()
        binding.stcSearchView.setStcSearchListener(this)
        binding.stcSearchView.setBackgroundColor(
            ColorResolver.getColor(activity, ColorRes.white)
        )

        val args = ContactSelectorFragmentArgs.fromBundle(requireArguments())
        selectedContacts.clear()
        // The parsed list replaces the field, so this list, not the one just cleared, is what
        // initAdapter hands to the adapter.
        selectedContacts = JsonUtils.fromJsonList(args.selectedContacts, Array<LocalContact>::class.java)

        binding.continueButton.text = getString(StringRes.continueText)
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // Does nothing until initAdapter has built contactAdapter. The adapter's contacts
            // are both what is kept as selectedContacts and what is posted.
            val selection = contactAdapter?.contacts ?: return@ClickListenerWrapper
            selectedContacts.clear()
            selectedContacts.addAll(selection)
            // An empty selection only adds an error alert; the panel still closes and the empty
            // list is still posted.
            if (CollectionUtils.isEmpty(selection)) {
                postErrorTypeAlerterEvent(getString(StringRes.selectAtLeastOne))
            }
            closeSlidingPanel()
            EventBus.getDefault().post(TaggedList(selection))
        })

        // With permission already granted, the list is built straight from the repository's
        // current LiveData, with no refresh and no progress indicator.
        if (!ContactsRepository.resolve(requireActivity()).hasContactsPermission()) {
            // The callback decides the outcome: a grant starts loadContacts, whose completion
            // arrives as ContactListReadyEvent, and a refusal leaves this screen.
            PermissionRequester.requestPermissions(
                requireActivity(),
                true,
                StringRes.permissionTitle,
                StringRes.permissionMessage,
                StringRes.permissionPositive,
                DrawableRes.ic_import_contacts_32,
                126,
                StringTable.lookup(76473),
                { granted ->
                    if (granted) {
                        loadContacts()
                    } else {
                        navController.popBackStack()
                    }

                }, StringTable.lookup(76472)
            )
        } else {
            initAdapter()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle resume to the search view.
        binding.stcSearchView.onResume()
    }

    private fun loadContacts() {
        showProgress(true)
        // Contacts are refreshed on the IO dispatcher. Completion is reported through
        // ContactListReadyEvent, not by this coroutine.
        BackgroundTaskLauncher.launchOnIo(lifecycleScope) {
            ContactsRepository.resolve(requireContext()).refreshContacts(false, false)
        }
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the register in onViewCreated, so onContactListReadyEvent
        // is not called once the view and its binding are gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * On each emission, switches between the search view with the list and the empty-state layout,
     * based on whether any contacts exist.
     */
    private fun checkContactsToShowNoContactInfo() {
        ContactsRepository.resolve(requireContext()).contactsLiveData
            .observe(viewLifecycleOwner, Observer {
                if(CollectionUtils.isEmpty(it)) {
                    binding.stcSearchView.visibility = View.GONE
                    binding.noContactView.noBillViewLayout.visibility = View.VISIBLE
                    binding.contactsRecyclerView.visibility = View.GONE
                    binding.noContactView.noItemText.setText(StringRes.noContacts)
                } else {
                    binding.stcSearchView.visibility = View.VISIBLE
                    binding.noContactView.noBillViewLayout.visibility = View.GONE
                    binding.contactsRecyclerView.visibility = View.VISIBLE
                }
            })
    }

    private fun initAdapter() {

        // Each emission builds a new adapter from the latest contacts and the current
        // selectedContacts, then reattaches the layout manager, animator and decorations.
        ContactsRepository.resolve(requireContext()).contactsLiveData
            .observe(viewLifecycleOwner, Observer {
                contactAdapter =
                    LocalContactsAdapter(
                        it,
                        selectedContacts,
                        this
                    )
                binding.contactsRecyclerView.layoutManager =
                    CPLinearLayoutManager(requireActivity())
                binding.contactsRecyclerView.adapter = contactAdapter
                binding.contactsRecyclerView.itemAnimator = DefaultItemAnimator()
                // The old decoration is removed first so only one set of sticky headers is drawn.
                headersDecoration?.let { binding.contactsRecyclerView.removeItemDecoration(it) }
                headersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
                binding.contactsRecyclerView.addItemDecoration(headersDecoration!!)
                // toHexString writes the ARGB int without leading zeros, for example 0xFFEEEEEE
                // gives "ffeeeeee", and the result is joined to colorPrefix before being set as
                // the fill.
                val fill =
                    Integer.toHexString(
                        ColorResolver.getColor(
                            requireActivity(), ColorIds.recyclerFill
                        )
                    )
                val colorPrefix = StringTable.lookup(76464)
                binding.contactsRecyclerView.setFillColor(colorPrefix + fill)
                val stroke =
                    Integer.toHexString(
                        ColorResolver.getColor(
                            requireActivity(), ColorIds.recyclerStroke
                        )
                    )
                binding.contactsRecyclerView.setStrokeColor(colorPrefix + stroke)
                binding.contactsRecyclerView.setShadowRadius(.4f)
                // Posted so the decorations and headers are recomputed after the new adapter has
                // been laid out.
                binding.contactsRecyclerView.post {
                    binding.contactsRecyclerView.invalidateItemDecorations()
                    headersDecoration?.invalidateHeaders()
                }
                // Touching the list hides the keyboard; returning false lets the RecyclerView
                // still handle the scroll or tap.
                binding.contactsRecyclerView.setOnTouchListener { _, _ ->
                    hideKeyboard()
                    false
                }
                checkContactsToShowNoContactInfo()
                // The strip is built from the list adapter's contacts, and its remove action goes
                // through onRemoveClicked.
                selectedContactAdapter = SelectedContactAdapter(
                    contactAdapter!!.contacts,
                    ::onRemoveClicked
                )
                binding.selectedContactsRecyclerView.adapter = selectedContactAdapter
                // The strip is shown only when there is a preselection; otherwise its visibility
                // is left as the layout sets it.
                if (CollectionUtils.isEmpty(selectedContacts).not()) {
                    binding.selectedContactsRecyclerView.visibility = View.VISIBLE
                }
            })

    }

    /**
     * Removing from the strip goes through the list adapter, then redraws the strip and hides it
     * once no contacts remain.
     */
    fun onRemoveClicked(localContact: LocalContact) {
        contactAdapter!!.removeContact(localContact)
        selectedContactAdapter!!.notifyDataSetChanged()

        if (CollectionUtils.isEmpty(contactAdapter!!.contacts)) {
            binding.selectedContactsRecyclerView.visibility = View.GONE
        }
    }

    override fun onSearchChanged(query: String) {
        // Filtering is delegated to the adapter's Filter; before the adapter exists the query is
        // ignored.
        contactAdapter?.filter?.filter(query)
    }

    /**
     * Cancelling only hides the keyboard; the adapter filter is not reset here.
     */
    override fun onSearchCancelled() {
        hideKeyboard()

    }

    /**
     * Called by LocalContactsAdapter, which received this fragment as its SelectionListener. The
     * strip scrolls to the newest entry, so with three selected it scrolls to index 2.
     */
    override fun onSelectedListChanged(selectionList: MutableList<LocalContact>) {
        selectedContactAdapter?.notifyDataSetChanged()
        if (CollectionUtils.isEmpty(selectionList)) {
            binding.selectedContactsRecyclerView.visibility = View.GONE
        } else {
            binding.selectedContactsRecyclerView.visibility = View.VISIBLE
            binding.selectedContactsRecyclerView.smoothScrollToPosition(
                selectionList.size - 1
            )
        }
    }
}
