/*
 * Shows the device's contacts in a searchable list sorted by name, with sticky headers, and
 * handles a tap according to the arguments the fragment was opened with: it opens contact details,
 * or starts a send, request or payment-link flow. Contacts come from a LiveData observed in
 * onCreateView, and each emission rebuilds the adapter. A send tap starts a wallet transaction
 * lookup whose result arrives later as an EventBus event, matched to the tapped row through
 * lastClickedPosition and inquiryRequested. Invitations also go out through a repository call and
 * come back as an event that opens a share sheet. The handlers are registered only between onStart
 * and onStop, and navigationRequested blocks repeated navigation until onResume clears it.
 */
package sa.com.brasafen.ui.wallet.contacts

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import app.support.AnalyticsTracker
import app.support.ColorIds
import app.support.ColorResolver
import app.support.ContactActionListener
import app.support.ContactListAdapter3
import app.support.ContactListReadyEvent
import app.support.ContactsApiRepository
import app.support.ContactsRepository
import app.support.FragmentFactory
import app.support.InvitationResponseEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocalContactCaseInsensitiveNameComparator
import app.support.NavArgsFactory
import app.support.ContactDirectionsFactory
import app.support.NavigationHelper
import app.support.PhoneNumberNormalizer
import app.support.ShareIntentHelper
import app.support.StringIds
import app.support.StringTable
import app.support.ViewIds
import app.support.WalletTransactionError
import app.support.WalletTransactionRepository
import com.google.android.gms.common.util.CollectionUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentContactsBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.view.CPLinearLayoutManager
import sa.com.brasafen.ui.view.BrasafenSearch
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact
import sa.com.brasafen.ui.wallet.model.TransactionVM

class ContactsFragment : StcBaseFragment(), ContactActionListener, BrasafenSearch.BrasafenSearchListener {
    private var type = 0
    /**
     * When true, a tap opens the details screen for contacts whose isBrasaFen is true, and the QR
     * button stays hidden.
     */
    private var continueToDetail = false
    private var contactAdapter: ContactListAdapter3? = null
    private lateinit var headersDecoration: StickyRecyclerHeadersDecoration
    /**
     * Adapter position of the tap that is waiting for a transaction result; -1 means no tap is
     * pending.
     */
    private var lastClickedPosition = -1
    /**
     * True from a send tap until the next WalletTransactionError event. An event that arrives
     * while this is false only hides the spinner.
     */
    private var inquiryRequested = false
    /**
     * Assigned only when arguments are present, yet onViewCreated, initAdapter and the click
     * handlers read it without a check, so the fragment must be opened with arguments.
     */
    private lateinit var configureContact: ConfigureContact
    private var binding: FragmentContactsBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Set just before navigating so that further taps return early until onResume resets it.
     */
    private var navigationRequested = false
    /**
     * Resolves the repository again on every access; the LiveData it returns is what onCreateView
     * observes.
     */
    private val contacts: LiveData<List<LocalContact>>
        get() = ContactsRepository.resolve(requireContext()).contactsLiveData
    private val favoriteContacts: List<Any> = ArrayList()

