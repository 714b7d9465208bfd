/*
 * Shows a bottom sheet for an IVR call step that the user cannot cancel, with the sheet driven by
 * IvrViewModel. The newInstance factory puts IvrSheetArgs into the fragment arguments. Once the
 * view exists, initSheetEvent reads them back and passes them to the view model, together with a
 * communication channel backed by a view model scoped to the parent fragment. Each IvrUiState
 * emitted after that redraws the icon, texts, timer and request-another-call button, and a dismiss
 * event in the state closes the sheet. onPause stops the view model's ticking, and onResume
 * restarts it and asks for a fresh status check.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.support.ColorIds
import app.support.AppModeConstants
import app.support.FragmentFactory
import app.support.collectViewFlow
import app.support.setClickHandler

import app.support.aHf

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import sa.com.brasafen.databinding.DialogGenericIvrLayoutBinding
import sa.com.brasafen.ui.view.ivrcalldialog.setTextViewDrawableColor
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrUiEvents
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrUiState
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrCommViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrSheetCommunicationChannel

@AndroidEntryPoint
class IVRCallBottomSheet : Hilt_IVRCallBottomSheet() {


    companion object {
        /**
         * Put the args in the arguments Bundle rather than in a field, because the framework
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(
            args: IvrSheetArgs,
        ): IVRCallBottomSheet {
            val fragment = IVRCallBottomSheet()
            val bundle = Bundle().apply {
                putParcelable(aHf.a(73580), args)
            }
            fragment.arguments = bundle
            return fragment

        }
    }


    /**
     * This view model is scoped to the sheet itself, unlike the communication view model below,
     * which outlives the sheet as long as the parent fragment does.
     */
    private val viewModel: IvrViewModel by viewModels()

    // Shared with the parent fragment to report the sheet's outcome
    private val ivrSheetCommViewModel: IvrCommViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })


    /**
     * This is a plain as-cast, so the first access throws ClassCastException if the comm view
     * model does not implement IvrSheetCommunicationChannel.
     */
    private val ivrSheetCommunicationChannel: IvrSheetCommunicationChannel
        get() = ivrSheetCommViewModel as IvrSheetCommunicationChannel


    private var binding by FragmentFactory.newFragmentHelper<DialogGenericIvrLayoutBinding>(
        this
    )

    override fun getTheme() = AppModeConstants.bottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer close the sheet, so it is closed through the
        // view model's dismiss event instead.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet container is looked up once the dialog is showing, and the expanded state
            // is forced there. If the container is not found, the default behavior stays.
            setOnShowListener {
                // Open fully expanded and never stop at the collapsed state
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGenericIvrLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops timer ticks while the sheet is not in the foreground; onResume undoes this.
        viewModel.onEvent(IvrUiEvents.PreventTick(true))

    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(IvrUiEvents.PreventTick(false))
        // Asks for the status again after resuming, since the state may have moved on while the
        // sheet was paused.
        viewModel.onEvent(IvrUiEvents.CheckIvrStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args and channel go to the view model before the state collection starts.
        initSheetEvent()
        collectViewFlow {
            viewModel.uiState.collect {
                ivrActivationUiStatus(it)

            }

        }
        bindButtonsActions()
    }

    private fun bindButtonsActions() {
        binding.requestAnotherCall.setClickHandler {
            viewModel.onEvent(IvrUiEvents.OnRequestAnotherCallClicked)
        }
        binding.tvDismiss.setClickHandler {
            viewModel.onEvent(IvrUiEvents.OnDismissClicked)

        }
    }

    private fun enableRequestAnotherCallButton(isEnable: Boolean) {
        binding.requestAnotherCall.isEnabled = isEnable
        binding.requestAnotherCall.setTextViewDrawableColor(
            if (isEnable) ColorIds.enabledActionColor
            else ColorIds.disabledActionColor
        )

        binding.requestAnotherCall.setTextColor(
            requireContext().getColor(
                if (isEnable) ColorIds.enabledActionColor
                else ColorIds.disabledActionColor
            )
        )
    }

    private fun initSheetEvent() {
        val ivrSheetArg = arguments?.let {
            // Android 13 and later use the typed getParcelable overload. Older versions use the
            // untyped one with a safe cast, so a value of the wrong type becomes null. When the
            // value is null, no InitIvrSheet event is sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    aHf.a(27692),
                    IvrSheetArgs::class.java
                )
            } else {
                it.getParcelable<Parcelable>(aHf.a(27692)) as? IvrSheetArgs
            }
        }

        if (ivrSheetArg != null) {
            viewModel.onEvent(
                IvrUiEvents.InitIvrSheet(
                    communicationChannel = ivrSheetCommunicationChannel,
                    ivrSheetArgs = ivrSheetArg
                )
            )

        }


    }


    /**
     * Sets every field from the state on each emission, so the view always matches the latest
     * state and not any earlier one.
     */
    private fun ivrActivationUiStatus(state: IvrUiState) {
        binding.remainingTimer.text = state.remainingTime
        binding.apply {
            ivBottomSheetIcon.setImageResource(state.ivrUiConfig.bottomSheetIconRes)
            tvBottomSheetTitle.text = getString(state.ivrUiConfig.bottomSheetTitle)
            tvBottomSheetDesc.text = getString(state.ivrUiConfig.bottomSheetDesc)
            titleRemainingTimer.text = getString(state.ivrUiConfig.bottomSheetTimerTitle)
            requestAnotherCall.text = getString(state.ivrUiConfig.bottomSheetRequestAnotherCallTitle)
            tvDismiss.text = getString(state.ivrUiConfig.bottomSheetDismissTitle)
            topSheetBar.isVisible = state.ivrUiConfig.isTopSheetBarVisible

        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the button is hidden.
        binding.requestAnotherCall.visibility =
            if (state.isRequestAnotherCallVisible) View.VISIBLE else View.INVISIBLE
        enableRequestAnotherCallButton(state.isRequestAnotherCallEnabled)

        // dismissEvent is null in states that do not ask for the sheet to close, and in those
        // states nothing happens here.
        state.dismissEvent?.consumeIfAvailable {
            dismiss()
        }

    }


}
