/*
 * Bottom-sheet dialog that shows a title chosen by the dialogCase navigation argument. When the
 * user cancels it, the back stack is popped to ViewIds.cancelDestination.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ConfigCache
import app.support.StringTable
import app.support.ViewIds
import app.support.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.getStringConfig
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentWaitingForHostDialogBinding

class WaitingForHostToJoinDialogFragment : StcBaseDialogFragment() {
    private val args: WaitingForHostToJoinDialogFragmentArgs by navArgs()
    private var binding by autoCleared<FragmentWaitingForHostDialogBinding>()

    /**
     * The second argument false pops everything above cancelDestination but leaves that
     * destination itself on the stack.
     */
    override fun onCancel(dialog: DialogInterface) {
        navController.popBackStack(ViewIds.cancelDestination, false)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWaitingForHostDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog can be cancelled, which triggers onCancel, but the sheet cannot be dragged.
        // The cast assumes the base dialog is a BottomSheetDialog.
        isCancelable = true
        behaviour = (dialog as BottomSheetDialog).behavior
        behaviour?.isDraggable = false
        // dialogCase 0, and any value other than 1 or 2, uses the same title key. Cases 1 and 2
        // each use their own key.
        binding.dialogTitleText.text = when(args.dialogCase) {
            0 -> ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(43210))
            1 -> ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(43212))
            2 -> ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(43211))
            else -> ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(43210))
        }
    }
}
