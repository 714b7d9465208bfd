/*
 * Backs a wallet transfer screen with LiveData fields that the fragment observes and writes to.
 * load parses a JSON TransactionVM from the fragment arguments, fills the contact fields, fetches
 * transfer purposes in the background and runs a first form check. validate stores the note,
 * recomputes per-field errors into walletTransferForm and, when asked to send and the form is
 * enabled, calls sendRequest. sendRequest either passes a QATTAH_PAY action to QattahService or
 * builds a WalletTransaction and records it through the repository. load must run before
 * sendRequest, because sendRequest reads and updates the transactionVM that load sets.
 */
package sa.com.brasafen.ui.wallet.transfer

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.AccountHelper
import app.support.CurrencyFormatter
import app.support.JobDeduplicator
import app.support.JsonUtils
import app.support.QattahService
import app.support.RangeSettings
import app.support.SafeJobRunner
import app.support.ItemSelectedEvent
import app.support.StringRes
import app.support.StringTable
import app.support.WalletTransactionRepository
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.SelectItem
import io.swagger.client.model.WalletTransaction
import io.swagger.client.models.PurposeOfTransferResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.PurposeVM
import sa.com.brasafen.ui.wallet.model.TransactionVM

class WalletTransferViewModel : BaseViewModel(),
    SafeJobRunner {

    /**
     * Set only in load, and only when the transaction argument is non-empty; sendRequest copies
     * the submitted phone, amount, purpose, note and account back into it.
     */
    private lateinit var transactionVM: TransactionVM //this has all transaction key values or display values
    /**
     * Assigned only by setAccount; every reader checks isInitialized first, so having no account
     * selected is a normal state.
     */
    lateinit var customerAccount: CustomerAccount  //account selected for transaction
    /**
     * Replaced with a new instance on each non-Qattah sendRequest.
     */
    lateinit var walletTransaction: WalletTransaction

    /**
     * safeJobCall delegates to this, so purpose loading goes through its job handling.
     */
    private val jobDeduplicator = JobDeduplicator()
    /**
     * Holds the latest check result: one error resource per field (null when the field passes)
     * plus the enabled flag that validate reads before sending.
     */
    private val _walletTransferForm = MutableLiveData<RangeSettings>()
    val walletTransferForm: LiveData<RangeSettings> = _walletTransferForm


    /**
     * LinkedHashSet keeps items in arrival order and drops entries that SelectItem's equality
     * treats as the same; createListPurposes never clears it.
     */
    val purposeOfTransferList: MutableSet<SelectItem> = LinkedHashSet()
    val availableAccounts: MutableSet<CustomerAccount> = LinkedHashSet()

    // fragment data
    val name: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val phoneNumber: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val photoUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val amount: MutableLiveData<Double?> by lazy { MutableLiveData<Double?>() }
    val selectedPurpose: MutableLiveData<PurposeVM> by lazy { MutableLiveData<PurposeVM>() }
    val note: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val balance: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val accountName: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Set true by the click handlers to open a picker; sendRequest resets both to false, and load
     * resets showPurpose.
     */
    val showPurpose: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showAccount: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Set true at the start of every validate call.
     */
    val resetView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isNewContact: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Set true after a purpose is picked.
     */
    val validate: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * Maps each response's code, value, image and description onto a SelectItem's id, name, icon
     * and description, appending to the existing set.
     */
    fun createListPurposes(purposeList: ArrayList<PurposeOfTransferResponse>) {
        purposeList.forEach {
            purposeOfTransferList.add(
                SelectItem()
                    .id(it.code)
                    .name(it.value)
                    .icon(it.image)
                    .description(it.description)
            )
        }
    }

    private fun getPurposes() {
       // The lambda returns the Job from launchIn, and no error callback is given.
       safeJobCall(null) {
                WalletTransactionRepository.getInstance()
                    .streamAllTransactions()
                    .onStart {
                        // onStart, onEach and catch sit upstream of flowOn, so they run on
                        // Dispatchers.IO; that is why these use postValue rather than setting
                        // value.
                        loading.postValue(true)
                    }
                    .onEach {
                        loading.postValue(false)
                        createListPurposes(it)
                    }
                    .catch { cause ->
                        loading.postValue(false)
                        error.postValue(cause)
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
       }
    }

    /**
     * Treats null, empty, unparsable and non-positive input as invalid: "abc", "0" and "-5" fail,
     * "12.5" passes.
     */
    private fun isAmountInvalid(amount: String?): Boolean {
        return if (amount == null || amount.isEmpty()) {
            true
        } else {
            try {
                (amount.toDouble() <= 0)
            } catch (e: NumberFormatException) {
                true
            }
        }
    }

    private fun isPhoneInvalid(phone: String?): Boolean {
        return phone == null || phone.isEmpty()
    }

    private fun isPurposeInvalid(purpose: String?): Boolean {
        return purpose == null || purpose.isEmpty()
    }

    /**
     * Runs each check on its own, so several errors can be reported at once; the form is enabled
     * only if all three pass. Example: amount "0", phone "" for a new contact, and purpose null
     * set all three errors with enabled false.
     */
    private fun walletDataChanged(amount: String?, phone: String?, purpose: String?) {

        var isDataValid = true

        val amountError = when {
            isAmountInvalid(amount) -> {
                isDataValid = false
                StringRes.amountError
            }
            else -> null
        }

        val phoneError = when {
            // A missing phone counts only for a new contact. isNewContact must already hold a
            // value here; load sets it from the transaction argument.
            isPhoneInvalid(phone) && isNewContact.value!!  -> {
                isDataValid = false
                StringRes.phoneError
            }
            else -> null
        }

        val purposeError = when {
            isPurposeInvalid(purpose) -> {
                isDataValid = false
                StringRes.purposeError
            }
            else -> null
        }
        // Assigned synchronously rather than posted, so validate can read isEnabled right after
        // this call.
        _walletTransferForm.value = RangeSettings(amountError, phoneError, purposeError, isDataValid)
    }



    /**
     * Returns null until setAccount has stored an account.
     */
    fun getAccount(): CustomerAccount? {
        return if(::customerAccount.isInitialized) customerAccount else null
    }


    fun load(arg: WalletTransferFragmentArgs) {

        getPurposes()

        val isEmpty = TextUtils.isEmpty(arg.transaction)

        if(!isEmpty) {

            // The argument carries a JSON-serialized TransactionVM.
            transactionVM = JsonUtils.fromJson(arg.transaction, TransactionVM::class.java)

            name.value = transactionVM.name
            photoUrl.value = transactionVM.imageUrl
            isNewContact.value = transactionVM.isNewContact

            // An existing contact shows its stored phone. A non-empty mobileNumber, checked next,
            // replaces it in either case.
            if(!transactionVM.isNewContact) {
                phoneNumber.value = transactionVM.phone
            }

            if(transactionVM.mobileNumber.length > 0) {
                phoneNumber.value = transactionVM.mobileNumber
            }

            // A zero amount leaves the field unset so the input stays blank.
            if (transactionVM.amount != 0.0) {
                amount.value = transactionVM.amount
            }

            showPurpose.value = false

        }
        // Purpose is passed as null, so after load the purpose error is always set and the form is
        // disabled. The amount goes in as text: 50.0 becomes "50.0" and passes, while 0.0 becomes
        // "0.0" and fails.
        walletDataChanged(
            transactionVM.amount.toString(),
            phoneNumber.value,
            null
        )
    }

    fun onPurposeClicked() {
        showPurpose.value = true
    }

    fun onSelectAccountClicked() {
        showAccount.value = true
    }

    override fun safeJobCall(onError: (() -> Unit)?, job: () -> Job?) {
        jobDeduplicator.safeJobCall(onError, job)
    }


    fun sendRequest(
        amountValue: String?,
        isQrTransfer: Boolean,
        mobileNumber: String?
    ) {

        // Fallback used when the phone or note LiveData holds null.
        val empty = StringTable.decode(2748)

        showPurpose.value = false
        showAccount.value = false

        //if the transaction is qattah payment
        if(transactionVM.action == Action.QATTAH_PAY) {

            // The Qattah branch takes the id and phone from the parsed transaction, not from the
            // form, and sends a null account or purpose when none is set.
            val qattahId = transactionVM.qattahId
            val phone = transactionVM.phone

            val accountId = if (::customerAccount.isInitialized) customerAccount.id else null
            val customerNote = note.value
            val purposeId = selectedPurpose.value?.purposeId?.toInt()

            QattahService.getInstance().validateQattahPayment(
                qattahId,
                phone,
                amountValue,
                accountId,
                customerNote,
                purposeId
            )

        }else {

            // Each value goes both into the request and back into transactionVM, so transactionVM
            // mirrors what was sent.
            walletTransaction = WalletTransaction()

            //when doing qr transaction, the phone number is saved in the mobile number field
            walletTransaction.mobileNumber = if(!isQrTransfer) phoneNumber.value else mobileNumber
            transactionVM.phone = phoneNumber.value ?: empty
            walletTransaction.amount = amountValue
            walletTransaction.setIsQRTransfer(isQrTransfer)

            // When reached through validate, amountValue has already passed isAmountInvalid, so it
            // parses.
            transactionVM.amount = amountValue?.toDouble()

            walletTransaction.purposeOfTransferId = selectedPurpose.value?.purposeId
            transactionVM.purposeId = selectedPurpose.value?.purposeId

            walletTransaction.customerNote = note.value
            transactionVM.note = note.value ?: empty

            // The account index is attached only when an account was selected.
            if(::customerAccount.isInitialized) {
                walletTransaction.accountIndex = customerAccount.id
                transactionVM.accountId = customerAccount.id
            }

            //make call to send request
            WalletTransactionRepository.getInstance().recordTransaction(walletTransaction)
        }
    }

    /**
     * A null account is ignored. Otherwise the account is stored and its formatted balance and
     * display name are published.
     */
    fun setAccount(ca: CustomerAccount?) {
        if(ca != null) {
            customerAccount = ca
            balance.value = CurrencyFormatter.formatCurrencySymbol(AccountHelper.getBalance2(customerAccount))
            accountName.value = AccountHelper.getDisplayName(ca)
        }
    }

    /**
     * A null or empty list changes nothing. Otherwise every account is added and the first one
     * becomes the selection, replacing any earlier choice.
     */
    fun setAccounts(customerAccounts: List<CustomerAccount>?) {
        if (customerAccounts != null && customerAccounts.isNotEmpty()) {
            customerAccounts.forEach {
                availableAccounts.addAll(listOf(it))
            }

            setAccount(customerAccounts.first())
        }
    }

    fun setPurposeSelection(itemSelectedEvent: ItemSelectedEvent) {
        // The picked item's id becomes purposeId, which validation checks and both request paths
        // send.
        selectedPurpose.value = PurposeVM(itemSelectedEvent.item.name, itemSelectedEvent.item.id, true)
        validate.value = true
    }


    fun validate(
        amountValue: String?,
        phoneValue: String?,
        noteValue: String,
        shouldSendRequest: Boolean = false,
        isQrTransfer: Boolean = false,
        mobileNumber: String? = null
    ) {
        // Before rechecking, the note is stored because sendRequest reads it from the note
        // LiveData.
        resetView.value = true
        note.value = noteValue
        walletDataChanged(
            amountValue,
            phoneValue,
            selectedPurpose.value?.purposeId
        )

        if (shouldSendRequest) {
            //only update when a new contact is added. Otherwise it should not be changed
            if(isNewContact.value == true) {
                phoneNumber.value = phoneValue
            }

            if (_walletTransferForm.value?.isEnabled!!) {
                sendRequest(
                    amountValue,
                    isQrTransfer,
                    mobileNumber
                )
            }
        }
    }

}
