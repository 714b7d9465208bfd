/*
 * Shows one remittance receiver, parsed from a JSON navigation argument, then refreshes it from
 * RemittanceService and lets the user send money to it or delete it. Each request shows the
 * progress indicator. Results come back as EventBus events to the three main-thread subscribers,
 * which hide it again. These subscribers run only between onStart and onStop. One replaces the
 * receiver and redraws, one navigates onward, and one swaps the details for a success layout.
 * transitionRequested blocks repeated taps on the send button after a navigation has begun, and
 * onResume clears it.
 */
package sa.com.brasafen.ui.international

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.navArgs
import app.support.AnimRes
import app.support.ColorRes3
import app.support.ColorResolver
import app.support.Initials
import app.support.JsonUtils
import app.support.LabelValueView
import app.support.LayoutIds
import app.support.RemittanceDirectionsFactory
import app.support.PermissionRequester
import app.support.RemittanceInquiryResponseEvent
import app.support.RemittanceReceiverException
import app.support.RemittanceReceiverList
import app.support.RemittanceService
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.RemittanceReceiver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceReceiverDetailBinding

class RemittanceReceiverDetailFragment : StcBaseFragment(), View.OnClickListener {

    private val args: RemittanceReceiverDetailFragmentArgs by navArgs()
    private var binding: FragmentRemittanceReceiverDetailBinding by newFragmentHelper()
    /**
     * Set in onCreateView, before onResume calls updateUI, and replaced whenever a fetched
     * receiver arrives.
     */
    private lateinit var receiver: RemittanceReceiver
    /**
     * Rows added for receiver.values, kept so that updateUI can remove them before adding new
     * ones. Without this, two values redrawn twice would show four rows instead of two.
     */
    private val extraValueViews = mutableListOf<View>()


    override fun getLayoutResId() = LayoutIds.fragment_remittance_receiver_detail

    /**
     * Set once a pop or navigate call is made, so later taps on the send button do nothing until
     * the fragment resumes again.
     */
    private var transitionRequested: Boolean = false

    /**
     * Fills the fixed rows from receiver and rebuilds the rows built from receiver.values. Runs on
     * every resume and after each fetched receiver.
     */
    private fun updateUI() {
        binding.receiverRelationship.valueText = (receiver.relationship.name)
        // The age and nationality rows are hidden rather than left blank when the value is null.
        if (receiver.age != null) {
            binding.receiverDateOfBirth.visibility = View.VISIBLE
            binding.receiverDateOfBirth.valueText = (receiver.age.toString())
        } else {
            binding.receiverDateOfBirth.visibility = View.GONE
        }
        if (receiver.nationality != null) {
            binding.receiverNationality.visibility = View.VISIBLE

            binding.receiverNationality.valueText = (receiver.nationality.name)
        } else
            binding.receiverNationality.visibility = View.GONE
        binding.receiverCountry.valueText = (receiver.country.name)
        binding.receiverCurrency.valueText = (receiver.currency.name)
        binding.receiverDeliveryOption.valueText = (receiver.deliveryOption.name)
        extraValueViews.forEach { binding.receiverDetailsContainer.removeView(it) }
        extraValueViews.clear()
        // The loop is skipped when there are no values.
        if (!CollectionUtils.isEmpty(receiver.values))
            for (staticData in receiver.values) {
                val labelValueView = LabelValueView(requireContext())
                labelValueView.labelText = (staticData.name)
                labelValueView.valueText = (staticData.key)
                // 8 dp converted to pixels for this screen, for example 16 px at density 2.0, used
                // as padding on every side.
                val i = ThemeUtils.dpToPx(requireContext(), 8.0f)
                labelValueView.setPadding(i, i, i, i)
                binding.receiverDetailsContainer.addView(labelValueView)
                extraValueViews.add(labelValueView)
            }
    }


