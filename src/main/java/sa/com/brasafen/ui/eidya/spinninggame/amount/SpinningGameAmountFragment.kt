/*
 * Lets the user set amounts for the slots of a spinning game, starting from an order state that
 * arrives as JSON in the navigation argument and is sent on, updated, as JSON to the summary
 * screen. The view model holds the balance, contact count, chip list and slots. The fragment
 * forwards keypad digits, deletes and chip taps to it, and collects its amountList flow through a
 * ChipListCollector. Each submitted chip list refreshes the adapter, the Compose content, the
 * continue button and the shown total, then scrolls the chip row to the selected chip. On
 * continue, empty slots can lead to a bottom sheet; otherwise the screen goes straight to the
 * summary.
 */
package sa.com.brasafen.ui.eidya.spinninggame.amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccounts
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSpinningGameAmountBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import app.support.AccountHelper
import app.support.AmountChipsAdapter
import app.support.AmountFormatter
import app.support.ChipListCollector
import app.support.ClickListenerWrapper
import app.support.GsonHelper
import app.support.KeypadListener
import app.support.OrderSummaryState
import app.support.SnapSmoothScroller
import app.support.SpinningAmountItem
import app.support.SpinningGameAmountContent
import app.support.SpinningGameAmountFragmentDirections
import app.support.collectViewFlow
import app.support.getHostActivity
import app.support.newFragmentHelper

class SpinningGameAmountFragment : StcBaseFragment(), KeypadListener {
    private var binding by newFragmentHelper<FragmentSpinningGameAmountBinding>()
    private lateinit var adapter: AmountChipsAdapter

    /**
     * Shared by the recycler and by getSnapPosition, so the current snapped chip can be compared
     * with the selected one.
     */
    private val snapHelper = LinearSnapHelper()

    val viewModel by viewModels<SpinningGameAmountViewModel>()

    private val args by navArgs<SpinningGameAmountFragmentArgs>()

