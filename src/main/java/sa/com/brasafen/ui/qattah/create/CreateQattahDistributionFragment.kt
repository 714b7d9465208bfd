/*
 * Lets the user split a qattah total among its participants equally, by exact amounts or by
 * percentages, then sends the split for verification. The request decoded in onCreate is the
 * single shared state: the radio group, the adapter's AmountListener callbacks and the remove
 * callback all write into its participants and then re-run a validator. Each validator redraws the
 * info panel and, through onDistributionvalid, enables or disables the continue button. Continue
 * fills in each participant's final amount and calls QattahService, whose answer arrives on the
 * EventBus subscriber. That subscriber is registered only between onStart and onStop, and on
 * success it navigates on with a request rebuilt from the response.
 */
package sa.com.brasafen.ui.qattah.create

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AmountFormatter
import app.support.AmountListener
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.DistributionDirections
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.CreateQattahParticipantAdapter
import app.support.QattahService
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.VerifyQattahException
import app.support.isSelfParticipant
import app.support.newFragmentHelper
import app.support.roundDown
import app.support.roundUp
import io.swagger.client.model.CreateQattahParticipant
import io.swagger.client.model.CreateQattahRequest
import io.swagger.client.model.QattahType
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreateQattahDistributionBinding

class CreateQattahDistributionFragment : StcBaseFragment(), AmountListener {
    private val viewModel: CreateQattahDistributionViewModel by viewModels()

    private var binding: FragmentCreateQattahDistributionBinding by newFragmentHelper()