    override fun onClick(view: View) {
        if (view == binding.sendMoneyButton) {
            // Ignores taps after a transition has already been started.
            if (transitionRequested)
                return

            // After a successful delete this button reads done, and tapping it simply goes back.
            if (binding.successLayout.visibility == View.VISIBLE) {
                transitionRequested = true
                navController.popBackStack()
                return
            }
            // The receiver request is made only if permission is granted. The result arrives later
            // as an event, so the progress indicator stays until a subscriber hides it.
            PermissionRequester.checkAndRequest(requireContext()) { granted ->
                if (granted) {
                    showProgress(true)
                    RemittanceService.getInstance().createReceiver(receiver)
                }
            }
        } else if (view == binding.deleteButton) {
            // Bottom sheet asking the user to confirm the deletion. Cancel only closes it.
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(LayoutIds.delete_receiver_sheet)
            val buttonDismiss = dialog.findViewById<View>(ViewIds.cancel_button)
            buttonDismiss?.setOnClickListener {
                dialog.dismiss()
            }
            val buttonDelete = dialog.findViewById<View>(ViewIds.confirm_delete_button)
            // Confirming shows progress, calls fetchPayoutStatus with the receiver id and closes
            // the sheet at once, without waiting for the result.
            buttonDelete?.setOnClickListener {
                showProgress(true)
                RemittanceService.getInstance().fetchPayoutStatus(receiver.id)
                dialog.dismiss()
            }

            val window = dialog.window
            if (window != null) {
                // Material's container view that holds the sheet content.
                val view2 = window.findViewById<View>(R.id.design_bottom_sheet)

                // Clear the default sheet background so the layout's own background shows
                view2?.run {
                    setBackgroundTintMode(PorterDuff.Mode.CLEAR)
                    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
            dialog.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemittanceReceiverDetailBinding.bind(rootView)

        // The argument is a JSON string. The parsed receiver fills the screen until the fresh copy
        // from fetchReceiver arrives.
        receiver = JsonUtils.fromJson(args.receiver, RemittanceReceiver::class.java)

        setTitle(StringRes.receiver_details)

        RemittanceService.getInstance().fetchReceiver(receiver.id)
        showProgress(true)

        binding.sendMoneyButton.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)

        val name = receiver.fullName
        // The initials are classified to choose the avatar background color.
        val initials = Initials.initials(name)
        val type = Initials.classify(initials)

        binding.initialsText.text = initials
        binding.initialsText.setBackgroundColor(ColorResolver.getColor(requireContext(), type))
        binding.receiverName.text = receiver.fullName
        binding.statusText.text = receiver.statusText
        // Only the first part of the full name, split on the table string, goes into the button
        // label.
        val firstName = receiver.fullName.split(StringTable.get(59886)).firstOrNull()
        binding.sendMoneyButton.text = getString(StringRes.send_money_to, firstName)

        // The status is compared against two table strings. The first sets the warning color. The
        // second sets the error color and hides the send button.
        if (receiver.status == StringTable.get(59887))
            binding.statusText.setTextColor(ColorResolver.getColor(requireContext(), ColorRes3.status_warning))
        else if (receiver.status == StringTable.get(59888)) {
            binding.statusText.setTextColor(ColorResolver.getColor(requireContext(), ColorRes3.status_error))
            binding.sendMoneyButton.visibility = View.GONE
        }

        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceReceiverResponseEvent(receiverEvent: RemittanceReceiverException) {
        showProgress(false)
        if (receiverEvent.receiver != null) {
            receiver = receiverEvent.receiver
            updateUI()

        } else
            postErrorTypeAlerterEvent(receiverEvent.error)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInquiryResponseEvent(receiverEvent: RemittanceInquiryResponseEvent) {
        showProgress(false)
        if (receiverEvent.data != null) {
            // Set before navigating so that a second tap cannot start the same navigation again.
            transitionRequested = true
            navController.navigate(RemittanceDirectionsFactory.createStringFlagArgs(JsonUtils.toJson2(receiverEvent.data), false))
        } else
            postErrorTypeAlerterEvent(receiverEvent.error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceDeleteReceiverResponseEvent(receiverEvent: RemittanceReceiverList) {
        showProgress(false)
        // On error, the event is removed from the sticky store so that, if it was posted sticky,
        // it is not delivered again when the fragment re-registers.
        if (receiverEvent.error != null) {
            postErrorTypeAlerterEvent(receiverEvent.error)
            EventBus.getDefault().removeStickyEvent(receiverEvent)
        } else {
            // On success, the success layout animates in while the details and delete button
            // animate out. The send button turns into done, which onClick treats as a request to
            // go back.
            binding.successLayout.animation = AnimationUtils.loadAnimation(activity, AnimRes.enter)
            binding.successLayout.visibility = View.VISIBLE
            binding.scrollView.animation = AnimationUtils.loadAnimation(activity, AnimRes.exit)
            binding.scrollView.visibility = View.GONE
            binding.deleteButton.animation = AnimationUtils.loadAnimation(activity, AnimRes.exit)
            binding.deleteButton.visibility = View.GONE
            binding.sendMoneyButton.setText(StringRes.done)
            binding.sendMoneyButton.visibility = View.VISIBLE

        }

    }

    override fun onResume() {
        super.onResume()
        // Clears the guard so the send button works again after returning to this screen, then
        // redraws from the current receiver.
        transitionRequested = false
        updateUI()
    }

    override fun onStart() {
        super.onStart()
        // Registration pairs with unregister in onStop. Events posted while the fragment is
        // stopped are not delivered to it unless they are sticky.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
