package sa.com.brasafen.ui.fragment.card.rewardtypebottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.AppModeConstants
import app.support.StcErrorMapper
import app.support.FragmentFactory
import app.support.UrlOpener
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.models.CashbackOption
import sa.com.brasafen.databinding.BottomSheetRewardTypeBinding

/**
 * The sheet that picks the card's reward type: the current type (from the arguments) is checked,
 * a tap on either card checks the other, and save sends the choice; a saved choice closes the sheet.
 */
@AndroidEntryPoint
class RewardTypeBottomSheetFragment : Hilt_RewardTypeBottomSheetFragment() {

    private val viewModel: RewardTypeViewModel by viewModels()

    private val args by navArgs<RewardTypeBottomSheetFragmentArgs>()

    private var binding by FragmentFactory.newFragmentHelper<BottomSheetRewardTypeBinding>(this)

    private var selectedOption = CashbackOption.Cash

    override fun getTheme() = AppModeConstants.bottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRewardTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rewardCardType = args.rewardCardType
        select(rewardCardType.cashbackOption)
        binding.crdCashback.setOnClickListener { select(CashbackOption.Cash) }
        binding.rdBtnCashback.setOnClickListener { select(CashbackOption.Cash) }
        binding.crdQitafPoints.setOnClickListener { select(CashbackOption.Points) }
        binding.rdBtnQitaf.setOnClickListener { select(CashbackOption.Points) }
        binding.btnSeeQitafProgram.setOnClickListener {
            UrlOpener.openUrl(requireContext(), rewardCardType.qitafProgramUrl.orEmpty())
        }
        binding.btnSaveChanges.setOnClickListener { viewModel.saveReward(selectedOption) }
        viewModel.loading.observe(viewLifecycleOwner) { showProgress(it == true) }
        viewModel.error.observe(viewLifecycleOwner) { StcErrorMapper.toStcError(it).postErrorTypeAlerterEvent() }
        viewModel.saveRewardLiveData.observe(viewLifecycleOwner) { dismiss() }
    }

    private fun select(option: CashbackOption) {
        selectedOption = option
        binding.rdBtnCashback.isChecked = option == CashbackOption.Cash
        binding.rdBtnQitaf.isChecked = option == CashbackOption.Points
    }
}
