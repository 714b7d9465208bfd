/*
 * Lets the user pick contacts for a gift transfer. Device contacts arrive through
 * ContactsRepository's LiveData and are shown sorted in a searchable list with sticky headers, and
 * the picks are mirrored in a horizontal strip. The list adapter gets the selectedContacts field
 * and this fragment as its listener, and selection changes come back through onSelectedListChanged
 * and onRemoveClicked. The continue button copies contactsSnapshot into selectedContacts and calls
 * GiftTransactionService.cancelGift(). The reply arrives as an EventBus event while the fragment
 * is started and either navigates to the gift details with JSON arguments or posts an error.
 */
package sa.com.brasafen.ui.fragment.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ContactsRepository
import app.support.BackgroundTaskLauncher
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactRemoveListener
import app.support.CoroutineDispatchers
import app.support.DrawableRes
import app.support.GiftSelectedContactsAdapter
import app.support.GiftTransferContactSelectorFragmentDirections
import app.support.GiftTransactionInquiryResponseEvent
import app.support.GiftTransactionService
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.GiftTransferContactsAdapter
import app.support.InitMessages
import app.support.PermissionRequester
import app.support.StringDecoder
import app.support.StringRes
import app.support.autoCleared
import com.google.android.gms.common.util.CollectionUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentGiftTransferContactSelectorBinding
import sa.com.brasafen.ui.view.CPLinearLayoutManager
import sa.com.brasafen.ui.view.StcSearchView
import java.util.ArrayList
import java.util.Collections

/**
 * List and strip refreshes use notifyDataSetChanged instead of item-level notifications, so that
 * lint warning is suppressed for the class.
 */
