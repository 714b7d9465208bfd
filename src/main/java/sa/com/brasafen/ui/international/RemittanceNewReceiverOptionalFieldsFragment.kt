/*
 * Collects the optional age and nationality for a new receiver, keeps them in the shared
 * RemittanceSession, and asks RemittanceService to create the receiver once a location request
 * finishes. Each yes/no radio shows or hides its field. The age comes from a number-picker dialog.
 * The nationality comes from a list page posted on EventBus, and the chosen item comes back as an
 * ItemSelectedEvent. The fragment is subscribed only between onStart and onStop, so service
 * responses reach it only while it is started. onPause writes the current choices into the session
 * and onResume reads them back, so the form survives leaving and returning.
 */
package sa.com.brasafen.ui.international

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle

import app.support.ColorIds
import app.support.ColorResolver
import app.support.CommonSelectorSearchChangedEvent
import app.support.CreateReceiverResponseEvent
import app.support.FallbackStringRes
import app.support.FontRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListPage
import app.support.GeoPoint
import app.support.RemittanceDirectionsFactory
import app.support.RemittanceInquiryResponseEvent
import app.support.RemittanceNewReceiverFragmentDirections
import app.support.RemittanceService
import app.support.RemittanceSession
import app.support.ItemSelectedEvent
import app.support.AnalyticsTracker
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.getHostActivity
import app.support.newFragmentHelper

import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceNewReceiverOptionalFieldsBinding

/**
 * Second step of adding a receiver: optional age and nationality, each behind a yes/no radio. It
 * submits through RemittanceService, and the results arrive as EventBus events handled below.
 */
class RemittanceNewReceiverOptionalFieldsFragment : StcBaseFragment(), View.OnClickListener {
    override fun getLayoutResId(): Int = LayoutIds.fragment_remittance_new_receiver_optional_fields
    /**
     * Bound in onCreateView to the view the base class inflates from getLayoutResId; every handler
     * below reads it.
     */
    private var binding: FragmentRemittanceNewReceiverOptionalFieldsBinding by newFragmentHelper()
    /**
     * Session singleton holding the receiver being built; it is assigned in onCreateView, before
     * onStart registers the event handlers that use it.
     */
    private lateinit var receiverManager: RemittanceSession
    /**
     * Last nationality picked from the list page, or restored from the session in onResume; it is
     * copied into the session only while the nationality Yes radio is checked.
     */
    private var selectedNationality: SelectItem? = null

