package sa.com.brasafen.ui.eidya.spinninggame.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.support.AppModeConstants
import app.support.CancelDialogFactory
import app.support.StcErrorMapper
import app.support.FragmentFactory
import app.support.collectViewFlow
import dagger.hilt.android.AndroidEntryPoint
import sa.com.brasafen.databinding.CancelGameBottomDialogBinding

/**
 * The sheet that asks to cancel a paid spinning game: cancel deletes the game (its id is in the
 * arguments) and leaves the game screen, keep closes the sheet.
 */
@AndroidEntryPoint
class SpinningGameCancelBottomSheetDialog : Hilt_SpinningGameCancelBottomSheetDialog() {

    companion object {
        fun showCancelDialog(
            fragmentManager: FragmentManager,
            savedBundle: Bundle
        ): SpinningGameCancelBottomSheetDialog = CancelDialogFactory().showCancelDialog(fragmentManager, savedBundle)
    }

    private val viewModel: SpinningGameCancelViewModel by viewModels()

    private var binding by FragmentFactory.newFragmentHelper<CancelGameBottomDialogBinding>(this)

    override fun getTheme() = AppModeConstants.bottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancelGameBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener { viewModel.cancelGame() }
        binding.keepButton.setOnClickListener { dismiss() }
        collectViewFlow {
            viewModel.isGameCanceled.collect { closeSlidingPanel() }
        }
        collectViewFlow {
            viewModel.errorState.collect { StcErrorMapper.toStcError(it).postErrorTypeAlerterEvent() }
        }
    }
}