@SuppressLint("NotifyDataSetChanged")
class GiftTransferContactSelectorFragment :
    StcBaseFragment(),
    StcSearchView.StcSearchListener,
    ContactRemoveListener {
    /**
     * Null until initAdapter's observer receives the first contact list, and replaced on every
     * later emission.
     */
    private var contactAdapter: GiftTransferContactsAdapter? = null
    /**
     * Shows contactAdapter's contactsSnapshot as the horizontal strip, and is rebuilt each time
     * contactAdapter is.
     */
    private var selectedContactAdapter: GiftSelectedContactsAdapter? = null

    /**
     * Kept in a field so the posted layout callback can invalidate its cached headers.
     */
    private var headersDecoration: StickyRecyclerHeadersDecoration? = null

    /**
     * Handed to each new contactAdapter and overwritten by the continue button, so it outlives
     * adapter rebuilds within this fragment instance.
     */
    private val selectedContacts = ArrayList<LocalContact>()

    private var binding: FragmentGiftTransferContactSelectorBinding by autoCleared()

    override fun getLayoutResId(): Int = LayoutIds.GIFT_TRANSFER_CONTACT_SELECTOR

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds to the view returned by the base class instead of inflating the binding directly.
        binding =
            FragmentGiftTransferContactSelectorBinding.bind(
                super.onCreateView(inflater, container, savedInstanceState),
            )
        return binding.root
    }

    private fun checkContactsToShowNoContactInfo() {
        // Adds a second observer on the same LiveData. A null or empty list, both of which
        // CollectionUtils.isEmpty treats as empty, hides the search bar and the list and shows the
        // no-contacts message.
        ContactsRepository.resolve(
            requireContext(),
        ).contactsLiveData.observe(
            viewLifecycleOwner,
            Observer { contactsList ->
                if (CollectionUtils.isEmpty(contactsList)) {
                    binding.stcSearchView.visibility = GONE
                    binding.noContactView.root.visibility = VISIBLE
                    binding.contactsRecyclerView.visibility = GONE
                    binding.noContactView.noItemText.setText(StringRes.NO_CONTACTS)
                } else {
                    binding.stcSearchView.visibility = VISIBLE
                    binding.noContactView.root.visibility = GONE
                    binding.contactsRecyclerView.visibility = VISIBLE
                }
            },
        )
    }

    /**
     * Every emission rebuilds the whole list setup: it sorts the list, creates both adapters,
     * replaces the decorations and reapplies the colors.
     */
    private fun initAdapter() {
        ContactsRepository
            .resolve(requireContext())
            .contactsLiveData
            .observe(
                viewLifecycleOwner,
                Observer { contactList ->
                    showProgress(false)
                    // Requires a non-null list. The sort is in place and uses String.compareTo, so
                    // it is case-sensitive: "bob" sorts after "Zoe" because lowercase letters have
                    // higher code points.
                    if (contactList!!.isNotEmpty()) {
                        Collections.sort(contactList) { r1, r2 -> r1.displayName.compareTo(r2.displayName) }
                    }
                    contactAdapter =
                        GiftTransferContactsAdapter(
                            contactList,
                            selectedContacts,
                            this,
                        )
                    binding.contactsRecyclerView.layoutManager =
                        CPLinearLayoutManager(requireContext())
                    binding.contactsRecyclerView.adapter = contactAdapter
                    binding.contactsRecyclerView.itemAnimator = DefaultItemAnimator()
                    // This observer can run more than once, and each run adds a divider and a
                    // header decoration; clearing them first keeps dividers and headers from being
                    // drawn twice.
                    while (binding.contactsRecyclerView.itemDecorationCount > 0) {
                        binding.contactsRecyclerView.removeItemDecorationAt(0)
                    }
                    binding.contactsRecyclerView.addItemDecoration(
                        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL),
                    )
                    // The header decoration reads header ids and views from contactAdapter, so it
                    // must be created after the adapter.
                    headersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
                    binding.contactsRecyclerView.addItemDecoration(headersDecoration!!)

                    // set all colors
                    val cr = ColorResolver
                    // Colors are passed as strings made of this prefix plus the color int in
                    // lowercase hex, so opaque red 0xFFFF0000 becomes the prefix followed by
                    // "ffff0000".
                    val colorPrefix = StringDecoder.decode(55687)
                    binding.contactsRecyclerView
                        .setFillColor(colorPrefix + Integer.toHexString(cr.getColor(requireContext(), ColorRes.FILL_COLOR)))
                    binding.contactsRecyclerView
                        .setStrokeColor(colorPrefix + Integer.toHexString(cr.getColor(requireContext(), ColorRes.STROKE_COLOR)))
                    binding.contactsRecyclerView.setShadowRadius(.4f)
                    // Posted so the invalidation runs after the RecyclerView has laid out with the
                    // new adapter; headers cached before that point would be stale.
                    binding.contactsRecyclerView.post {
                        binding.contactsRecyclerView.invalidateItemDecorations()
                        if (headersDecoration != null) {
                            headersDecoration!!.invalidateHeaders()
                        }
                    }
                    // Any touch on the list hides the keyboard, and returning false lets the
                    // RecyclerView still handle the scroll or click.
                    binding.contactsRecyclerView.setOnTouchListener { v, event ->
                        hideKeyboard()
                        false
                    }
                    checkContactsToShowNoContactInfo()
                    // The strip is built from the snapshot the list adapter exposes at this
                    // moment, with onRemoveClicked as its remove callback.
                    selectedContactAdapter =
                        GiftSelectedContactsAdapter(contactAdapter!!.contactsSnapshot, ::onRemoveClicked)
                    binding.selectedContactsRecyclerView.adapter = selectedContactAdapter
                    // Only shows the strip and never hides it; hiding is left to
                    // onSelectedListChanged and onRemoveClicked.
                    if (!CollectionUtils.isEmpty(selectedContacts)) {
                        binding.selectedContactsRecyclerView.visibility = VISIBLE
                    }
                },
            )
    }

    /**
     * The progress shown here is cleared by initAdapter's observer when the refreshed list is
     * emitted.
     */
    private fun loadContacts() {
        showProgress(true)
        BackgroundTaskLauncher.launchOn(CoroutineDispatchers.ioScope) {
            ContactsRepository
                .resolve(
                    requireContext(),
                ).refreshContacts(false, false)
        }
    }

    /**
     * Runs on the main thread because it touches views, and is delivered only between the register
     * call in onStart and the unregister call in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftTransactionInquiryResponseEvent(event: GiftTransactionInquiryResponseEvent) {
        showProgress(false)
        if (event.result != null) {
            // The gift result and the current contact snapshot both travel to the details screen
            // as JSON string arguments.
            val giftJson =
                JsonUtils.toJson(event.result)
            val arrJson =
                JsonUtils.toJson(contactAdapter!!.contactsSnapshot)
            navController
                .navigate(
                    GiftTransferContactSelectorFragmentDirections.gotoGiftDetailFragment(
                        giftJson,
                        arrJson,
                    ),
                )
        } else {
            // A null result means the inquiry failed, and its error is shown as an alert.
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(InitMessages.getInstance().getString(StringDecoder.decode(55703)))
        // The strip's horizontal layout manager is set once here, because initAdapter only
        // replaces its adapter.
        binding.selectedContactsRecyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        binding.stcSearchView.initialise()
        binding.stcSearchView.setStcSearchListener(this)
        binding.stcSearchView.setBackgroundColor(
            ColorResolver
                .getColor(activity, ColorRes.SEARCH_BACKGROUND),
        )
        binding.continueButton.text =
            InitMessages.getInstance().getString(StringDecoder.decode(55705))
        binding.continueButton.setOnClickListener(
            ClickListenerWrapper {
                // Tapping before any contacts have loaded does nothing.
                if (contactAdapter != null) {
                    val filteredList = contactAdapter!!.contactsSnapshot
                    selectedContacts.clear()
                    selectedContacts.addAll(filteredList)
                    // An empty selection posts an alert and returns before the progress is shown,
                    // so no service call is made.
                    if (CollectionUtils.isEmpty(filteredList)) {
                        postErrorTypeAlerterEvent(
                            InitMessages
                                .getInstance()
                                .getString(StringDecoder.decode(55693)),
                        )
                        return@ClickListenerWrapper
                    }
                    // The progress stays until onGiftTransactionInquiryResponseEvent clears it.
                    showProgress(true)
                    GiftTransactionService.getInstance().cancelGift()
                }
            },
        )
        // With permission, contacts are observed immediately. Otherwise, granting observes and
        // refreshes contacts in the background, and denying leaves the screen.
        if (ContactsRepository
                .resolve(
                    requireContext(),
                ).hasContactsPermission()
        ) {
            initAdapter()
        } else {
            PermissionRequester.requestPermissions(
                requireContext(),
                true,
                StringRes.PERMISSION_TITLE,
                StringRes.PERMISSION_MESSAGE,
                StringRes.PERMISSION_POSITIVE,
                DrawableRes.PERMISSION_ICON,
                126,
                StringDecoder.decode(55708),
                { granted: Boolean ->
                    if (granted) {
                        initAdapter()
                        // initAdapter registers the observer before the background refresh starts,
                        // so the refreshed list is received.
                        loadContacts()
                    } else {
                        navController.popBackStack()
                    }
                },
                *arrayOf(StringDecoder.decode(55707)),
            )
        }
    }

    /**
     * Removes the contact through the list adapter, redraws the strip, and hides the strip once
     * the snapshot is empty.
     */
    override fun onRemoveClicked(localContact: LocalContact) {
        contactAdapter!!.removeContact(localContact)
        selectedContactAdapter!!.notifyDataSetChanged()
        if (CollectionUtils.isEmpty(contactAdapter!!.contactsSnapshot)) {
            binding.selectedContactsRecyclerView.visibility = GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so a reply posted while the fragment is
        // stopped does not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onSearchChanged(query: String) {
        // Filtering is done by the adapter's Filter and does nothing before the adapter exists.
        contactAdapter?.filter?.filter(query)
    }

    /**
     * The parameter shadows the selectedContacts field, so the empty check and the scroll use the
     * listener's list. With three selections, the strip scrolls to position 2, the newest entry.
     */
    override fun onSelectedListChanged(selectedContacts: List<sa.com.brasafen.data.model.LocalContact>) {
        selectedContactAdapter?.notifyDataSetChanged()
        if (CollectionUtils.isEmpty(selectedContacts)) {
            binding.selectedContactsRecyclerView.visibility = GONE
        } else {
            binding.selectedContactsRecyclerView.visibility = VISIBLE
            binding.selectedContactsRecyclerView.smoothScrollToPosition(
                selectedContacts.size - 1,
            )
        }
    }

    override fun onSearchCancelled() {
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume on to the search view, which has its own resume handling.
        binding.stcSearchView.onResume()
    }
}
