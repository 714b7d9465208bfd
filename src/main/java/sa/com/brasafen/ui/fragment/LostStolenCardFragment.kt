/*
 * Lets the user report a card as lost or stolen. Two mutually exclusive checkboxes enable the
 * report button, and a confirmation bottom sheet then asks before
 * BrasafenCardService.terminateCard is called with the account id from the navigation arguments
 * and a reason taken from StringTable. The result comes back later as a TerminateCardResponse on
 * EventBus, which the fragment receives only between onStart and onStop. On success it navigates
 * to a destination built from the JSON result, and on failure it shows an error alert. Progress is
 * shown when the request is sent and hidden when the response is handled.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.DirectionsFactory
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.TerminateCardResponse
import app.support.ViewIds
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.BrasafenCardTerminateRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentLostStolenCardBinding

class LostStolenCardFragment : StcBaseDialogFragment() {

    /**
     * navArgs reads the arguments lazily, and they are first read in onCreateView.
     */
    private val args by navArgs<LostStolenCardFragmentArgs>()

    private val bindingDelegate = FragmentFactory.newFragmentHelper<FragmentLostStolenCardBinding>(this)

    private val binding: FragmentLostStolenCardBinding get() = bindingDelegate.getValue(this, ::binding)

    override fun isFullscreen() = false

    /**
     * Stays 0 until onCreateView copies it from args.
     */
    private var accountId = 0

    /**
     * Only checking a box has an effect, and it clears the other box. Unchecking does nothing, so
     * once either box has been checked the report button stays enabled.
     */
    private val stolenCheckListener = android.widget.CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            binding.lostCheckBox.isChecked = false
            enableButton()
        }
    }

    /**
     * Works the same way as stolenCheckListener, but for the lost box.
     */
    private val lostCheckListener = android.widget.CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            binding.stolenCheckBox.isChecked = false
            enableButton()
        }
    }

    private fun enableButton() {
        binding.reportButton.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here instead of by the base class, and the binding must be stored
        // before any of the binding reads below.
        FragmentLostStolenCardBinding.inflate(inflater, container, false)
            .also { bindingDelegate.setValue(this, ::binding, it) }

        accountId = args.accountId

        binding.lostStolenTitle.text = InitMessages.getInstance().getString(StringTable.get(24366))
        binding.lostStolenNote.text = InitMessages.getInstance().getString(StringTable.get(24367))

        // The button stays disabled until a box is checked, either directly or by clicking its
        // row.
        binding.reportButton.isEnabled = false

        binding.lostCheckBox.setOnCheckedChangeListener(lostCheckListener)

        binding.lostCard.setOnClickListener(ClickListenerWrapper {
            // Changing isChecked from false to true fires lostCheckListener, which also clears the
            // stolen box; calling enableButton here covers the case where the box was already
            // checked.
            binding.lostCheckBox.isChecked = true
            enableButton()
        })

        binding.stolenCheckBox.setOnCheckedChangeListener(stolenCheckListener)

        binding.stolenCard.setOnClickListener(ClickListenerWrapper {
            binding.stolenCheckBox.isChecked = true
            enableButton()
        })

        // Cancel closes the dialog by popping it off the back stack, and nothing is sent.
        binding.cancelButton.setTextColor(ColorResolver.getThemeColor(requireContext(), ColorIds.colorPrimary))
        binding.cancelButton.setOnClickListener(ClickListenerWrapper {
            navController.popBackStack()
        })

        binding.reportButton.setOnClickListener(ClickListenerWrapper {
            // Each box is tested here; if neither box is checked, nothing is reported.
            if (binding.lostCheckBox.isChecked) {
                // The service call runs only after the user confirms in the sheet; the lost branch
                // and the stolen branch each send their own reason from StringTable.
                showWarning(InitMessages.getInstance().getString(StringTable.get(24352))) {
                    showProgress(true)
                    BrasafenCardService.getInstance().terminateCard(
                        accountId, BrasafenCardTerminateRequest().reason(StringTable.get(24355))
                    )
                }
            } else if (binding.stolenCheckBox.isChecked) {
                showWarning(InitMessages.getInstance().getString(StringTable.get(24353))) {
                    showProgress(true)
                    BrasafenCardService.getInstance().terminateCard(
                        accountId,
                        BrasafenCardTerminateRequest().reason(StringTable.get(24357))
                    )
                }
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTerminateResult(event: TerminateCardResponse) {
        // Runs on the main thread and hides the progress that was shown before terminateCard. A
        // non-null errorMessage takes priority even when a result is also present.
        showProgress(false)
        if (event.errorMessage != null) {
            postErrorTypeAlerterEvent(event.errorMessage)
        } else {
            // The result is serialised to JSON, and DirectionsFactory builds the next destination
            // from that string.
            val direction = DirectionsFactory.create(JsonUtils.toJson(event.result))
            navController.navigate(direction)
        }
    }

    private fun showWarning(
        confirmationMessage: String,
        onClickListener: View.OnClickListener
    ) {
        // Builds a new sheet from LayoutIds.confirmationSheet each time it is called, and its
        // cancel button only dismisses it.
        val sheetDialog = BottomSheetDialog(requireContext())

        val sheetView = LayoutInflater.from(requireContext())
            .inflate(LayoutIds.confirmationSheet, null)

        val messageLabel = sheetView.findViewById<TextView>(ViewIds.messageText)
        messageLabel.text = confirmationMessage

        val cancelButton = sheetView.findViewById<TextView>(ViewIds.cancelText)
        cancelButton.setTextColor(ColorResolver.getThemeColor(requireContext(), ColorIds.colorPrimary))
        cancelButton.setOnClickListener {
            sheetDialog.dismiss()
        }

        val confirmButton = sheetView.findViewById<TextView>(ViewIds.confirmButton)
        confirmButton.setTextColor(ColorResolver.getThemeColor(requireContext(), ColorIds.colorTextOnPrimary))
        confirmButton.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorIds.colorConfirmBackground))
        // Confirm dismisses the sheet first and then runs the caller's action with the clicked
        // view.
        confirmButton.setOnClickListener(ClickListenerWrapper {
            sheetDialog.dismiss()
            onClickListener.onClick(it)
        })

        sheetDialog.setContentView(sheetView)

        // Once the sheet is shown, the material bottom-sheet container is made transparent, so
        // only the inflated layout's own background is visible.
        sheetDialog.setOnShowListener {
            val parentLayout = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }

        sheetDialog.show()
    }
}
