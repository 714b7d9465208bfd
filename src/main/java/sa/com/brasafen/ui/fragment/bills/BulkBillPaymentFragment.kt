/*
 * Lets the user pick several service lines, look up each line's due bill, and pay the selected
 * ones as one bulk payment. onCreateView asks BillingRepository for the lines unless they are
 * already held, and every reply arrives as an EventBus event on the main thread while the fragment
 * is registered between onStart and onStop. Each row sends a single per-account inquiry once it is
 * attached, and requestedNumbers records which accounts were asked. Replies fill
 * accountNoBillTransactionMap, and calculateAmount sums it over the selected lines while
 * requestedNumbersWithAnimation keeps the calculating animation running for accounts still
 * waiting. Continue submits the selection, and the bulk reply is turned into JSON and passed to
 * the confirmation screen.
 */
package sa.com.brasafen.ui.fragment.bills

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.AccountSummary
import app.support.AmountEnteredEvent
import app.support.AmountSelectionListener
import app.support.AnimationAssets
import app.support.BillPaymentException
import app.support.BillingRepository
import app.support.BulkBillInquiryResponseEvent
import app.support.BulkBillPaymentNavigation
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.SelectableServiceLineAdapter
import app.support.BulkServiceLineListResponseEvent
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper

import com.airbnb.lottie.RenderMode
import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.BillTransaction
import io.swagger.client.model.BillTransactionInfo
import io.swagger.client.model.BulkBillTransaction
import io.swagger.client.model.ServiceLine

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBulkBillPaymentBinding

@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
class BulkBillPaymentFragment : StcBaseFragment(), AmountSelectionListener, View.OnClickListener {

    private var binding by newFragmentHelper<FragmentBulkBillPaymentBinding>()
    /**
     * Total of the selected lines. calculateAmount rebuilds it from zero, and the bulk inquiry
     * reply overwrites it.
     */
    private var totalAmount = 0.0
    /**
     * The adapter is built once and kept when the view is recreated, so a returning view reuses it
     * together with serviceLines.
     */
    private var adapter: SelectableServiceLineAdapter? = null
    private val serviceLines = mutableListOf<ServiceLine>()
    /**
     * Accounts already sent a per-line inquiry. A row scrolled back into view is not requested
     * again.
     */
    private val requestedNumbers = mutableListOf<String>()
    /**
     * Selected accounts whose amount has not arrived yet. While this is non-empty, the total text
     * shows the calculating message instead of a sum.
     */
    private val requestedNumbersWithAnimation = mutableListOf<String>()
    /**
     * Maps an account number to the amount info built from its inquiry reply. calculateAmount
     * reads amounts only from here.
     */
    private val accountNoBillTransactionMap: MutableMap<String, BillTransactionInfo> = hashMapOf()
    /**
     * Set from the bulk inquiry reply. onAccountSelectedEvent writes the chosen account id into it
     * before submitting again.
     */
    private var bulkBillTransaction: BulkBillTransaction? = null
    /**
     * Copy of the adapter's selection, taken only after Continue passes its checks. sendRequest
     * submits this list.
     */
    private var selectedServiceLines: List<ServiceLine>? = null

    override fun getLayoutResId(): Int = LayoutIds.fragmentBulkBillPayment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBulkBillPaymentBinding.bind(v)

        setTitle(StringRes.bulkBillPaymentTitle)
        binding.calculatingAnimationView.setRenderMode(RenderMode.HARDWARE)
        binding.calculatingAnimationView.setAnimation(AnimationAssets.calculatingAnimation)

        // Called before the adapter is touched, so the text reflects any total kept from an
        // earlier view of this fragment.
        setTotalAmount()
        if (adapter == null) {
            adapter = SelectableServiceLineAdapter(serviceLines, this)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                requireActivity(), LinearLayoutManager.VERTICAL, false
            )
        // Returning false lets the RecyclerView still scroll and handle clicks after the keyboard
        // is hidden.
        binding.recyclerView.setOnTouchListener { v, event ->
            hideKeyboard()
            false
        }
        // An empty list means the lines are fetched and progress stays on until
        // onBulkServiceLineListResponseEvent. Otherwise the lines already held are redrawn without
        // a request.
        if (CollectionUtils.isEmpty(serviceLines)) {
            showProgress(true)
            BillingRepository.getInstance().fetchBills()
        } else {
            adapter!!.notifyDataSetChanged()
            makeListVisible(true)
        }
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
        binding.noBillView.noItemText.setText(StringRes.noBillsFound)

