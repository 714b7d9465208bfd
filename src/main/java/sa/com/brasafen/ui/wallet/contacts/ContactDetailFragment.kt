/*
 * Shows one device contact, passed in as JSON: its name, an avatar (a photo or coloured initials),
 * its first phone number and a short list of recent transactions with that contact. onViewCreated
 * attaches the adapter to the shared `transactions` list, decodes the contact and asks
 * TransactionRepository for transactions filtered by `contactList`. Results arrive later as a
 * TransactionsPage event on the main thread, which either fills the list or shows the empty state.
 * The send button starts a wallet inquiry, and its WalletTransactionError event decides whether to
 * navigate onward, so both handlers rely on the EventBus registration held between onStart and
 * onStop.
 */
package sa.com.brasafen.ui.wallet.contacts

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.Initials
import app.support.ColorResolver
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ContactDirectionsFactory
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionClickListener2
import app.support.TransactionListAdapter2
import app.support.TransactionRepository
import app.support.TransactionsPage
import app.support.ViewIds
import app.support.WalletTransactionError
import app.support.WalletTransactionRepository
import app.support.autoCleared
import app.support.loadImage
import io.swagger.client.model.Contact
import io.swagger.client.model.TransactionInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentContactDetailBinding
import sa.com.brasafen.ui.wallet.model.TransactionVM

class ContactDetailFragment : StcBaseFragment(), View.OnClickListener, TransactionClickListener2 {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var binding: FragmentContactDetailBinding by autoCleared()
    private var transactionAdapter: TransactionListAdapter2? = null
    private var layoutManager: LinearLayoutManager? = null
    private var localContact: LocalContact? = null
    /**
     * Holds at most one Contact, and only when the local contact has exactly one phone. It is the
     * filter for both the transaction fetch and the history screen, so a contact with zero or
     * several phones passes an empty list to both.
     */
    private val contactList = ArrayList<Contact>()
    /**
     * A single Contact instance whose mobileNumber is set from the only phone, when there is
     * exactly one.
     */
    private val contact = Contact()
    /**
     * Shared by reference with the adapter. updateUI mutates it in place and onTransactionClicked
     * indexes into it, so it must stay the same list object.
     */
    private val transactions = ArrayList<TransactionInfo>()