    private val args: CreateQattahDistributionFragmentArgs by navArgs()
    /**
     * Set once in onCreate from the navigation argument and then changed in place by every handler
     * below, so it must be ready before onViewCreated runs.
     */
    private lateinit var createQattahRequest: CreateQattahRequest
    /**
     * Replaced with a new instance each time populateParticipants runs, and null until the first
     * call.
     */
    private var adapter: CreateQattahParticipantAdapter? = null

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_create_qattah_distribution
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request travels between screens as JSON, so it is decoded here before any view code
        // reads its participants.
        createQattahRequest = JsonUtils.fromJson(args.createQattahRequest, CreateQattahRequest::class.java)
        // Pan mode shifts the window instead of resizing it when the keyboard opens, so the
        // participant rows being typed into stay in view.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view that the base class inflates from getLayoutResId rather than inflating
        // the binding directly.
        binding = FragmentCreateQattahDistributionBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.create_qattah_title)
        populateFormItems()
        binding.continueButton.setOnClickListener(ClickListenerWrapper { view ->
            validateAndSetAmounts()
            validateQattah()
        }
        )
        // Maps the checked radio id to a QattahType, restyles the three buttons so only the
        // checked one is bold, stores the type on the request and rebuilds the list for it. An
        // unknown id falls back to EQUAL_DISTRIBUTION.
        binding.qattahRadioType.setOnCheckedChangeListener { _, checkedId: Int ->
            var qattahType = QattahType.EQUAL_DISTRIBUTION
            if (checkedId == ViewIds.qattah_radio_type_equally_distribution) {
                setSelectedRadioStyle(binding.qattahRadioTypeEquallyDistribution)
                setUnSelectedRadioStyle(binding.qattahRadioTypeCustomDistribution)
                setUnSelectedRadioStyle(binding.qattahRadioTypePercentageDistribution)
            } else if (checkedId == ViewIds.qattah_radio_type_custom_distribution) {
                qattahType = QattahType.EXACT_AMOUNT
                setSelectedRadioStyle(binding.qattahRadioTypeCustomDistribution)
                setUnSelectedRadioStyle(binding.qattahRadioTypeEquallyDistribution)
                setUnSelectedRadioStyle(binding.qattahRadioTypePercentageDistribution)
            } else if (checkedId == ViewIds.qattah_radio_type_percentage_distribution) {
                qattahType = QattahType.PERCENTAGE
                setSelectedRadioStyle(binding.qattahRadioTypePercentageDistribution)
                setUnSelectedRadioStyle(binding.qattahRadioTypeEquallyDistribution)
                setUnSelectedRadioStyle(binding.qattahRadioTypeCustomDistribution)
            }
            createQattahRequest.qattahType = qattahType
            onQattahTypeChanged(qattahType)
        }
        // Checking this after the listener is attached fires it once, so the screen starts in
        // equal distribution with amounts already filled in and the button enabled.
        binding.qattahRadioTypeEquallyDistribution.isChecked = true
    }

    private fun setUnSelectedRadioStyle(radioButton: RadioButton) {
        radioButton.setTypeface(radioButton.getTypeface(), Typeface.NORMAL)
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        radioButton.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.default_text))
    }

    private fun setSelectedRadioStyle(radioButton: RadioButton) {
        radioButton.setTypeface(radioButton.getTypeface(), Typeface.BOLD)
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        radioButton.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.selected_text))
    }

    /**
     * Clears every participant's exact amount and percentage so nothing from the previous mode
     * carries over. It then recreates the adapter for the new type and runs that type's validator
     * to refresh the panel and the button.
     */
    private fun onQattahTypeChanged(qattahType: QattahType) {
        hideKeyboard()
        adapter?.setType(qattahType)
        for (participant in createQattahRequest.participants) {
            // Overwrites each exact amount with the StringTable entry, so validateTotalAmount
            // starts from that value and not from the previous mode's input.
            participant.exactAmount = StringTable.get(27192)
            participant.percentage = BigDecimal(0)
        }
        populateParticipants(createQattahRequest, qattahType)
        when (qattahType) {
            QattahType.EXACT_AMOUNT -> {
                validateTotalAmount()
            }

            QattahType.EQUAL_DISTRIBUTION -> {
                // Equal shares always add up to the total, so this mode is marked valid without
                // running a validator.
                distributeEqually()
                setEqualDistributionStateInfoValues()
                onDistributionvalid(true)
            }

            QattahType.PERCENTAGE -> {
                validateTotalPercentage()
            }
        }
    }

    /**
     * Splits the total into shares rounded down to two decimals and gives the self participant the
     * leftover. For example, 100 among 3 gives 33.33 to each of the others and 100 - 33.33 × 2 =
     * 33.34 to the self participant. It expects at least one participant, and if none is the self
     * participant the leftover goes to no one.
     */
    private fun distributeEqually() {
        val participants = createQattahRequest.participants.size
        val totalAmountValue = createQattahRequest.qattahAmount.toDouble()
        val amount: Double = createQattahRequest.qattahAmount.toDouble() / participants
        val amountDownTo2DecimalPoint = BigDecimal(amount.toString()).setScale(2, RoundingMode.DOWN).toDouble()
        // Rounding an already two-decimal value again leaves it as it is, so this equals
        // amountDownTo2DecimalPoint.
        val deductAmount: Double = BigDecimal(amountDownTo2DecimalPoint.toString()).setScale(2, RoundingMode.DOWN).toDouble()
        // The self participant takes the remainder left by rounding the other shares down
        val lastDeductAmount = BigDecimal((totalAmountValue - deductAmount * (participants - 1)).toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        for (participant in createQattahRequest.participants) {
            if (isSelfParticipant(participant)) {
                participant.amount = lastDeductAmount.toString()
            } else {
                participant.amount = amountDownTo2DecimalPoint.toString()
            }
        }
        // Amounts are changed in place on the adapter's own list, so a data-set refresh is enough
        // to show them.
        adapter?.notifyDataSetChanged()
    }

    private fun populateFormItems() {
        binding.splitBetweenMembersTextView.text = getString(StringRes.split_between_members)
        populateParticipants(createQattahRequest)
    }

    /**
     * Called on continue to copy each mode's input into participant.amount. It returns whether the
     * amounts add up exactly to the total, compared as doubles. In equal mode the amounts from
     * distributeEqually are kept as they are.
     */
    private fun validateAndSetAmounts(): Boolean {
        val qattahType = createQattahRequest.qattahType
        when (qattahType) {
            QattahType.EXACT_AMOUNT -> {
                for (createParticipant in createQattahRequest.participants) {
                    // In exact mode the amount sent is just what the user typed for each
                    // participant.
                    createParticipant.amount = createParticipant.exactAmount
                }
            }

            QattahType.PERCENTAGE -> {
                var deductedAmount = 0.0
                for (createParticipant in createQattahRequest.participants) {
                    if (createParticipant.percentage != null) {
                        val participantAmount =
                            (createQattahRequest.qattahAmount.toDouble() * (createParticipant.percentage.toDouble() / 100)).roundDown().toString()
                        createParticipant.amount = participantAmount

                        if (isSelfParticipant(createParticipant)) {
                            // Only the self participant's own share is remembered here, so the
                            // rounding gap can be added to it below.
                            deductedAmount = participantAmount.toDouble().roundUp()
                        }
                    } else {
                        createParticipant.amount = StringTable.get(27209)
                    }
                }

                // The self participant also absorbs the difference left by rounding
                val selfParticipant = createQattahRequest.participants.firstOrNull { isSelfParticipant(it) }
                if (selfParticipant != null) {
                    val totalAmountValue = createQattahRequest.qattahAmount.toDouble()

                    var totalParticipantSum = 0.0
                    for (participant in createQattahRequest.participants) {
                        // A null amount counts as zero. The sum includes the self participant's
                        // share, so the gap below is what rounding left out in total.
                        totalParticipantSum += participant.amount?.toDouble() ?: 0.0
                    }
                    val amountDifference: Double = totalAmountValue - totalParticipantSum

                    // The self participant ends with its own share plus the gap, to two decimals.
                    // So if the shares add to 99.99 of a 100 total, 0.01 is added to it.
                    selfParticipant.amount = BigDecimal((deductedAmount + amountDifference).toString()).setScale(2, RoundingMode.HALF_UP).toDouble().toString()
                }
            }

            else -> {}
        }
        val qattahAmountValue = createQattahRequest.qattahAmount.toDouble()
        var totalAmount = 0.0
        for (participant in createQattahRequest.participants) {
            totalAmount += participant.amount?.toDouble() ?: 0.0
        }
        return qattahAmountValue == totalAmount
    }

    private fun setEqualDistributionStateInfoValues() {
        binding.distributionInfoStateTextView.text = AmountFormatter.format(createQattahRequest.qattahAmount.toDouble(), getString(StringRes.currency))
        // distributeEqually gives the leftover only to the self participant, so the message shows
        // the last row's amount as the share; this throws if the list is empty.
        val lastParticipant: CreateQattahParticipant = createQattahRequest.participants.last()
        binding.distributionInfoMessageTextView.text = getString(StringRes.equal_distribution_message, AmountFormatter.format(lastParticipant.amount.toDouble(), getString(StringRes.currency)))
    }

    /**
     * The single place that switches the continue button and the panel between their valid and
     * error looks.
     */
    private fun onDistributionvalid(valid: Boolean) {
        if (valid) {
            binding.continueButton.background = ContextCompat.getDrawable(requireContext(), ColorIds.button_enabled)
            binding.continueButton.isEnabled = true
            binding.distributionInfoLayout.background = ContextCompat.getDrawable(requireContext(), DrawableRes.distribution_info_background)
            binding.distributionInfoMessageTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.default_text))
            // Returning early keeps the valid and invalid styling apart without an else branch.
            return
        }
        binding.continueButton.background = ContextCompat.getDrawable(requireContext(), ColorIds.button_disabled)
        binding.continueButton.isEnabled = false
        binding.distributionInfoLayout.background = ContextCompat.getDrawable(requireContext(), DrawableRes.distribution_info_error_background)
        binding.distributionInfoMessageTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.error_text))
    }

    /**
     * Adds up the typed exact amounts, counting a blank one as zero, and shows either how far over
     * the total they are or how much is still left. The button is enabled only when the sum equals
     * the total.
     */
    private fun validateTotalAmount() {
        var totalAmount = 0.0
        for (participant in createQattahRequest.participants) {
            // Adding through BigDecimal.valueOf keeps decimal sums exact, so 0.1 + 0.2 gives 0.3
            // and can match a 0.3 total.
            totalAmount = BigDecimal.valueOf(totalAmount).add(BigDecimal.valueOf(if (!participant.exactAmount.isNullOrBlank()) participant.exactAmount.toDouble() else 0.0)).toDouble()
        }
        val amountString = getString(StringRes.currency)
        val qattahAmount = AmountFormatter.format(totalAmount, amountString)
        val enteredQattahAmount = AmountFormatter.format(createQattahRequest.qattahAmount.toDouble(), amountString)
        binding.distributionInfoStateTextView.text = getString(StringRes.total_amount_state, qattahAmount, enteredQattahAmount)
        binding.distributionInfoLayout.background = ContextCompat.getDrawable(requireContext(), DrawableRes.distribution_info_background)
        // Going over the total shows the excess in error colours, for example 120 typed against
        // 100 shows 20. Any other case shows what is still left in the normal colours.
        if (totalAmount > createQattahRequest.qattahAmount.toDouble()) {
            val extraAmount = AmountFormatter.format(totalAmount - createQattahRequest.qattahAmount.toDouble(), amountString)
            binding.distributionInfoMessageTextView.text = getString(StringRes.amount_exceeded_message, extraAmount, createQattahRequest.qattahAmount)
            binding.distributionInfoMessageTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.error_text))
            binding.distributionInfoLayout.background = ContextCompat.getDrawable(requireContext(), DrawableRes.distribution_info_error_background)
        } else {
            val remainingAmount = AmountFormatter.format(createQattahRequest.qattahAmount.toDouble() - totalAmount, amountString)
            binding.distributionInfoMessageTextView.text = getString(StringRes.amount_remaining_message, remainingAmount)
            binding.distributionInfoMessageTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.default_text))
        }
        // Enabled only when the shares, added in decimal, match the total.
        onDistributionvalid(totalAmount == createQattahRequest.qattahAmount.toDouble())
    }

    /**
     * Adds up the percentages, with null counted as zero, and picks one of three messages. Over
     * 100 is an error, under 100 shows what is left, and exactly 100 is the only valid case.
     */
    private fun validateTotalPercentage() {
        var totalPercentage = 0.0
        for (participant in createQattahRequest.participants) {
            totalPercentage = BigDecimal.valueOf(totalPercentage).add(participant.percentage ?: BigDecimal.ZERO).toDouble()
        }
        binding.distributionInfoStateTextView.text = getString(StringRes.total_percentage_state, totalPercentage.toString())
        binding.distributionInfoLayout.background = ContextCompat.getDrawable(requireContext(), DrawableRes.distribution_info_background)
        if (totalPercentage > 100) {
            // For example, a total of 110 reports 10 over, passed through roundDown.
            binding.distributionInfoMessageTextView.text = getString(StringRes.percentage_exceeded_message, (totalPercentage - 100).roundDown().toString())
            binding.distributionInfoMessageTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.error_text))
            binding.distributionInfoLayout.background = ContextCompat.getDrawable(requireContext(), DrawableRes.distribution_info_error_background)
            onDistributionvalid(false)
        } else if (totalPercentage < 100) {
            binding.distributionInfoMessageTextView.text = getString(StringRes.percentage_remaining_message, (100 - totalPercentage).roundDown().toString())
            binding.distributionInfoMessageTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.default_text))
            onDistributionvalid(false)
        } else {
            binding.distributionInfoMessageTextView.text = getString(StringRes.percentage_complete_message)
            binding.distributionInfoMessageTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.success_text))
            onDistributionvalid(true)
        }
    }

    private fun populateParticipants(createQattahRequest: CreateQattahRequest, qattahType: QattahType = QattahType.EQUAL_DISTRIBUTION) {
        // The third argument reverses the layout, so the list is laid out from the bottom up.
        binding.participantRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        // Sizing the view cache to the participant count keeps every row's view cached as the list
        // scrolls.
        binding.participantRecyclerView.setItemViewCacheSize(createQattahRequest.participants.size)
        // The fragment is passed in as the AmountListener, so typing in a row calls
        // onAmountChanged or onPercentageChanged with that row's index.
        adapter = CreateQattahParticipantAdapter(createQattahRequest.participants, this, qattahType)
        binding.participantRecyclerView.adapter = adapter
    }

    override fun onPercentageChanged(percentage: BigDecimal, index: Int) {
        // The index is the row's position in participants, which is the same list the adapter was
        // built from.
        createQattahRequest.participants[index].percentage = percentage
        validateTotalPercentage()
    }

    override fun onAmountChanged(amount: String, index: Int) {
        createQattahRequest.participants[index].exactAmount = amount
        validateTotalAmount()
    }

    /**
     * Removes the participant from the list that the request and the adapter share, then redraws
     * the rows.
     */
    private fun removeItem(index: Int) {
        createQattahRequest.participants.removeAt(index)
        binding.splitBetweenMembersTextView.text = getString(StringRes.split_between_members)
        adapter?.notifyDataSetChanged()
    }

    override fun onRemoveClicked(index: Int) {
        removeItem(index)
        // Re-running the current mode clears all inputs and recomputes the shares and totals for
        // the smaller group.
        onQattahTypeChanged(createQattahRequest.qattahType)
    }

    override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop limit verification replies to a started
        // fragment; a reply that arrives while it is stopped does not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Shows progress and starts verification. The reply comes back on onVerifyQattahResponseEvent
     * and not as a return value.
     */
    private fun validateQattah() {
        showProgress(true)
        val verifyQattahRequest = viewModel.createVerifyQattahRequest(createQattahRequest)
        QattahService.getInstance().verifyQattah(verifyQattahRequest)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyQattahResponseEvent(verifyQattahException: VerifyQattahException) {
        showProgress(false)
        val errorType = verifyQattahException.errorType
        if (errorType == null) {
            val verifyQattahResponse = verifyQattahException.response
            if (verifyQattahResponse != null) {
                // Participants come back in the verify response's form, so the view model turns
                // them back into create-request participants.
                val participants = viewModel.verifyRequestParticipantToCreateQattahParticipants(verifyQattahResponse.responseParticipants)
                val createQattahRequest = CreateQattahRequest()
                    .qattahAmount(verifyQattahResponse.qattahAmount)
                    .categoryId(verifyQattahResponse.categoryId)
                    .qattahName(verifyQattahResponse.qattahName)
                    .qattahType(verifyQattahResponse.qattahType)
                    .participants(participants)
                    .referenceTransactionId(verifyQattahResponse.referenceTransactionId)
                getNavController().navigate(DistributionDirections.create(JsonUtils.toJson(createQattahRequest)))
                return
            }
            return
        }
        postErrorTypeAlerterEvent(errorType)
    }
}
