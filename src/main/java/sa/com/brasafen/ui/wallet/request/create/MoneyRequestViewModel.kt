/*
 * Holds the state of the form for creating a money request. load must run first, because it parses
 * the transaction JSON into transactionVM and sets isNewContact, which validation dereferences.
 * validate checks the amount and the phone and publishes the result in walletRequestForm. When
 * send is true and the form is valid, validate calls sendRequest, which copies the form values
 * into a MoneyRequestTransaction and transactionVM and submits the transaction.
 */
package sa.com.brasafen.ui.wallet.request.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.support.IntPairState
import app.support.JsonUtils
import app.support.MoneyRequestApi
import app.support.StringRes
import app.support.StringTable

import io.swagger.client.model.MoneyRequestTransaction

import sa.com.brasafen.ui.wallet.model.TransactionVM

class MoneyRequestViewModel : ViewModel() {

    private val _walletRequestForm = MutableLiveData<IntPairState>()
    val walletRequestForm: LiveData<IntPairState> = _walletRequestForm
    lateinit var moneyRequestTransaction: MoneyRequestTransaction
    private lateinit var transactionVM: TransactionVM
    val name by lazy { MutableLiveData<String?>() }
    val phoneNumber by lazy { MutableLiveData<String?>() }
    val photoUrl by lazy { MutableLiveData<String>() }
    val note by lazy { MutableLiveData<String>() }
    val image by lazy { MutableLiveData<String>() }
    val resetView by lazy { MutableLiveData<Boolean>() }
    val isNewContact by lazy { MutableLiveData<Boolean>() }
    val takePicture by lazy { MutableLiveData<Boolean>() }
    val showPictureIcon by lazy { MutableLiveData<Boolean>() }
    val showProgressBar by lazy { MutableLiveData<Boolean>() }

    /**
     * Null, empty, non-numeric or non-positive amounts are invalid: "abc" throws
     * NumberFormatException and gives true, "0" gives true, and "12.5" gives false.
     */
    private fun isAmountInvalid(amount: String?) = try {
        amount.isNullOrEmpty() || amount.toDouble() <= 0.0
    } catch (e: NumberFormatException) {
        true
    }

    private fun isPhoneInvalid(phone: String?) = phone.isNullOrEmpty()

    private fun walletDataChanged(amount: String?, phone: String?) {
        // The amount is checked first, so when both inputs are bad only the amount error is
        // reported. The phone is required only for new contacts, and the !! throws if load has not
        // set isNewContact.
        _walletRequestForm.value = when {
            isAmountInvalid(amount) -> IntPairState(StringRes.invalid_amount, null)
            isPhoneInvalid(phone) && isNewContact.value!! -> IntPairState(null, StringRes.invalid_phone_number)
            else -> IntPairState(null, null, true)
        }
    }

    fun load(args: MoneyRequestFragmentArgs) {
        transactionVM =
                app.support.JsonUtils.fromJson2(args.transaction, TransactionVM::class.java) as TransactionVM
        name.value = transactionVM.name
        photoUrl.value = transactionVM.imageUrl
        isNewContact.value = transactionVM.isNewContact
        // Existing contacts take the stored phone, and a non-empty mobileNumber then overrides
        // whatever was set.
        if (!transactionVM.isNewContact) {
            phoneNumber.value = transactionVM.phone
        }
        if (transactionVM.mobileNumber.isNotEmpty()) {
            phoneNumber.value = transactionVM.mobileNumber
        }
    }

    fun sendRequest(amount: String?) {
        showProgressBar.value = true
        moneyRequestTransaction = MoneyRequestTransaction()
        moneyRequestTransaction.mobileNumber = phoneNumber.value
        transactionVM.phone = phoneNumber.value ?: StringTable.decode(82703)
        moneyRequestTransaction.amount = amount
        transactionVM.amount = amount?.toDouble()
        moneyRequestTransaction.customerNote = note.value
        transactionVM.note = note.value?:StringTable.decode(82703)
        // A missing image is replaced with a StringTable entry before the transaction is
        // submitted.
        moneyRequestTransaction.image = image.value ?: StringTable.decode(82703)
        MoneyRequestApi.getInstance().submitTransaction(moneyRequestTransaction)
    }

    fun validate(amount: String?, phone: String?, noteText: String?, send: Boolean) {
        // Both flags are reset on every call, before validation runs.
        resetView.value = true
        takePicture.value = false
        walletDataChanged(amount, phone)
        if (send) {
            note.value = noteText ?: StringTable.decode(82705)
            if (isNewContact.value == true) phoneNumber.value = phone
            // The valid branch of walletDataChanged is the only one built with true as its third
            // argument. The !! relies on walletDataChanged having just set the value.
            if (_walletRequestForm.value?.isFlag!!) sendRequest(amount)
        }
    }
}
