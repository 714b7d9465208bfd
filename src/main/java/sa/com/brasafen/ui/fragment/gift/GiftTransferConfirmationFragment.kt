/*
 * Shows a confirmation summary of a gift transfer that arrives as JSON navigation arguments, and
 * submits it through GiftTransactionService when the confirm button passes a local balance check.
 * Results come back asynchronously over EventBus. The fragment is subscribed only between onStart
 * and onStop. An AccountSummary event sets the transaction's account id, submits it and shows that
 * account. A BooleanResult event either navigates on and reloads the account list, or raises an
 * error alert. Both handlers use giftTransaction, which is lateinit and first assigned in
 * onViewCreated.
 */
package sa.com.brasafen.ui.fragment.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.AccountHelper
import app.support.AccountSummary
import app.support.BooleanResult
import app.support.ClickListenerWrapper
import app.support.ContactsRepository
import app.support.CurrencyFormatter
import app.support.GiftTransactionService
import app.support.GiftTransferAccountListener
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.LocalContactPhone
import app.support.NavFactory
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.autoCleared
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.GiftTransaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentGiftTransferConfirmationBinding

class GiftTransferConfirmationFragment : StcBaseFragment() {

  private val args: GiftTransferConfirmationFragmentArgs by navArgs()

  private var binding: FragmentGiftTransferConfirmationBinding by autoCleared()

  lateinit var giftTransaction: GiftTransaction

  /**
   * Returns true only when the source balance parses as a number and the amount is larger. A
   * missing or unparsable balance gives false, and an unparsable amount counts as 0.0. For
   * example, balance "50.00" and amount "75" give 75.0 > 50.0, so true.
   */
  private fun checkInsufficientBalance(giftTransaction: GiftTransaction?): Boolean {
    val balance = giftTransaction?.sourceAccount?.accountDetail?.balance?.toDoubleOrNull()
    if (balance != null) {
      val balanceDouble = balance
      if ((giftTransaction?.amount?.toDoubleOrNull() ?: 0.0) > balanceDouble) return true
    }
    return false
  }

  override fun getLayoutResId() = LayoutIds.fragment_gift_transfer_confirmation

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAccountSelectedEvent(event: AccountSummary) {
    showProgress(true)
    // When the event carries no account, nothing is submitted or shown, and the progress indicator
    // set on the line above stays on.
    val account: CustomerAccount? = event.getFirstAccountOrNull()
    if (account != null) {
      giftTransaction.accountId = account.id
      val sharedInstance: GiftTransactionService = GiftTransactionService.getInstance()
      sharedInstance.submitGift(giftTransaction)
      binding.sourceAccountInfoLabel.visibility = View.VISIBLE
      binding.sourceAccountInfoLabel.setValue(AccountHelper.instance.getAccountTitle(account, requireContext()))
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Binds to the view returned by the base class instead of inflating the binding here.
    binding = FragmentGiftTransferConfirmationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGiftTransactionFinishResponseEvent(event: BooleanResult) {
    showProgress(false)
    // On success, navigation uses the transaction's total amount, amount and envelope token, and
    // the account list is reloaded through a listener that holds this fragment.
    if (event.isEnabled) {
      navController.navigate(
          NavFactory.create(giftTransaction.totalAmount, giftTransaction.amount, giftTransaction.envelope.adjustToken)
      )
      // Reload the account list so balances reflect the sent gift
      SessionManager.getInstance().loadAccountList(GiftTransferAccountListener(this), false)
      return
    }
    // On failure, the event's error goes to the alert without navigating; progress was already
    // hidden above.
    postErrorTypeAlerterEvent(event.error)
  }

  override fun onStart() {
    super.onStart()
    // Registering here and unregistering in onStop means results posted while the fragment is
    // stopped do not reach these handlers.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val titleText = InitMessages.getInstance().getString(StringTable.decode(18997))
    setTitle(titleText)
    val contacts = JsonUtils.fromJsonList(args.contacts, Array<LocalContact>::class.java)
    // Assigned here, so the event handlers and the click listener depend on the view having been
    // created first.
    giftTransaction = JsonUtils.fromJson(args.giftTransaction, GiftTransaction::class.java)
    val formattedAmountView = binding.formattedAmountView
    formattedAmountView.setAmount(giftTransaction.amount)
    // With exactly one contact, its first phone must exist because index 0 is read unchecked. The
    // phone value is shown as a display name or number, and the per-receiver row is hidden.
    if (contacts.size == 1) {
      val receiversInfoLabel = binding.receiversInfoLabel
      val localContactPhone: LocalContactPhone = contacts[0].localContactPhones[0]
      receiversInfoLabel.setValue(ContactsRepository.resolve(requireContext()).getDisplayNameOrNumber(localContactPhone.value))
      binding.receiversInfoLabel.setTitle(getString(StringRes.receiver_title))
      binding.amountPerReceiverInfoLabel.visibility = View.GONE
    } else {
      binding.receiversInfoLabel.setValue(getString(StringRes.receivers_count, contacts.size))
      binding.receiversInfoLabel.setTitle(getString(StringRes.receivers_title))
      binding.amountPerReceiverInfoLabel.visibility = View.VISIBLE
      val amountPerReceiverInfoLabel = binding.amountPerReceiverInfoLabel
      amountPerReceiverInfoLabel.setValue(CurrencyFormatter.formatAmount(giftTransaction.amount, true, requireContext()))
    }
    val validityPeriodInfoLabel = binding.validityPeriodInfoLabel
    validityPeriodInfoLabel.setValue(giftTransaction.validity.name)
    val messageInfoLabel = binding.messageInfoLabel
    messageInfoLabel.setValue(giftTransaction.note)
    // Without a source account the label is hidden; onAccountSelectedEvent can make it visible
    // again later.
    if (giftTransaction.sourceAccount != null) {
      val sourceAccountInfoLabel = binding.sourceAccountInfoLabel
      val sourceAccount = giftTransaction.sourceAccount
      sourceAccountInfoLabel.setValue(AccountHelper.instance.getAccountTitle(sourceAccount, activity))
    } else {
      binding.sourceAccountInfoLabel.visibility = View.GONE
    }
    binding.confirmButton.text = InitMessages.getInstance().getString(StringTable.decode(19003))
    binding.confirmButton.setOnClickListener(
        ClickListenerWrapper(
            View.OnClickListener { _ ->
                  if (checkInsufficientBalance(giftTransaction)) {
                    postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance))
                    return@OnClickListener
                  }
                  showProgress(true)
                  val giftTransactionService = GiftTransactionService.getInstance()
                  giftTransactionService.submitGift(giftTransaction)
                }
        )
    )
  }
}
