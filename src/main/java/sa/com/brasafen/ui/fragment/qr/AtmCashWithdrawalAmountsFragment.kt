/*
 * Lets the user pick a cash amount for an ATM QR withdrawal, starting from an ATMQR that arrives
 * as JSON in the navigation arguments. Each server call goes through
 * QrService.submitAtmQrWithRetry with an integer tag (2, 3 or 4), and
 * onTransactionQrAtmInquiryEvent branches on the returned QrCodeResult.index, acting on 3 and 2.
 * loadUI switches between an insufficient-balance view and a two-column grid of amounts whose last
 * item holds the user's own amount. EventBus events reach this fragment only between onStart and
 * onStop, on the main thread. The continue button navigates on with the updated ATMQR serialized
 * back to JSON.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.support.AccountSummary
import app.support.AmountEnteredEvent
import app.support.AmountSelectionAdapter
import app.support.AtmAccountObserver
import app.support.ColorIds
import app.support.AtmCashWithdrawalAmountsDirections
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.QrService
import app.support.QrCodeResult
import app.support.RangeValue
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.newFragmentHelper
import io.swagger.client.model.ATMQR
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAtmCashWithdrawalAmountsBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class AtmCashWithdrawalAmountsFragment : StcBaseFragment() {
    /**
     * Custom amount from the last grid item; 0.0 means nothing entered yet, and the continue
     * checks reject it.
     */
    private var enteredAmount: Double = 0.0
    /**
     * Chooses which view loadUI builds; it is set from the arguments and later by server results.
     */
    private var isBalanceEnough: Boolean = false
    var binding: FragmentAtmCashWithdrawalAmountsBinding by newFragmentHelper(this)
        private set
    override fun getLayoutResId(): Int = LayoutIds.fragmentAtmCashWithdrawalAmounts
    /**
     * Index of the chosen grid item, or -1 when nothing is chosen; it is kept across loadUI
     * rebuilds.
     */
    private var selectedIndex: Int = -1
    /**
     * Created once and reused, so it keeps pointing at the same availableAmounts list.
     */
    private var adapter: AmountSelectionAdapter? = null
    /**
     * Mutated in place rather than replaced, so the adapter sees each rebuild after
     * notifyDataSetChanged.
     */
    private val availableAmounts = mutableListOf<SelectItem>()

    /**
     * Replaced by every non-null server response and by the insufficient-balance button, so later
     * steps always read the latest copy.
     */
    private lateinit var atmqr: ATMQR

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // Ties the request to the first account of the incoming summary, then submits with tag 2;
        // a tag-2 result marks the balance as enough and rebuilds the UI.
        atmqr.challengeAccountId(event.getFirstAccount().id)
            .amount(StringTable.decode(29667))

        showProgress(true)
        QrService.getInstance().submitAtmQrWithRetry(atmqr, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAtmCashWithdrawalAmountsBinding.bind(view)
        val args = AtmCashWithdrawalAmountsFragmentArgs.fromBundle(requireArguments())
        atmqr = JsonUtils.fromJson(args.atmQR, ATMQR::class.java)
        isBalanceEnough = args.balanceEnough
        enteredAmount = 0.0
        binding.formattedAmountView.setTextColor(ColorIds.formattedAmountColor)
        loadUI()
        binding.minNoteText.text = InitMessages.getInstance().getString(StringTable.decode(29670))
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        // The local copy shadows the field; the field is updated so the continue checks and later
        // RangeValue posts reuse this amount.
        val enteredAmount = event.amount
        this.enteredAmount = enteredAmount
        // A zero amount is rejected before any request, but it still overwrites the stored amount.
        if (enteredAmount == 0.0) {
            postErrorTypeAlerterEvent(getString(StringRes.zeroAmountError))
            return
        }
        atmqr.amount(enteredAmount.toString())

        showProgress(true)
        // Tag 3 sends the result to the rounding and amount-change handling.
        QrService.getInstance().submitAtmQrWithRetry(atmqr, 3)
    }

    private fun setBalanceNotEnoughView() {
        binding.rvRadioButtons.visibility = View.GONE
        binding.insufficientBalanceInfoContainer.visibility = View.VISIBLE
        binding.insufficientBalanceDescText.text = InitMessages.getInstance().getString(StringTable.decode(29660))
        binding.continueButton.setText(StringRes.insufficientBalanceAction)
        binding.continueButton.setOnClickListener {
            showProgress(true)
            // Builds a fresh ATMQR that keeps only the qr value, so account ids from the earlier
            // object are not sent.
            atmqr = ATMQR().amount(StringTable.decode(29662)).qr(atmqr.qr)
            QrService.getInstance().submitAtmQrWithRetry(atmqr, 4)
        }
        setBalanceView()
    }

    private fun setBalanceView() {
        // A proposed account id takes precedence; the challenge id is the fallback.
        val accountId = atmqr.proposedAccountId ?: atmqr.challengeAccountId

        SessionManager.getInstance().loadAccountList(AtmAccountObserver(
            accountId, this), false)
    }

    fun onItemClicked(position: Int) {
        if (position < 0) return
        // Disabled amounts cannot be selected.
        if (!availableAmounts[position].isEnable) return
        selectedIndex = position
        adapter!!.setSelectedIndex(position)
        // The last position is the custom-amount item, so choosing it posts a RangeValue carrying
        // the current amount.
        if (position == availableAmounts.size - 1) {
            EventBus.getDefault().post(RangeValue(enteredAmount, 6, 2, true))
        }
    }

    private fun loadUI() {
        if (!isBalanceEnough) {
            setBalanceNotEnoughView()
            return
        }
        binding.insufficientBalanceInfoContainer.visibility = View.GONE
        binding.rvRadioButtons.visibility = View.VISIBLE
        
        // The size is read before clear() so the existing comment's check still sees the previous
        // list.
        val oldListSize = availableAmounts.size
        val apiListSize = atmqr.availableAmounts.size
        // Appends the other-amount entry unless both the previous list and the response are empty.
        // For example, on first load with 4 API amounts the list ends with 5 items. If the response
        // is empty on first load, nothing is appended.
        val reachingMaxNum = oldListSize == 0 && apiListSize == 0
        
        availableAmounts.clear()
        availableAmounts.addAll(atmqr.availableAmounts)
        if (!reachingMaxNum) {
            val enterOtherAmountItem = SelectItem().name(enteredAmount.toString()).enable(true)
            availableAmounts.add(enterOtherAmountItem)
        }

        setBalanceView()
        if (adapter == null) {
            adapter = AmountSelectionAdapter(availableAmounts, this::onItemClicked)
        }
        // The layout manager is rebuilt on every call, while the adapter instance is reused.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvRadioButtons.layoutManager = gridLayoutManager
        binding.rvRadioButtons.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // Restores the highlight after a rebuild, for example after a tag-2 result.
        if(selectedIndex != -1){
            adapter!!.setSelectedIndex(selectedIndex)
        }
        binding.continueButton.setText(StringRes.continueLabel)
        binding.continueButton.setOnClickListener {
            if (selectedIndex == -1) {
                postErrorTypeAlerterEvent(getString(StringRes.selectAmountError))
                return@setOnClickListener
            }
            // Extra checks apply only to the custom item. For example, with 5 items, index 4 needs
            // a nonzero enteredAmount and a nonblank, nonzero atmqr.amount.
            if (selectedIndex == availableAmounts.size - 1) {
                if (enteredAmount == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.invalidAmountError))
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(atmqr.amount)) {
                    postErrorTypeAlerterEvent(getString(StringRes.invalidAmountError))
                    return@setOnClickListener
                }
                if (atmqr.amount.toDouble() == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.invalidAmountError))
                    return@setOnClickListener
                }
            }
            // Blocks repeat taps during navigation; onResume enables the button again on return.
            binding.continueButton.isEnabled = false
            // The amount sent is the chosen item's name, so for the custom item this is the value
            // written by the rounding or response handlers.
            atmqr.amount(availableAmounts[selectedIndex].name)
            getNavControllerById(ViewIds.navHostContainer)
                    ?.navigate(AtmCashWithdrawalAmountsDirections.createError(JsonUtils.toJson2(atmqr)))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }


    override fun onResume() {
        super.onResume()
        binding.continueButton.isEnabled = true
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /* Action API: Submit QR
     ***************************************************************************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionQrAtmInquiryEvent(event: QrCodeResult) {
        // Every result ends the progress shown before the submit calls.
        showProgress(false)
        if (event.qrCode != null) {
            atmqr = event.qrCode
            if (event.index == 3) {
                if (atmqr.isAmountChangeRequired){
                    // Replaces the amount with a fixed value until the user picks one of the
                    // dialog options.
                    atmqr.amount(StringTable.decode(29675))

                    binding.continueButton.isEnabled = true
                    val dialog = BottomSheetDialog.create(requireActivity(), StringRes.amountChangeRequiredTitle)
                    if (!TextUtils.isEmpty(atmqr.roundingUp)){
                        dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text("${atmqr.roundingUp.toDouble().toInt()}${StringTable.decode(29677)}${getString(StringRes.roundedAmountSuffix)}")
                            .onClickListener {
                                atmqr.amount(atmqr.roundingUp)
                                enteredAmount = atmqr.roundingUp.toDouble()
                                // Renames the custom item so that continue later sends this
                                // rounded amount.
                                availableAmounts[availableAmounts.size - 1].name(atmqr.roundingUp.toDouble().toInt().toString())
                                adapter!!.notifyDataSetChanged()
                            }
                            .build()
                        )
                    }
                    // Rounding down is offered only when it is present and nonzero.
                    if (!TextUtils.isEmpty(atmqr.roundingDown) && atmqr.roundingDown.toDouble() != 0.0){
                        dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text("${atmqr.roundingDown.toDouble().toInt()}${StringTable.decode(29677)}${getString(StringRes.roundedAmountSuffix)}")
                            .onClickListener {
                                atmqr.amount(atmqr.roundingDown)
                                enteredAmount = atmqr.roundingDown.toDouble()
                                availableAmounts[availableAmounts.size - 1].name(atmqr.roundingDown.toDouble().toInt().toString())
                                adapter!!.notifyDataSetChanged()
                            }
                            .build()
                        )
                    }
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                        .text(StringRes.changeAmountAction)
                        .onClickListener {
                            // Posts the same RangeValue as tapping the custom item, so the user
                            // can type a new amount.
                            EventBus.getDefault().post(RangeValue(enteredAmount, 6, 2, true))
                        }
                        .build()
                    )
                    dialog.show()
                } else {
                    // No change is needed, so the custom item shows the server's amount,
                    // truncated. For example, "200.0" becomes "200".
                    availableAmounts[availableAmounts.size - 1].name(atmqr.amount.toDouble().toInt().toString())
                    adapter!!.notifyDataSetChanged()
                }

            } else if (event.index == 2) {
                isBalanceEnough = true
                // Rebuilds the grid. Because the list is no longer empty, the custom item is
                // appended even when the response has no amounts.
                loadUI()
            }
        } else {
            // A null qrCode with isEnabled set switches to the insufficient-balance view;
            // otherwise the server message is shown as an error.
            if (event.isEnabled) {
                isBalanceEnough = false
                loadUI()
            } else {
                postErrorTypeAlerterEvent(event.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.atmCashWithdrawalTitle)
    }
}