    /**
     * Parsed in onCreate before any view work, because initBalanceAndContactSize reads its contact
     * list and navigateToSummary writes slots back into it before serializing.
     */
    private lateinit var createSpinningModel: OrderSummaryState


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createSpinningModel = GsonHelper.fromJson(args.data, OrderSummaryState::class.java) as OrderSummaryState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.spinning_game_amount_title))
        showNavigationIcon(true, NavIcon.BACK)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The continue button starts disabled; only validateState, run on each submitted chip
        // list, can enable it.
        changeButtonState(false)
        initBalanceAndContactSize()
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpinningGameAmountBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    private fun initBalanceAndContactSize() {
        // The flag lives in the view model, so the guarded block runs only while it is still set.
        // Recreated views then keep the stored balance and contact size instead of loading them
        // again.
        if (viewModel.loadDataFirstTime) {
            getHostActivity().getCustomerAccounts(false)
                .observe(viewLifecycleOwner) { customerAccounts: CustomerAccounts ->
                    val accounts = customerAccounts.accounts
                    val preferredAccount: CustomerAccount? =
                        AccountHelper.findPreferredAccount(accounts)
                    // With no preferred account, the balance stays at whatever the view model
                    // already holds.
                    preferredAccount?.let {
                        val balance =
                            AccountHelper.getBalance2(preferredAccount).toDouble()
                        viewModel.setCurrentBalance(balance)
                        setTextCurrentBalance(balance)
                    }
                }
            // The slot count comes from the number of contacts in the order state passed in.
            viewModel.setContactSize(createSpinningModel.listOfContacts.size)
            viewModel.setLoadDataFirstTime()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_spinning_game_amount
    }

    override fun onDigitClicked(digit: Int) {
        viewModel.onDigitClicked(digit)
    }

    override fun onDecimalClicked() {
    }

    override fun onDeleteClicked() {
        viewModel.onDeleteClicked()
    }

    override fun onBiometricsClicked() {
    }


    private fun initViews() {
        binding.totalEidiyaTextView.text = getString(R.string.eidya_by_amount_total_eidiya)
        settingRecyclerAdapter()
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            onContinueClicked()
        })
        binding.loginKeyboardView.keypadListener = this
        observeUiFlow()
        // Called with no argument, so it shows the balance already in the view model before the
        // accounts observer delivers a new one.
        setTextCurrentBalance()
    }

    private fun navigateToSummary() {
        // Copies the view model's slots into the order state so the summary screen receives them
        // in the JSON argument.
        createSpinningModel.listOfSlotDto = viewModel.getSlotDtoList().toMutableList()
        navController.navigate(
            SpinningGameAmountFragmentDirections.actionSummaryAmountFragmentToSpinningGameSummaryFragment(
                GsonHelper.toJson(
                    createSpinningModel
                )
            )
        )
    }

    private fun observeUiFlow() {
        collectViewFlow {
            launch {
                // The collector is built with this fragment; the chip list it receives is handed
                // back to the fragment to be shown.
                viewModel.amountList.collect(ChipListCollector(this@SpinningGameAmountFragment))
            }
        }
    }

    private fun onContinueClicked() {
        val emptySlots = viewModel.getSlotDtoList().filter { it.amount == 0.0 }
        val emptySlotsSize = emptySlots.size
        val totalAmount = viewModel.getTotalAmount()
        // The dialog is shown only if there are empty slots and the balance still covers the
        // current total plus one unit per empty slot. For example, with 3 empty slots, a total of
        // 50 and a balance of 60, 53 <= 60 and the dialog appears; with a balance of 52 the screen
        // navigates directly.
        if (emptySlotsSize > 0 && emptySlotsSize + totalAmount <= viewModel.clientBalance) {
            showAmountBottomSheetDialog(totalAmount.toDouble(), emptySlotsSize)
        } else {
            navigateToSummary()
        }
    }

    private fun setTextCurrentBalance(balance: Double = viewModel.clientBalance) {
        binding.textCurrentBalance.text = getString(
            R.string.total_amount_string_value,
            AmountFormatter.format(balance, getString(R.string.sar_assets_title))
        )
    }

    private fun settingRecyclerAdapter() {
        adapter = AmountChipsAdapter { chip -> viewModel.chipOnClick(chip) }
        snapHelper.attachToRecyclerView(binding.recyclerChip)
        binding.recyclerChip.adapter = adapter
    }

    private fun showAmountBottomSheetDialog(totalAmount: Double, emptySlotsSize: Int) {
        val dialog = BottomSheetDialog.create(requireContext())
        dialog.spinningGameAmountAction(
            totalAmount, emptySlotsSize,
            option1Action = { navigateToSummary() }, option2Action = {
                viewModel.fillEmptySlots()
            })
        dialog.showTransparent(activity)
        dialog.show()
    }


    private fun showTotalAmount() {
        binding.distributionInfoStateTextView.text =
            AmountFormatter.format(viewModel.getTotalAmount(), getString(R.string.sar_assets_title))
    }

    private fun smoothSnapToPosition(
        recyclerView: RecyclerView,
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_ANY
    ) {
        val smoothScroller = SnapSmoothScroller(
            snapMode, 350f, recyclerView,
            recyclerView.context
        )
        smoothScroller.targetPosition = position
        // Without a layout manager the scroll is skipped silently.
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * The background drawable and the enabled flag are always switched together, so the look
     * matches the clickability.
     */
    private fun changeButtonState(state: Boolean) {
        if (state) {
            binding.continueButton.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.cheque_gradient
            )
        } else {
            binding.continueButton.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.button_disable_radius)
        }
        binding.continueButton.isEnabled = state
    }

    fun submitChipList(list: List<SpinningAmountItem>) {
        adapter.submitList(list)

        // The Compose content is set again on every submitted list, with this fragment passed to
        // it.
        binding.composeView.setContent { SpinningGameAmountContent(this).renderContent() }
        validateState(list)
        showTotalAmount()
        val itemWithSelection = list.firstOrNull {
            it.isSelected
        }

        if (itemWithSelection != null) {
            // The snap position is read before the 50 ms delay. After the delay, the selected
            // item's itemId is compared with it as an adapter position, and the row scrolls only
            // if they differ.
            val snapPosition = getSnapPosition(snapHelper, binding.recyclerChip)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(50)
                if (itemWithSelection.itemId != snapPosition) {
                    smoothSnapToPosition(
                        binding.recyclerChip,
                        itemWithSelection.itemId
                    )
                }
            }
        }
    }

    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // RecyclerView.NO_POSITION (-1) never equals a valid itemId, so with no layout manager or
        // no snap view a scroll is always attempted.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    private fun validateState(list: List<SpinningAmountItem>) {
        val hasKeypad =
            list.firstOrNull { it.amountType == SpinningAmountType.Text && it.isFirstTime } == null
        // Amounts are only parsed once no text item is still in its first-time state
        val notZero = hasKeypad &&
            list.any { it.amountType == SpinningAmountType.Text && it.amountText.toDouble() > 0.0 }
        changeButtonState(notZero)
    }


}
