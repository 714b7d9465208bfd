/*
 * Collects the receiver's date of birth for a remittance, writes it into the transaction parsed
 * from the navigation argument, and submits the transaction through
 * RemittanceService.createTransaction. The continue button stays enabled only while the date field
 * reports it is filled out, and its clicks reach onClick through ClickListenerWrapper. The answer
 * arrives as a CodeErrorEvent on the EventBus while the fragment is started. Depending on the
 * event, it either navigates on with the transaction and a StreamFlags object, both serialized to
 * JSON, or posts an error alert.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.CodeErrorEvent
import app.support.FallbackStringRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NavigationHelper
import app.support.RemittanceService
import app.support.RemittanceSendMoneyDirections
import app.support.StreamFlags
import app.support.StringRes
import app.support.StringTable
import io.swagger.client.model.RemittanceTransaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceReceiverDateOfBirthBinding

class RemittanceReceiverDateOfBirthFragment : StcBaseFragment(), View.OnClickListener {

  private var _binding: FragmentRemittanceReceiverDateOfBirthBinding? = null
  /**
   * A non-null accessor over _binding that is valid only between onCreateView and onDestroyView;
   * reading it outside that window throws.
   */
  private val binding: FragmentRemittanceReceiverDateOfBirthBinding
    get() = _binding!!

  /**
   * Set in onViewCreated and receives the split date parts; it is also sent on in the code 4000
   * branch of the response handler.
   */
  private var transaction: RemittanceTransaction? = null

  val args: RemittanceReceiverDateOfBirthFragmentArgs by navArgs()

  override fun getLayoutResId(): Int {
    return LayoutIds.fragmentRemittanceReceiverDateOfBirth
  }

  override fun onClick(view: View?) {
    if (view == binding.continueButton) {
      continueButtonClicked()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentRemittanceReceiverDateOfBirthBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    setTitle(StringRes.dateOfBirthTitle)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment does not hold on to the destroyed view hierarchy.
    _binding = null
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRemittanceValidateResponseEvent(event: CodeErrorEvent) {
    showProgress(false)
    showProgress(false)
    // A successful event is ignored; navigation happens only in the branches below.
    if (event.isSuccess) {
      return
    }

    // A transaction carried in the event is checked before the error code is looked at.
    val transaction = event.transaction
    if (transaction != null) {
      // Only a validation result equal to this decoded table string moves on; any other result
      // shows the generic validation error.
      if (transaction.validationResult == StringTable.decode(31407)) {
        val streamFlags = StreamFlags().apply {
          isFlushed = true
          isFinished = true
        }
        val direction = RemittanceSendMoneyDirections.createPairRequest(JsonUtils.toJson2(transaction), JsonUtils.toJson2(streamFlags))
        navController.navigate(direction)
      } else {
        postErrorTypeAlerterEvent(getString(FallbackStringRes.validationError))
      }
    } else if (event.code == 4000) {
      val streamFlags = StreamFlags().apply {
        isFlushed = true
        isFinished = true
      }

      NavigationHelper.navigate(this, RemittanceSendMoneyDirections.createFourFieldRequest(JsonUtils.toJson2(this.transaction), JsonUtils.toJson2(streamFlags), this.transaction?.receiver?.id ?: StringTable.decode(31409), args.purposeTransferId))
    } else {
      postErrorTypeAlerterEvent(event.message)
    }
  }

  override fun onStart() {
    super.onStart()
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val json = args.transaction
    transaction = JsonUtils.fromJson(json, RemittanceTransaction::class.java)
    val binding = binding
    binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
    // Checked again on each text change so the button follows the field's state.
    binding.dateOfBirth.textListener = {
      shouldEnableContinueButton()
    }
  }

  private fun continueButtonClicked() {
    if (binding.dateOfBirth.getDateOfBirth().isEmpty()) {
      postErrorTypeAlerterEvent(getString(StringRes.dateOfBirthRequired))
      return
    }

    // The parts are read as day, month and year in that order. For example, parts 05, 11 and 1990
    // store day 05, month 11 and year 1990, while a third part of 90, or fewer than three parts,
    // stops with the invalid year alert.
    val strings = binding.dateOfBirth.getDateOfBirth().split(StringTable.decode(31402))

    if (strings.getOrNull(2)?.length != 4) {
      postErrorTypeAlerterEvent(getString(StringRes.invalidBirthYear))
      return
    }

    if (strings.size > 2) {
      transaction?.receiver?.day = strings[0]
      transaction?.receiver?.month = strings[1]
      transaction?.receiver?.year = strings[2]
    }
    // If the transaction or its receiver is null, the date is not stored but createTransaction is
    // still called; the handler above clears the progress shown next.
    RemittanceService.getInstance().createTransaction(transaction)
    showProgress(true)
  }

  private fun shouldEnableContinueButton() {
    // isFilledOut decides the button state on its own, without the checks made in
    // continueButtonClicked.
    binding.continueButton.isEnabled = binding.dateOfBirth.isFilledOut()
  }
}
