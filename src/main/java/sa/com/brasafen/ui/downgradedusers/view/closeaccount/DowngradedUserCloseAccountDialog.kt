package sa.com.brasafen.ui.downgradedusers.view.closeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.newFragmentHelper
import app.support.setClickHandler
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.DowngradedUserCloseAccountDialogBinding

/**
 * Asks a downgraded user to confirm closing the account: the close button runs onConfirm, and
 * either button dismisses the sheet.
 */
class DowngradedUserCloseAccountDialog(private val onConfirm: () -> Unit) : StcBaseDialogFragment() {

    private var binding: DowngradedUserCloseAccountDialogBinding by newFragmentHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DowngradedUserCloseAccountDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setClickHandler {
            onConfirm()
            dismiss()
        }
        binding.keepButton.setClickHandler { dismiss() }
    }
}
