/*
 * Collects a description, an amount and a required justification for a payment against the labor
 * record passed in as JSON, then navigates onward with all three. The payroll amount is shown
 * read-only beside an amount field that takes no typed input: the field's callback posts a
 * RangeValue on EventBus, and AmountEnteredEvent updates arrive while the fragment is registered
 * between onStart and onStop. onPause copies the three fields into properties that onResume writes
 * back. onClick checks the amount, then the justification, before building the directions.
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
import sa.com.brasafen.databinding.FragmentMusanedPaymentOtherSalaryBinding

class MusanedPaymentOtherSalaryFragment : StcBaseFragment(), View.OnClickListener {

    private var binding: FragmentMusanedPaymentOtherSalaryBinding by newFragmentHelper()
    /**
     * All three start from the same table string and are what onResume writes into the fields;
     * onPause and onClick replace them with current text.
     */
    private var description: String = StringTable.get(58164)
    private var amount: String = StringTable.get(58164)
    private var justificationDescription: String = StringTable.get(58164)

    private var receiver: LaborInfo? = null

    override fun getLayoutResId(): Int = LayoutIds.fragment_musaned_payment_other_salary

    override fun onClick(v: View) {
        when (v) {
            binding.continueButton -> {
                description = binding.salaryDescriptionFormItem.text.toString()
                // Cleaned once from the field text and again for the check below; toFloat later
                // reads this once-cleaned value.
                amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.text)
                justificationDescription =
                    binding.justificationDescriptionFormItem.text.toString()
                val cleanedAmount = CurrencyFormatter.cleanAmountString(amount)
                // Checks stop at the first failure, so an empty or 0.0 amount reports the amount
                // error even when the justification is blank too.
                if (TextUtils.isEmpty(cleanedAmount) || cleanedAmount.toDouble() == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.enter_valid_amount))
                    return
                }
                // Text of only spaces or control characters, such as "  \n", trims to empty and is
                // rejected like an empty field.
                if (TextUtils.isEmpty(justificationDescription) ||
                    justificationDescription.trim { it <= ' ' }.isEmpty()
                ) {
                    postErrorTypeAlerterEvent(getString(StringRes.enter_justification))
                    return
                }
                hideKeyboard()

                // No controller means no navigation, after the keyboard has already been hidden.
                val navController = getNavControllerById(ViewIds.nav_host_fragment)
                if (navController != null) {
                    val laborInfo = JsonUtils.toJson(receiver)
                    val amt = amount.toFloat()
                    val action = StringTable.get(58168)
                    val isMusanedRakheesRenewal = 0
                    // Unlike the normal-salary screen, the justification sent is the user's
                    // trimmed text; the renewal flag is fixed at 0 and the action comes from the
                    // string table.
                    val directions = TransferNavDirectionsFactory.createDirections(
                        laborInfo,
                        action,
                        amt,
                        description.trim { it <= ' ' },
                        isMusanedRakheesRenewal,
                        justificationDescription.trim { it <= ' ' }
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
        binding = FragmentMusanedPaymentOtherSalaryBinding.bind(view)
        val args = MusanedPaymentOtherSalaryFragmentArgs.fromBundle(requireArguments())
        receiver = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java)

        binding.continueButton.setOnClickListener(this)
        // Only the read-only payroll value depends on the record; a null record leaves it as laid
        // out, and the amount field's visibility is not changed here.
        receiver?.let {
            binding.monthlySalaryValue.text =
                CurrencyFormatter.formatAmount(it.getPayrollAmt().toString(), true, context)
        }

        // The callback posts the parsed amount with the fixed values 6 and 2; a chosen amount
        // reaches this fragment only through onEnterAmountEvent.
        binding.amountFormItem.disableEditTextInput {
            EventBus.getDefault().post(
                RangeValue(
                    CurrencyFormatter.parseAmount(binding.amountFormItem.text),
                    6,
                    2
                )
            )
        }
        // Gravity follows the locale's default direction, right for RTL and left otherwise.
        if (LocaleManager.isDefaultRtl()) {
            binding.monthlySalaryValue.gravity = Gravity.RIGHT
        } else {
            binding.monthlySalaryValue.gravity = Gravity.LEFT
        }
        return view
    }

    /**
     * Runs on the main thread while registered; the amount is formatted without currency and
     * picked up by the next onPause or onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        binding.amountFormItem.text = CurrencyFormatter.formatAmount(event.amount, false, activity)
    }

    /**
     * Restores all three fields from the values saved when the screen last paused, so input made
     * before leaving is kept.
     */
    override fun onResume() {
        super.onResume()
        binding.salaryDescriptionFormItem.text = description
        binding.justificationDescriptionFormItem.text = justificationDescription
        binding.amountFormItem.text = amount
    }

    override fun onPause() {
        description = binding.salaryDescriptionFormItem.text.toString()
        justificationDescription = binding.justificationDescriptionFormItem.text.toString()
        // amount keeps the field text as shown, not cleaned, so onResume restores the exact
        // formatted text.
        amount = binding.amountFormItem.text.toString()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events are not handled while stopped.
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
