/*
 * Confirms sending a money request transaction that arrives as JSON in the navigation arguments.
 * The screen shows the amount, the mobile number and a display name. Tapping continue first checks
 * the balance locally and, if the amount is covered, asks MoneyRequestApi to approve the
 * transaction. The outcome arrives as a TransactionException event on the main thread while the
 * fragment is started. Success navigates onward with a TransactionVM serialized to JSON, and
 * failure posts an error alert.
 */
package sa.com.brasafen.ui.wallet.request.box

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ContactsRepository
import app.support.ClickListenerWrapper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MoneyRequestApi
import app.support.StringDecoder
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionException
import app.support.ConnectionFactory
import app.support.newFragmentHelper
import io.swagger.client.model.MoneyRequestTransaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMoneyRequestSendConfirmationBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

class MoneyRequestSendConfirmationFragment : StcBaseFragment() {

    private var binding: FragmentMoneyRequestSendConfirmationBinding by newFragmentHelper()

    private lateinit var transaction: MoneyRequestTransaction

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_money_request_send_confirmation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState) as View
        binding = FragmentMoneyRequestSendConfirmationBinding.bind(view)
        val args = MoneyRequestSendConfirmationFragmentArgs.fromBundle(requireArguments())
        // The lateinit transaction is set here, before any view or handler reads it.
        transaction = JsonUtils.fromJson(args.moneyRequestTransaction, MoneyRequestTransaction::class.java)
        // Joins the amount, a decoded separator string and the currency label into one value.
        binding.amountTextView.valueText = (
            "${transaction.amount}${StringDecoder.decode(56967)}${getString(StringRes.amount_currency)}"
        )
        binding.phoneNumberTextView.valueText = (transaction.mobileNumber)
        // Prefer the saved contact name, fall back to the beneficiary name
        binding.nameTextView.valueText = (
            if (!TextUtils.isEmpty(ContactsRepository.resolve(requireContext()).getDisplayName(transaction.mobileNumber))) ContactsRepository.resolve(
                requireContext()
            ).getDisplayNameOrNumber(transaction.mobileNumber) else transaction.beneficiaryName
        )
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // An insufficient balance is reported locally and no request reaches the API.
            if (checkInsufficientBalance()) {
                postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance))
            } else {
                sendRequest()
            }
        })
        return view
    }

    /**
     * Returns false when the balance is missing or not numeric, leaving the decision to the
     * server. An unparseable amount counts as 0.0. For example, amount "150" against balance
     * "100.5" gives true, while balance "abc" gives false.
     */
    private fun checkInsufficientBalance(): Boolean {
        val balance = transaction.sourceAccount.accountDetail?.balance?.toDoubleOrNull() ?: return false
        return (transaction.amount?.toDoubleOrNull() ?: 0.0) > balance
    }

    private fun sendRequest() {
        // Progress stays visible until onMoneyRequestFinishResponseEvent hides it.
        showProgress(true)
        MoneyRequestApi.getInstance().approveTransaction(transaction)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoneyRequestFinishResponseEvent(event: TransactionException) {
        val info = event.transactionInfo
        showProgress(false)
        // A null error means success; the note falls back to a decoded string when
        // info.customerNote is null.
        if (event.error == null) {
            navController.navigate(
                ConnectionFactory.create(
                    JsonUtils.toJson(
                        TransactionVM(
                            info.customerNote ?: StringDecoder.decode(56971),
                            amount = transaction.amount.toDouble(),
                            phone = transaction.mobileNumber,
                            name = transaction.beneficiaryName,
                            imageUrl = transaction.imageUrl,
                            shareText = info.shareText,
                            id = StringDecoder.decode(56976),
                            action = Action.SEND
                        )
                    ), -1, false
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to the started state, so an approval response arriving after
        // onStop is not handled here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.money_request_confirmation_title)
    }
}