        return v
    }

    /**
     * true shows the list, total text, divider and Continue and hides the empty-state view. false
     * does the opposite.
     */
    private fun makeListVisible(visible: Boolean) {
        binding.noBillView.noBillViewLayout.visibility = if (visible) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.calculatingText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
        binding.continueButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBulkServiceLineListResponseEvent(event: BulkServiceLineListResponseEvent) {
        showProgress(false)
        // A null list is treated as failure and raises an alert. An empty list shows the no-bills
        // view instead.
        if (event.getServiceLines() != null) {
            serviceLines.clear()
            serviceLines.addAll(event.getServiceLines()!!)
            adapter!!.notifyDataSetChanged()
            if (serviceLines.isEmpty()) {
                makeListVisible(false)
            } else {
                makeListVisible(true)
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * The checks run in order: still calculating, nothing selected, zero total. For example, two
     * selected lines that both have amount 0 give totalAmount 0.0 and raise the zero-total alert.
     */
    override fun onClick(v: View) {
        if (v === binding.continueButton) {
            if (binding.calculatingAnimationView.visibility == View.VISIBLE) {
                postErrorTypeAlerterEvent(getString(StringRes.amountStillCalculating))
            } else {
                val selectedLines =
                    adapter!!.selectedLines
                if (CollectionUtils.isEmpty(selectedLines)) {
                    postErrorTypeAlerterEvent(getString(StringRes.noBillSelected))
                } else if (totalAmount == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.zeroTotalAmount))
                } else {
                    selectedServiceLines = selectedLines
                    sendRequest()
                }
            }
        }
    }

    private fun sendRequest() {
        showProgress(true)
        BillingRepository.getInstance().submitBulkServiceLines(selectedServiceLines)
    }

    /**
     * Negative positions are ignored. The inquiry is sent only when the line has no transaction
     * yet and its account was never requested.
     */
    override fun onItemViewAttached(position: Int) {
        if (position < 0) {
            return
        }
        val serviceLine: ServiceLine = serviceLines[position]

        if (serviceLine.getBillTransaction() == null && !requestedNumbers.contains(
                serviceLine.getBillAccountNumber()
            )
        ) {
            BillingRepository.getInstance().submitPaymentRequest(
                serviceLine.getBillAccountNumber(), serviceLine.getServiceType().value, false
            )
            requestedNumbers.add(serviceLine.getBillAccountNumber())
        }
    }

    /**
     * The calculating message takes priority over the formatted sum whenever any account is still
     * pending.
     */
    private fun setTotalAmount() {
        if (requestedNumbersWithAnimation.isNotEmpty()) {
            binding.calculatingText.setText(StringRes.calculatingAmount)
        } else {
            binding.calculatingText.text =
                getString(
                    StringRes.totalAmountFormat,
                    CurrencyFormatter.formatAmount(totalAmount, true, requireActivity())
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionBillInquiryEvent(billTransactionEvent: BillPaymentException) {
        val billTransaction = billTransactionEvent.bill
        if (billTransaction != null) {
            for (i in serviceLines.indices) {
                val temp: ServiceLine = serviceLines[i]
                if (temp.getBillAccountNumber() == billTransaction.billAccountNumber) {
                    val abn =
                        BillTransactionInfo().billAccountNumber(billTransaction.billAccountNumber)
                            .serviceType(
                                BillTransactionInfo.ServiceTypeEnum.fromValue(
                                    billTransaction.serviceType.value
                                )
                            )
                    // A positive due amount becomes the amount, for example due "25.50" gives
                    // 25.50. A zero or negative due amount falls back to the decoded constant.
                    // Both the map entry and the transaction get the same value.
                    if (billTransaction.dueAmount.toDouble() > 0.0) {
                        abn.setAmount(billTransaction.dueAmount)
                        billTransaction.setAmount(billTransaction.dueAmount)
                    } else {
                        val zeroAmount = StringTable.decode(51382)
                        abn.setAmount(zeroAmount)
                        billTransaction.setAmount(zeroAmount)
                    }
                    temp.setBillTransaction(billTransaction)
                    accountNoBillTransactionMap[billTransaction.billAccountNumber] = abn
                    // The index passed to the adapter is the list index plus one.
                    adapter!!.notifyItemChanged(i + 1)
                }
            }
            requestedNumbersWithAnimation.remove(billTransaction.billAccountNumber)
            if (requestedNumbersWithAnimation.isEmpty()) {
                binding.calculatingAnimationView.cancelAnimation()
                binding.calculatingAnimationView.visibility = View.GONE
                calculateAmount()
            }
        } else if (billTransactionEvent.error != null && billTransactionEvent.isRequired) {
            postErrorTypeAlerterEvent(billTransactionEvent.error)
        } else {
            if (billTransactionEvent.isRequired) {
                postErrorTypeAlerterEvent(billTransactionEvent.error)
            }
        }
    }

    /**
     * Rebuilds the total from zero over the selected lines. A line with a map entry adds its
     * cleaned amount. A line without one becomes pending, starts the animation and is requested
     * unless already asked. Example: A is known at 10.00 and B is unknown, so the total is 10.0
     * but the text reads calculating. B's reply of 5.00 then recomputes the total to 15.0.
     */
    private fun calculateAmount() {
        val selectedLines: List<ServiceLine> =
            adapter!!.selectedLines
        totalAmount = 0.0
        if (CollectionUtils.isEmpty(selectedLines)) {
            setTotalAmount()
        } else {
            for (serviceLine in selectedLines) {
                val billTransactionInfo: BillTransactionInfo? =
                    accountNoBillTransactionMap[serviceLine.getBillAccountNumber()]
                if (billTransactionInfo == null) {
                    if (!requestedNumbersWithAnimation.contains(
                            serviceLine.getBillAccountNumber()
                        )
                    ) {
                        requestedNumbersWithAnimation.add(serviceLine.getBillAccountNumber())
                    }
                    binding.calculatingAnimationView.visibility = View.VISIBLE
                    if (binding.calculatingAnimationView.isAnimating().not()) {
                        binding.calculatingAnimationView.playAnimation()
                    }
                    binding.calculatingText.setText(StringRes.calculatingAmount)
                    if (!requestedNumbers.contains(serviceLine.getBillAccountNumber())) {
                        BillingRepository.getInstance().submitPaymentRequest(
                            serviceLine.getBillAccountNumber(),
                            serviceLine.getServiceType().value,
                            false
                        )
                    }
                } else {
                    var amountString: String? = billTransactionInfo.getAmount()
                    // An empty amount is replaced by a decoded constant and stored back, so later
                    // sums read the same value.
                    if (TextUtils.isEmpty(amountString)) {
                        amountString = StringTable.decode(51368)
                        billTransactionInfo.setAmount(amountString)
                    }
                    totalAmount += CurrencyFormatter.cleanAmountString(amountString).toDouble()
                    setTotalAmount()
                }
            }
        }
    }

    /**
     * Toggles the clicked line, then recomputes the total so the text follows the selection.
     */
    override fun onItemClicked(position: Int) {
        if (position < 0) {
            return
        }
        val temp: ServiceLine = serviceLines[position]
        adapter!!.toggleSelection(temp)
        calculateAmount()
        hideKeyboard()
    }

    override fun onSelectAllClicked() {
        adapter!!.toggleSelectAll()
        calculateAmount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(amountEnteredEvent: AmountEnteredEvent) {
        adapter!!.updateAmount(amountEnteredEvent.amount)
    }

    /**
     * Writes the cleaned amount into both the line's transaction and its map entry. The total is
     * recomputed only when a map entry exists, that is, after the account's inquiry reply has
     * arrived.
     */
    override fun onAmountUpdated(position: Int, amount: String) {
        if (position < 0) {
            return
        }
        val serviceLine: ServiceLine = serviceLines[position]
        val billTransactionInfo: BillTransactionInfo? =
            accountNoBillTransactionMap[serviceLine.getBillAccountNumber()]

        val billTransaction: BillTransaction? = serviceLine.getBillTransaction()
        if (billTransaction != null) {
            billTransaction.setAmount(CurrencyFormatter.cleanAmountString(amount))
        }
        if (billTransactionInfo != null) {
            billTransactionInfo.setAmount(CurrencyFormatter.cleanAmountString(amount))
            calculateAmount()
        }
    }

    /**
     * On success, stores the total and the transaction and navigates. setTotalAmount runs in both
     * the success and failure cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBulkBillInquiryResponseEvent(event: BulkBillInquiryResponseEvent) {
        showProgress(false)
        if (event.getBulkBillTransaction() != null) {
            totalAmount = event.getBulkBillTransaction()!!.totalAmount.toDouble()
            bulkBillTransaction = event.getBulkBillTransaction()
            navigateToConfirmationFragment()
        } else {
            postErrorTypeAlerterEvent(event.getError())
        }
        setTotalAmount()
    }

    /**
     * The bulk transaction travels to the confirmation screen as a JSON string argument.
     */
    private fun navigateToConfirmationFragment() {
        navController.navigate(
            BulkBillPaymentNavigation.toConfirmation(
                JsonUtils.toJson(bulkBillTransaction)
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        val account = event.getFirstAccount()
        bulkBillTransaction!!.accountId(account!!.id)
        sendRequest()
    }
}
