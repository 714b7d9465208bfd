/*
 * Confirms that a remittance receiver was added and lets the user either go back to the recipient
 * list or continue with that receiver. The receiver comes in as a JSON navigation argument and is
 * parsed in onCreateView. The done button calls RemittanceService.createReceiver and shows
 * progress, but only when PermissionRequester reports granted. The answer arrives later as a
 * RemittanceInquiryResponseEvent on the EventBus, which reaches this fragment only while it is
 * registered between onStart and onStop, and leads either to navigation or to an error alert.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.RemittanceDirectionsFactory
import app.support.RemittanceInquiryResponseEvent
import app.support.PermissionRequester
import app.support.RemittanceService
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import io.swagger.client.model.RemittanceReceiver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceReceiverCreateSuccessBinding

class RemittanceReceiverCreateSuccessFragment : StcBaseFragment() {
  private var binding by FragmentFactory.newFragmentHelper<FragmentRemittanceReceiverCreateSuccessBinding>(this)

  private val args: RemittanceReceiverCreateSuccessFragmentArgs by navArgs()

  override fun getLayoutResId(): Int {
    return LayoutIds.fragmentRemittanceReceiverCreateSuccess
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The view returned by the base class onCreateView is bound here instead of being inflated
    // again.
    binding = FragmentRemittanceReceiverCreateSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    hideToolbar()
    val json = args.remittanceReceiver
    val receiver = JsonUtils.fromJson(json, RemittanceReceiver::class.java)

    binding.recipientListButton.setOnClickListener(ClickListenerWrapper {
      navController.popBackStack(ViewIds.remittanceRecipientList, false)
    })

    binding.successDescription.text = InitMessages.getInstance().getString(StringTable.decode(3112))
    binding.doneButton.text = getString(StringRes.doneButtonReceiverName, receiver.fullName)
    // When the callback reports not granted, nothing happens and no progress is shown.
    binding.doneButton.setOnClickListener(ClickListenerWrapper {
      val context = requireContext()
      PermissionRequester.checkAndRequest(context) { granted ->
        if (granted) {
          showProgress(true)
          RemittanceService.getInstance().createReceiver(receiver)
        }
      }
    })
    return binding.root
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRemittanceInquiryResponseEvent(event: RemittanceInquiryResponseEvent) {
    // Progress is cleared on both outcomes, which stops the indicator started by the done button.
    showProgress(false)
    if (event.data != null) {
      // The response data is turned back into JSON because the next destination takes it as a
      // string argument.
      val direction = RemittanceDirectionsFactory.createStringFlagArgs(JsonUtils.toJson2(event.data), false)
      navController.navigate(direction)
    } else {
      postErrorTypeAlerterEvent(event.error)
    }
  }

  override fun onStart() {
    super.onStart()
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    // Unregistering before super.onStop means a response posted while the fragment is stopped is
    // not handled by this fragment.
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setNavigationButtonClickListener {
      navController.popBackStack(ViewIds.remittanceRecipientList, false)
    }
    // Runs each time the view is created, so a returning user never sees a leftover progress
    // indicator.
    showProgress(false)
  }
}