    /**
     * Handled when a contact is clicked. Opens the contact details or continues with the
     * configured action.
     *
     * @param position Adapter position of the clicked item
     */
    override fun onContactClicked(position: Int) {
        // A negative position, such as the -1 a list reports for a row with no position, is
        // ignored. Taps are also ignored once a navigation has been requested.
        if (position < 0 || navigationRequested) {
            return
        }
        // The spinner is shown first. Every branch that neither navigates nor starts a lookup
        // hides it again.
        showProgress(true)
        val contact = contactAdapter!!.getContact(position)
        if (continueToDetail) {
            showProgress(false)
            // In detail mode only brasaFen contacts open the details screen; taps on other contacts
            // do nothing.
            if (!contact.isBrasaFen) {
                return
            }
            // Set before navigating so a quick second tap stops at the guard at the top.
            navigationRequested = true
            getNavControllerById(ViewIds.nav_host)?.let {
                NavigationHelper.navigate(
                    it, NavArgsFactory.toContactDetails(
                        JsonUtils.toJson(
                            contact
                        )
                    )
                )
            }
            return
        }
        // Stored for onTransactionWalletInquiryEvent, which builds the transaction from the
        // contact at this position.
        lastClickedPosition = position
        inquiryRequested = true
        when (configureContact.action) {
            Action.SEND -> if (contact.isBrasaFen) {
                // Only the first stored phone is queried. With no phone, or for a non-brasaFen
                // contact, the spinner is hidden and nothing else happens.
                val contactValue = contact.localContactPhones.firstOrNull()?.value
                if (contactValue != null) {
                    // The spinner stays visible until the result arrives as a
                    // WalletTransactionError event.
                    WalletTransactionRepository.getInstance().fetchTransaction(contactValue)
                } else {
                    showProgress(false)
                }
            } else {
                showProgress(false)
            }

            // At least one phone is required because createTransactionObject reads index 0.
            Action.REQUEST -> if (contact.localContactPhones.isNotEmpty()) {
                NavigationHelper.navigate(
                    getNavController(),
                    NavArgsFactory.toRequestMoney(JsonUtils.toJson(createTransactionObject(contact)))
                )
            } else {
                showProgress(false)
            }

            // A payment link needs configureContact.data. When data is null, the spinner is hidden
            // and nothing else happens.
            Action.PAYMENT_LINK -> configureContact.data?.let {
                NavigationHelper.navigate(
                    getNavController(),
                    NavArgsFactory.toPaymentLink(it, JsonUtils.toJson(contact))
                )
            } ?: showProgress(false)

            else -> showProgress(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is attached to the view returned by the base class, so the layout must
        // contain every view that FragmentContactsBinding expects.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentContactsBinding.bind(view)
        if (arguments != null) {
            type = arguments?.getInt(StringTable.decode(69188)) ?: 0
            continueToDetail = arguments!!.getBoolean(StringTable.decode(69189))
            // A missing value or a value of another type makes this cast throw, so callers must
            // put a ConfigureContact under this key.
            configureContact = arguments!!.getSerializable(StringTable.decode(69190)) as ConfigureContact
        }
        showProgress(true)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission builds a new adapter, and any filter the old adapter applied is lost.
        contacts.observe(viewLifecycleOwner) {
            initAdapter(
                it
            )
        }
        return view
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_contacts
    }

    override fun onInviteClicked(position: Int) {
        if (position < 0) {
            return
        }
        val localContactPhones = contactAdapter!!.getContact(position).localContactPhones
        if (!CollectionUtils.isEmpty(localContactPhones)) {
            // With exactly one phone, the raw stored value is sent without formatting.
            if (localContactPhones.size == 1) {
                val unFormattedP = localContactPhones[0]!!.value
                callInvitationService(unFormattedP)
            } else if (localContactPhones.size > 1) {
                // With several phones, a bottom sheet offers one action per distinct number in
                // international format. The layout is forced left to right so the digits read in
                // order in any locale.
                val dialog = BottomSheetDialog.create(requireContext(), StringIds.invite_contact)
                dialog.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                val formattedPhoneList: MutableList<String> =
                    ArrayList()
                for (i in localContactPhones.indices) {
                    val formattedP =
                        PhoneNumberNormalizer.getInstance(
                            requireContext()
                        )
                            .formatInternational(localContactPhones[i]!!.value)
                    // Entries that format to the same string produce one action. For example, two
                    // stored values that both format to the same international number become a
                    // single choice.
                    if (!formattedPhoneList.contains(formattedP)) {
                        formattedPhoneList.add(formattedP!!)
                        dialog.addAction(
                            BottomSheetDialog.ActionBuilder().text(formattedP).onClickListener {
                                    view ->
                                callInvitationService(formattedP!!)
                            }.build()
                        )
                    }
                }
                // The sheet is shown only when more than one distinct number remains. Otherwise
                // the first stored phone is formatted and invited directly.
                if (formattedPhoneList.size > 1) {
                    dialog.show()
                } else {
                    val formattedP =
                        PhoneNumberNormalizer.getInstance(
                            requireContext()
                        )
                            .formatInternational(localContactPhones[0]!!.value)
                    callInvitationService(formattedP)
                }
            }
        }
        // Runs after every invite tap, including taps on contacts with no phones.
        AnalyticsTracker.getInstance().clearSession()
        hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so results posted while the fragment is stopped do not
        // reach these handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionWalletInquiryEvent(event: WalletTransactionError) {
        // The spinner is hidden for every event, even one this fragment did not request.
        showProgress(false)
        if (!inquiryRequested) {
            return
        }
        // Success needs a returned transaction and a remembered row. The next screen receives a
        // transaction built from that contact's first phone.
        if (event.transaction != null && lastClickedPosition != -1) {
            val contact = contactAdapter!!.getContact(lastClickedPosition)
            navigationRequested = true
            getNavControllerById(ViewIds.nav_host)?.let {
                NavigationHelper.navigate(
                    it,
                    ContactDirectionsFactory.createTriple(
                        null,
                        JsonUtils.toJson(createTransactionObject(contact)),
                        null
                    )
                )
            }
        } else {
            // Any other outcome, including a transaction with no remembered row, posts the event's
            // error as an alert.
            postErrorTypeAlerterEvent(event.error)
        }
        // Both flags are reset so a later event without a new tap is ignored.
        inquiryRequested = false
        lastClickedPosition = -1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactInvitationResponseEvent(event: InvitationResponseEvent) {
        showProgress(false)
        // Non-empty invitation text takes precedence over an error. If there is neither, only the
        // spinner is hidden.
        if (!TextUtils.isEmpty(event.invitationText)) {
            ShareIntentHelper.shareText(
                activity, getString(StringIds.invite_contact),
                event.invitationText
            )
        } else if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(event: ContactListReadyEvent?) {
        // Only hides the spinner. The list itself is filled by the LiveData observer.
        showProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.brasafenSearch.setBrasafenSearchListener(this)
        // All three views are made visible first. initFavoriteContact hides the favourites frame
        // at once, and the QR button is hidden again in detail mode or for other actions.
        binding.favoriteFrame.visibility = View.VISIBLE
        binding.scanBrasaFenQrCode.visibility = View.VISIBLE
        binding.unsavedPhoneNumber.visibility = View.VISIBLE
        // A null action is passed to the QR screen as Action.NONE.
        binding.scanBrasaFenQrCode.setOnClickListener {
            NavigationHelper.navigate(
                getNavController(),
                NavArgsFactory.toScanQrCode(configureContact.action ?: Action.NONE)
            )
        }
        initFavoriteContact(false)
        if (continueToDetail) {
            binding.scanBrasaFenQrCode.visibility = View.GONE
        }
        // Cancel ends the search and restores the QR button only where qrVisibility allows it.
        binding.cancel.setOnClickListener {
            hideKeyboard()
            binding.scanBrasaFenQrCode.visibility = qrVisibility()
            binding.cancel.visibility = View.GONE
            binding.brasafenSearch.clearFocus()
        }
        when (configureContact.action) {
            Action.SEND -> {
                binding.unsavedPhoneNumber.text = getString(StringIds.send_to_unsaved_number)
                binding.unsavedPhoneNumber.setOnClickListener {
                    // The spinner is shown before navigating with an empty TransactionVM, so the
                    // next screen starts with no recipient.
                    showProgress(true)
                    getNavControllerById(ViewIds.nav_host)?.let {
                        NavigationHelper.navigate(
                            it, ContactDirectionsFactory.createTriple(
                                null,
                                JsonUtils.toJson(
                                    TransactionVM()
                                ), null
                            )
                        )
                    }
                }
            }
            Action.REQUEST -> {
                binding.unsavedPhoneNumber.text = getString(StringIds.request_from_unsaved_number)
                binding.unsavedPhoneNumber.setOnClickListener {
                    showProgress(true)
                    NavigationHelper.navigate(
                        getNavController(),
                        NavArgsFactory.toRequestMoney(
                            JsonUtils.toJson(
                                TransactionVM()
                            )
                        )
                    )
                }
            }
            else -> {
                // For any other action, including PAYMENT_LINK and null, the unsaved-number row
                // and the QR button are removed and a plain title is shown.
                binding.unsavedPhoneNumber.visibility = View.GONE
                binding.scanBrasaFenQrCode.visibility = View.GONE
                val title = getString(StringIds.select_contact)
                setTitle(title)
            }
        }
        hideToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen clears the search text, and navigationRequested is reset so
        // taps work again.
        binding.brasafenSearch.clearText()
        navigationRequested = false
    }

    override fun onSearchActive(active: Boolean) {
        if (active) {
            // While search is active, cancel replaces the QR button. When search ends, the QR
            // button follows qrVisibility.
            binding.cancel.visibility = View.VISIBLE
            binding.scanBrasaFenQrCode.visibility = View.GONE
        } else {
            binding.cancel.visibility = View.GONE
            binding.scanBrasaFenQrCode.visibility = qrVisibility()
        }
    }

    /**
     * Matches the visibility chosen in onViewCreated: the button is shown only outside detail mode
     * and only for SEND or REQUEST.
     */
    private fun qrVisibility(): Int =
        if (!continueToDetail && (configureContact.action == Action.SEND || configureContact.action == Action.REQUEST)) View.VISIBLE else View.GONE

    override fun onSearchChanged(search: String) {
        // Before the first contacts emission the adapter is null, and the search text is ignored.
        contactAdapter?.filter?.filter(search)
    }

    override fun onSearchImeAction(search: String) {}
    private fun callInvitationService(phone: String) {
        // The spinner stays up until an InvitationResponseEvent arrives.
        showProgress(true)
        ContactsApiRepository.getInstance().verifyMobileNumber(
            phone
        )
    }

    private fun initFavoriteContact(favourites: Boolean) {
        // The parameter is not read; the frame is always hidden.
        binding.favoriteFrame.visibility = View.GONE
    }

    /**
     * Checks the contacts to show view "No Contact" if necessary.
     *
     * @param mergedFilteredContacts Contacts shown in the list.
     */
    private fun checkContactsToShowNoContactInfo(mergedFilteredContacts: List<LocalContact>) {
        // This checks the full list passed in, not the filtered results, so the search box stays
        // enabled while a search matches nothing.
        if (CollectionUtils.isEmpty(mergedFilteredContacts)) {
            binding.brasafenSearch.isEnabled = false
            binding.contactsRecyclerView.visibility = View.GONE
            binding.noContactView.root.visibility = View.VISIBLE
            binding.noContactView.noItemText.setText(StringIds.no_contacts)
        } else {
            binding.brasafenSearch.isEnabled = true
            binding.noContactView.root.visibility = View.GONE
            binding.contactsRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the adapter with the given contacts, sorted by name.
     *
     * @param mergedFilteredContacts Contacts shown in the list.
     */
    private fun initAdapter(mergedFilteredContacts: List<LocalContact>) {
        val recyclerView = binding.contactsRecyclerView
        // A new adapter is created for each emission, sorted without regard to case, with the
        // invitation flag from the arguments.
        contactAdapter =
            ContactListAdapter3(mergedFilteredContacts.sortedWith(LocalContactCaseInsensitiveNameComparator()), this,
                configureContact.invitation)
        recyclerView.layoutManager = CPLinearLayoutManager(requireContext())
        recyclerView.adapter = contactAdapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The colours are set only once; a later emission replaces the header decoration, so
        // decorations do not stack on the view.
        if (recyclerView.itemDecorationCount == 0) {
            headersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
            recyclerView.addItemDecoration(headersDecoration)
            recyclerView.setFillColor(
                StringTable.decode(69171) + Integer.toHexString(
                    ColorResolver.getColor(activity, ColorIds.fill_color)
                ))
            recyclerView.setStrokeColor(
                StringTable.decode(69171) + Integer.toHexString(
                    ColorResolver.getColor(activity, ColorIds.stroke_color)
                ))
            recyclerView.setShadowRadius(0.4f)
        } else {
            // The old decoration still refers to the previous adapter, so it is removed before a
            // decoration for the new one is added.
            recyclerView.removeItemDecoration(headersDecoration)
            headersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
            recyclerView.addItemDecoration(headersDecoration)
        }
        // Posting defers the invalidation until after the view has processed the adapter change,
        // so the sticky headers are computed from the new data.
        recyclerView.post {
            recyclerView.invalidateItemDecorations()
            headersDecoration.invalidateHeaders()
        }
        // Returning false lets the touch continue to the list, so scrolling still works while the
        // keyboard is dismissed.
        recyclerView.setOnTouchListener { v, event ->
            hideKeyboard()
            false
        }
        checkContactsToShowNoContactInfo(mergedFilteredContacts)
        // Hides the spinner shown in onCreateView once the list is in place.
        showProgress(false)
    }

    /**
     * Creates a new transaction object from the contact information.
     *
     * @param localContact Local contact information to get the display name and phone.
     * @return TransactionVM Transaction object for the contact's first phone
     */
    private fun createTransactionObject(localContact: LocalContact): TransactionVM {
        val name = localContact.displayName
        // Throws when the contact has no phones. The REQUEST path checks for this, and the send
        // path reaches this only for a contact that had a first phone when it was tapped.
        val phone: String = localContact.localContactPhones[0].value
        val photoUri = localContact.photoUri
        // Apart from phone, name and photo, the fields are a decoded constant, zero, null or
        // false.
        return TransactionVM(
            StringTable.decode(13807), 0,
            null,
            phone,
            null,
            name,
            photoUri,
            null,
            false
        )
    }

    companion object {

    }
}
