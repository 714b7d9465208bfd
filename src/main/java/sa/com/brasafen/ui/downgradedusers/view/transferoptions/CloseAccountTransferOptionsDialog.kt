/*
 * Shows a bottom-sheet dialog that offers either a transfer to a contact or a local transfer. Taps
 * on the two layouts are sent to the view model as events. The dialog renders each state the view
 * model emits as a progress indicator, a one-shot error alert, and one-shot navigation to the
 * local-transfer or contact-transfer destination. The binding is created in onCreateView and must
 * exist before onViewCreated wires the clicks and starts collecting.
 */
package sa.com.brasafen.ui.downgradedusers.view.transferoptions

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.support.ContactTransferClickEvent
import app.support.FlaggedRefsState
import app.support.MoneyAmount
import app.support.DirectionFactory
import app.support.LocalTransferClickEvent
import app.support.ViewClickBinder
import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel
import app.support.collectViewFlow
import app.support.navigate
import app.support.newFragmentHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.CloseAccountTransferOptionsBottomDialogBinding

class CloseAccountTransferOptionsDialog :
    StcBaseDialogFragment() {

    private var binding: CloseAccountTransferOptionsBottomDialogBinding by newFragmentHelper()
    internal val viewModel: CloseAccountTransferOptionsViewModel by viewModels()

    private fun initViews() {
        ViewClickBinder.setClickHandler(binding.transferToContactLayout) {
            viewModel.onEvent(ContactTransferClickEvent)
        }
        ViewClickBinder.setClickHandler(binding.localTransferLayout) {
            viewModel.onEvent(LocalTransferClickEvent)
        }
    }

    private fun observeUiState() {
        collectViewFlow {
            launch {
                viewModel.uiState.collect(::renderUiState)
            }
        }
    }

    /**
     * The three slots are read in a fixed order. The error text prefers the string resource id and
     * falls back to the raw message or an empty string. The second slot must hold a
     * LocalTransferInfoModel and the third a MoneyAmount, or the casts throw.
     */
    internal fun renderUiState(state: FlaggedRefsState) {

        showProgress(state.visible)

        state.first?.consumeIfAvailable {
            postErrorTypeAlerterEvent(it.messageResId?.let(::getString) ?: it.message.orEmpty())
        }

        state.second?.consumeIfAvailable {
            navigate(DirectionFactory.createLocalTransferDirection(it as LocalTransferInfoModel))
        }

        state.third?.consumeIfAvailable {
            it as MoneyAmount
            navigate(
                DirectionFactory.createTransferToContactDirection(
                    it.getAmount().toString(),
                    it.getCurrency()
                )
            )
        }

    }

    // Clears the default sheet background so the layout's own background shows
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The cast relies on the dialog created in onCreateDialog; if the sheet view cannot be
        // found, the default background is left in place.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val sheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        sheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class must create a BottomSheetDialog, or this cast throws; the background
        // change runs when the dialog is shown, once its views exist.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is not attached here because the fragment adds the returned root to the
        // container itself.
        binding = CloseAccountTransferOptionsBottomDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeUiState()
    }

}
