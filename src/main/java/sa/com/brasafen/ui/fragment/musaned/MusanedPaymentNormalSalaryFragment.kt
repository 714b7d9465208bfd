/*
 * Collects a description and an amount for a salary payment against the labor record passed in as
 * JSON, then navigates onward with those values. onCreateView decodes the record and picks the
 * layout: a nonzero payroll amount is shown read-only and fixes the amount, otherwise the editable
 * amount is shown. The amount field takes no typed input; its callback posts a RangeValue on
 * EventBus, and AmountEnteredEvent updates arrive while the fragment is registered between onStart
 * and onStop. onPause copies both fields into the description and amount properties and onResume
 * writes them back, which is how the payroll amount set in onCreateView reaches the field.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AmountEnteredEvent
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.TransferNavDirectionsFactory
import app.support.RangeValue
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.disableEditTextInput
import app.support.newFragmentHelper

import io.swagger.client.model.LaborInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedPaymentNormalSalaryBinding

class MusanedPaymentNormalSalaryFragment : StcBaseFragment(), View.OnClickListener {

    private var binding: FragmentMusanedPaymentNormalSalaryBinding by newFragmentHelper()

    /**
     * Decoded from the laborInfo argument in onCreateView; when it is null the payroll branch is
     * skipped and onClick still hands it to JsonUtils.toJson as is.
     */
    private var receiver: LaborInfo? = null

    /**
     * description and amount start from the same table string and hold what onResume writes into
     * the fields; onPause and onClick replace them with current text, amount in cleaned form.
     */
    private var description: String = StringTable.get(7802)
    private var amount: String = description

    override fun getLayoutResId(): Int = LayoutIds.fragment_musaned_payment_normal_salary

    override fun onClick(v: View) {
        when (v) {
            binding.continueButton -> {
                description = binding.salaryDescriptionFormItem.text.toString()
                // amount is cleaned once from the field text, the check below cleans it a second
                // time, and toFloat later reads this once-cleaned value.
                amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.text)
                val cleanedAmount = CurrencyFormatter.cleanAmountString(amount)

                // Empty text, or a value that parses to 0.0 such as "0.00", posts an error alert
                // and returns before the keyboard is hidden or anything is navigated.
                if (TextUtils.isEmpty(cleanedAmount) || cleanedAmount.toDouble() == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.enter_valid_amount))
                    return
                }
                hideKeyboard()

                // With no controller under nav_host_fragment nothing more happens, though the
                // keyboard has already been hidden.
                val navController = getNavControllerById(ViewIds.nav_host_fragment)
                if (navController != null) {
                    val laborInfo = JsonUtils.toJson(receiver)
                    val amt = amount.toFloat()
                    val action = StringTable.get(7806)
                    val isMusanedRakheesRenewal = 0
                    val justification = StringTable.get(7805)
                    // The record goes on as JSON, the amount as a Float, the description trimmed
                    // of leading and trailing characters up to space ("  rent\n" becomes "rent"),
                    // the renewal flag fixed at 0, and a justification taken from the string table
                    // rather than from input.
                    val directions = TransferNavDirectionsFactory.createDirections(
                        laborInfo,
                        action,
                        amt,
                        description.trim { it <= ' ' },
                        isMusanedRakheesRenewal,
                        justification
                    )
                    navController.navigate(directions)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMusanedPaymentNormalSalaryBinding.bind(view)
        val args = MusanedPaymentNormalSalaryFragmentArgs.fromBundle(requireArguments())
        receiver = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java)

        binding.continueButton.setOnClickListener(this)
        // Typing is disabled on the amount field; its callback posts the parsed current amount
        // with the fixed values 6 and 2, and this fragment learns of a chosen amount only through
        // onEnterAmountEvent.
        binding.amountFormItem.disableEditTextInput {
            EventBus.getDefault().post(
                RangeValue(
                    CurrencyFormatter.parseAmount(binding.amountFormItem.text),
                    6,
                    2
                )
            )
        }

        receiver?.let {
            // A nonzero payroll hides the editable amount and currency, shows both read-only
            // values formatted with currency, and stores it in amount without currency so onResume
            // fills the hidden field and onClick sends it; a payroll of 0 shows the editable
            // amount and hides the read-only rows.
            if (it.getPayrollAmt().toDouble() != 0.0) {
                binding.amountFormItem.visibility = View.GONE
                binding.currencyText.visibility = View.GONE

                binding.monthlySalaryTitle.visibility = View.VISIBLE
                binding.monthlySalaryValue.visibility = View.VISIBLE
                binding.amountToPayZeroTitle.visibility = View.VISIBLE
                binding.amountToPayZeroValue.visibility = View.VISIBLE

                binding.monthlySalaryValue.text =
                    CurrencyFormatter.formatAmount(it.getPayrollAmt().toString(), true, context)
                binding.amountToPayZeroValue.text =
                    CurrencyFormatter.formatAmount(it.getPayrollAmt().toString(), true, context)

                amount = CurrencyFormatter.formatAmount(it.getPayrollAmt().toDouble(), false, activity)
                binding.amountFormItem.text = amount
            } else {
                binding.amountFormItem.visibility = View.VISIBLE
                binding.currencyText.visibility = View.VISIBLE

                binding.monthlySalaryTitle.visibility = View.GONE
                binding.monthlySalaryValue.visibility = View.GONE
                binding.amountToPayZeroTitle.visibility = View.GONE
                binding.amountToPayZeroValue.visibility = View.GONE
            }
        }

        // Absolute gravity is picked from the locale's default direction, so the read-only rows
        // align right in RTL locales and left otherwise.
        if (LocaleManager.isDefaultRtl()) {
            binding.monthlySalaryTitle.gravity = Gravity.RIGHT
            binding.monthlySalaryValue.gravity = Gravity.RIGHT
            binding.amountToPayZeroTitle.gravity = Gravity.RIGHT
            binding.amountToPayZeroValue.gravity = Gravity.RIGHT
        } else {
            binding.monthlySalaryTitle.gravity = Gravity.LEFT
            binding.monthlySalaryValue.gravity = Gravity.LEFT
            binding.amountToPayZeroTitle.gravity = Gravity.LEFT
            binding.amountToPayZeroValue.gravity = Gravity.LEFT
        }
        return view
    }

    /**
     * Delivered on the main thread only while registered; the amount is formatted without currency
     * and captured by the next onPause or onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        binding.amountFormItem.text = CurrencyFormatter.formatAmount(event.amount, false, activity)
    }

    /**
     * Saving here lets onResume restore the fields; amount is stored cleaned, the same form
     * onClick produces.
     */
    override fun onPause() {
        description = binding.salaryDescriptionFormItem.text.toString()
        amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.text)
        super.onPause()
    }

    /**
     * Fields are refilled from the values stored when the screen last paused, or from the payroll.
     */
    override fun onResume() {
        super.onResume()
        binding.salaryDescriptionFormItem.text = description
        binding.amountFormItem.text = amount
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so amount events are not handled while the fragment is
        // stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.musaned_payment_title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
    }
}