    /**
     * Forwards the terms typed into the common selector to the service's receiver search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {
        RemittanceService.getInstance().searchReceivers(event.terms)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view already inflated by the base class instead of inflating a second copy,
        // so the binding and the returned root are the same tree.
        binding = FragmentRemittanceNewReceiverOptionalFieldsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        receiverManager = RemittanceSession.getInstance()
        setTitle(StringRes.receiver_optional_fields_title)
        binding.continueButton.setOnClickListener(this)
        setFormItemClickListener(binding.ageFormItem, this)
        setFormItemClickListener(binding.nationality, this)
        val typeface = ResourcesCompat.getFont(requireContext(), FontRes.radio_button_font)
        binding.birthYearYesButton.typeface = typeface
        binding.birthYearNoButton.typeface = typeface
        // Only the Yes button shows the age field; any other checked id, including -1 when the
        // group is cleared, hides it.
        binding.birthYearRadio.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.birthYearYesButton.id) {
                binding.ageFormItem.visibility = View.VISIBLE
            } else {
                binding.ageFormItem.visibility = View.GONE
            }
        }
        binding.nationalityYesButton.typeface = typeface
        binding.nationalityNoButton.typeface = typeface
        binding.nationalityRadio.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.nationalityYesButton.id) {
                binding.nationality.visibility = View.VISIBLE
            } else {
                binding.nationality.visibility = View.GONE
            }
        }
        return binding.root
    }

    /**
     * Handles three clickable views: the continue button validates and submits, the age field
     * opens a number picker, and the nationality field opens the selector list.
     */
    override fun onClick(v: View) {
        if (v == binding.continueButton) {
            hideKeyboard()
            // Age is checked before nationality, and the first missing required value shows an
            // error and returns. A new age may already be in the session when the nationality
            // check then fails.
            if (binding.birthYearYesButton.isChecked) {
                if (binding.ageFormItem.getText().isEmpty()) {
                    postErrorTypeAlerterEvent(getString(StringRes.age_required_error))
                    return
                } else {
                    receiverManager.setAge(Integer.valueOf(binding.ageFormItem.getText()))
                }
            } else {
                receiverManager.setAge(null)
            }

            if (binding.nationalityYesButton.isChecked) {
                if (binding.nationality.getText().isEmpty()) {
                    postErrorTypeAlerterEvent(getString(StringRes.nationality_required_error))
                    return
                } else {
                    // The text only shows that something was picked; the value stored is
                    // selectedNationality, set by onItemSelectedEvent or onResume.
                    receiverManager.setNationality(selectedNationality)
                }
            } else {
                receiverManager.setNationality(null)
            }

            // Blocks repeated taps from starting a second creation; the error branches of the
            // response handlers and onResume make it clickable again.
            binding.continueButton.isClickable = false
            // Creation waits for a low-accuracy location request to complete, then sends the
            // session's receiver; the result arrives as a CreateReceiverResponseEvent.
            getHostActivity().requestLocation(true, GeoPoint.Accuracy.ACCURACY_LOW) {
                RemittanceService.getInstance().createReceiver(receiverManager.receiver)
            }
        } else if (v === binding.ageFormItem.getEditText()) {
            hideKeyboard()
            val picker = NumberPicker(activity)
            // Ages run from 18 to 105 inclusive, and with wrapping off, scrolling past 105 stops
            // there instead of jumping back to 18.
            picker.minValue = 18
            picker.maxValue = 105
            picker.wrapSelectorWheel = false
            val container = FrameLayout(requireContext())
            container.addView(picker, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            val dialog = AlertDialog.Builder(requireContext())
                .setView(container)
                .setPositiveButton(StringRes.ok) { dialog1, which ->
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        val age = picker.value
                        receiverManager.setAge(age)
                        binding.ageFormItem.setTextAndNotify(age.toString())
                    }
                }
                .setNegativeButton(StringRes.cancel, null).show()
            // Dialog buttons exist only after show(), so the colours are applied once the dialog
            // is displayed.
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ColorResolver.getThemeColor(requireContext(), ColorIds.dialog_accent))
            negativeButton.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorIds.dialog_negative_background))
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setTextColor(ColorResolver.getThemeColor(requireContext(), ColorIds.dialog_positive_text))
            positiveButton.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorIds.dialog_accent))
        } else if (v === binding.nationality.getEditText()) {
            // Without init data there is no nationality list to show, so the user is sent back to
            // the remittance start destination instead.
            if (checkRemittanceInit()) return
            // Selector id 1 is matched again in onItemSelectedEvent
            EventBus.getDefault().post(ListPage(receiverManager.initData?.receiverNationalities, true, 1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(selectItemHolder: ItemSelectedEvent) {
        // Events from other selectors carry other positions and are ignored here.
        if (selectItemHolder.position == 1) {
            selectedNationality = selectItemHolder.item
            binding.nationality.setTextAndNotify(selectedNationality?.name)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the choices for onResume. An age is kept only when Yes is checked and the field
        // has text: Yes with "42" stores 42, while No stores null.
        receiverManager.setNationality(if (binding.nationalityYesButton.isChecked) selectedNationality else null)
        receiverManager.setAge(if (binding.birthYearYesButton.isChecked && !TextUtils.isEmpty(binding.ageFormItem.getText())) Integer.parseInt(binding.ageFormItem.getText()) else null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceCreateReceiverResponseEvent(event: CreateReceiverResponseEvent) {
        // Progress is hidden first. On success the receiver is passed to the next destination as
        // JSON and then tracked; otherwise the button is re-enabled and the returned message is
        // shown.
        showProgress(false)
        if (event.receiver != null) {
            getNavController().navigate(
                RemittanceNewReceiverFragmentDirections.createReceiverDirections(JsonUtils.toJson2(event.receiver))
            )

            AnalyticsTracker.getInstance().trackRemittanceReceiver(event.receiver)
        } else {
            binding.continueButton.isClickable = true
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInquiryResponseEvent(event: RemittanceInquiryResponseEvent) {
        showProgress(false)
        val transaction = event.data
        if (transaction != null) {
            // Only a validation result equal to this StringTable entry counts as accepted; any
            // other value shows the generic error.
            if (transaction.validationResult == StringTable.decode(49957)) {
                // An accepted inquiry moves on with the transaction JSON when the session is
                // already submitted; otherwise progress is shown again and the receiver is sent as
                // an update.
                if (receiverManager.isSubmitted) {
                    getNavController().navigate(RemittanceDirectionsFactory.createStringFlagArgs(
                        JsonUtils.toJson2(transaction),
                        true
                    ))
                } else {
                    showProgress(true)
                    RemittanceService.getInstance().updateReceiver(receiverManager.receiver)
                }
            } else {
                binding.continueButton.isClickable = true
                postErrorTypeAlerterEvent(getString(FallbackStringRes.generic_error))
            }
        } else {
            binding.continueButton.isClickable = true
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.continueButton.isClickable = true
        // Restores the values onPause saved, so returning from the nationality list or the dialog
        // keeps the form as it was.
        binding.ageFormItem.setTextAndNotify(receiverManager.ageText)
        if (receiverManager.nationality != null) {
            binding.nationality.setTextAndNotify(receiverManager.nationality!!.name)
            selectedNationality = receiverManager.nationality
        } else {
            binding.nationality.clearText()
        }

        // Radios are only switched to Yes here, which fires their listeners and reveals fields
        // that hold restored values; an empty age or null nationality leaves the current radio
        // state unchanged.
        if (!TextUtils.isEmpty(receiverManager.ageText)) {
            binding.birthYearYesButton.isChecked = true
        }

        if (receiverManager.nationality != null) {
            binding.nationalityYesButton.isChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started
        // period, matching the lifecycle check in the age dialog.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Returns true when the session has no init data, after popping back to the start destination
     * while keeping that destination on the stack.
     */
    private fun checkRemittanceInit(): Boolean {
        if (receiverManager.initData == null) {
            getNavController().popBackStack(ViewIds.remittance_start_destination, false)
            return true
        }
        return false
    }

    companion object
}