    override fun getLayoutResId(): Int = LayoutIds.fragmentContactDetail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.contactsTitle)
        hideKeyboard()
        // Progress stays visible until one of the event handlers hides it.
        showProgress(true)
        binding.transactionHistory.let {
            transactionAdapter = TransactionListAdapter2(transactions, this)
            it.adapter = transactionAdapter
            it.itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
            it.setLayoutManager(layoutManager)

        }
        requireArguments().let {
            val safeArgs = ContactDetailFragmentArgs.fromBundle(it)
            // The contact arrives as a JSON string; the next line asserts the result is non-null,
            // so a null result throws there.
            localContact = JsonUtils.fromJson(safeArgs.localContact, LocalContact::class.java)
            localContact!!.let {
                // With two phones, for example, this is skipped and contactList stays empty.
                if (it.localContactPhones.size == 1) {
                    contact.mobileNumber = it.localContactPhones[0].value
                    contactList.add(contact)
                }
                binding.nameTextView.text = localContact?.displayName
                val imageUrl = localContact?.photoUri
                // A null or empty photoUri falls back to coloured initials.
                if (imageUrl.isNullOrEmpty()) {
                    binding.profileImage.visibility = View.GONE
                    binding.avatarInitials.visibility = View.VISIBLE
                    val initialsService = Initials
                    val hmInitials =
                        initialsService.initials(localContact?.displayName.toString())
                    // The category from classify picks the background colour; the cast below
                    // requires the avatar's background to be a GradientDrawable.
                    val category = initialsService.classify(hmInitials)
                    (binding.avatarInitials.background as GradientDrawable).setColor(
                        ColorResolver.getColor(binding.avatarInitials.context, category)
                    )
                    binding.avatarInitials.text = hmInitials
                } else {
                    binding.avatarInitials.visibility = View.GONE
                    binding.profileImage.visibility = View.VISIBLE
                    localContact?.photoUri?.let { path ->
                        binding.profileImage.loadImage(path, ImageShapes.CIRCLE)
                    }
                }
                // The !! throws if the phone list is null; with zero phones, phoneTextView keeps
                // its layout text.
                val phoneCount = localContact?.localContactPhones?.size!!
                if (phoneCount > 0) {
                    binding.phoneTextView.text = localContact?.localContactPhones!![0].value
                }
            }
        }
        // Only starts the inquiry; navigation happens later in onTransactionWalletInquiryEvent.
        binding.sendMoneyButton.setOnClickListener {
            val phones = localContact?.localContactPhones
            if (phones != null && phones.isNotEmpty()) {
                showProgress(true)
                WalletTransactionRepository.getInstance().fetchTransaction(phones[0].value)
            }
        }
        // Builds a TransactionVM from the first phone and navigates straight away, without waiting
        // for an event.
        binding.requestMoneyButton.setOnClickListener {
            val phones = localContact?.localContactPhones
            if (phones != null && phones.isNotEmpty()) {
                showProgress(true)
                navController.navigate(ContactDirectionsFactory.createNamed(JsonUtils.toJson2(createTransactionObject(localContact!!))))
            }
        }
        // Passes the same contactList filter to the history screen, so it sees whichever contact
        // filter the list view used.
        binding.transactionHistoryButton.setOnClickListener {
            navController.navigate(
                ContactDirectionsFactory.createPair(
                    null,
                    JsonUtils.toJsonList(contactList)
                )
            )
        }

        // For this contact
        TransactionRepository.getInstance()
            .fetchTransactions(0, null, null, null, contactList, false)
    }

    /**
     * Reads phones[0], so the phone list must be non-empty. The send and request handlers check
     * this before their calls, and the inquiry handler is reached only through the send button's
     * check.
     */
    private fun createTransactionObject(localContact: LocalContact): TransactionVM {
        return TransactionVM(
            amount = null, phone = localContact.localContactPhones[0].value,
            purposeId = null, name = localContact.displayName, imageUrl = localContact.photoUri,
            picture = null, isNewContact = false, isQRTransaction = null, id = null
        )
    }

    /**
     * Hides the list and its history button but keeps the section container visible, holding the
     * empty message and icon.
     */
    private fun showEmptyTransaction() {
        binding.transactionHistory.visibility = View.GONE
        binding.transactionHistoryButton.visibility = View.GONE
        binding.transactionLinearLayout.visibility = View.VISIBLE
        binding.emptyTransaction.visibility = View.VISIBLE
        binding.emptyTransactionIcon.visibility = View.VISIBLE
    }

    // Shows at most the first four transactions
    private fun updateUI(transactionList: List<TransactionInfo>) {
        // Drops cached row views before the backing data is replaced.
        binding.transactionHistory.recycledViewPool.clear()
        transactions.clear()
        binding.emptyTransaction.visibility = View.GONE
        binding.emptyTransactionIcon.visibility = View.GONE
        binding.transactionLinearLayout.visibility = View.VISIBLE
        binding.transactionHistory.visibility = View.VISIBLE
        binding.transactionHistoryButton.visibility = View.VISIBLE
        // With 7 items, only indices 0 to 3 are copied; with 3 items, all 3 go through addAll.
        // Exactly 4 also takes the addAll branch, with the same result.
        if (transactionList.size > 4) {
            transactions.add(transactionList[0])
            transactions.add(transactionList[1])
            transactions.add(transactionList[2])
            transactions.add(transactionList[3])
        } else {
            transactions.addAll(transactionList)
        }
        // The whole list was replaced, so the adapter is told that all of its data changed.
        transactionAdapter!!.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        throw NotImplementedError(StringTable.decode(26458) + StringTable.decode(26459))
    }

    /**
     * The position indexes the trimmed list, so it matches only the rows on screen; that row is
     * sent to the destination as JSON.
     */
    override fun onTransactionClicked(position: Int) {
        navController.navigate(
            ContactDirectionsFactory.createSingle(JsonUtils.toJson2(transactions[position])))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view inflated by the base class; the !! requires that view to be non-null.
        binding = FragmentContactDetailBinding.bind(view!!)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountTransactionListEvent(event: TransactionsPage) {
        showProgress(false)
        // Three cases: an empty list with an error name shows an alert and the empty state; a
        // non-empty list is displayed; an empty list with no name shows only the empty state.
        if (event.transactions.isNullOrEmpty() && event.name != null) {
            postErrorTypeAlerterEvent(event.name)
            showEmptyTransaction()
        } else if (!event.transactions.isNullOrEmpty()) {
            val page = event.transactions!!
            updateUI(page)
        } else {
            showEmptyTransaction()
        }
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionWalletInquiryEvent(event: WalletTransactionError) {
        showProgress(false)
        // A null transaction means the inquiry failed, so only the alert is posted. Otherwise the
        // fragment navigates with the contact's TransactionVM, and nothing happens if no nav host
        // controller is found.
        if (event.transaction == null) {
            postErrorTypeAlerterEvent(event.name)
        } else {
            getNavControllerById(ViewIds.navHostFragment)?.let { controller ->
                controller.navigate(ContactDirectionsFactory.createTriple(
                    null,
                    JsonUtils.toJson2(createTransactionObject(localContact!!)),
                    null))
            }
        }
    }
}
