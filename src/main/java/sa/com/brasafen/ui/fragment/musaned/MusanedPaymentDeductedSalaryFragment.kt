/*
 * Collects the amount, purpose and justification for a salary payment with a deduction, then moves
 * on to the next screen. The amount field takes no typing. Tapping it posts a RangeValue on the
 * EventBus, and the chosen value comes back as an AmountEnteredEvent, which is written into the
 * field while the fragment is registered between onStart and onStop. The continue button checks
 * the inputs in order and then navigates with the labor JSON and a fixed payment-type string.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.AmountEnteredEvent
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.TransferNavDirectionsFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.RangeValue
import app.support.StringRes
import app.support.StringTable
import app.support.disableEditTextInput
import app.support.ViewIds
import io.swagger.client.model.LaborInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedPaymentDeductedSalaryBinding

class MusanedPaymentDeductedSalaryFragment : StcBaseFragment(), View.OnClickListener {

    // args
    private val args: MusanedPaymentDeductedSalaryFragmentArgs by navArgs()

    // binding
    private var binding: FragmentMusanedPaymentDeductedSalaryBinding by FragmentFactory.newFragmentHelper(this)
    override fun getLayoutResId() = LayoutIds.fragmentMusanedPaymentDeductedSalary

    /**
     * These fields keep the values captured when the screen last paused, so onResume restores them
     * when the user returns from the next screen or from the background.
     */
    private var amount: String = StringTable.decode(77602)
    private var description: String = StringTable.decode(77602)
    private var justificationDescription: String = StringTable.decode(77602)

    private lateinit var receiver: LaborInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentMusanedPaymentDeductedSalaryBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.musanedDeductedSalaryTitle)
        showNavigationIcon(true, NavIcon.BACK)

        // The labor record is parsed again each time the view is created. onClick relies on this
        // lateinit being set before it reads payrollAmt.
        receiver = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java) as LaborInfo

        binding.continueButton.setOnClickListener(this)
        binding.monthlySalaryValue.setText(CurrencyFormatter.formatAmount(receiver.payrollAmt.toString(), true, requireContext()))
        // A tap posts the currently entered amount, parsed, along with the values 6 and 2. The new
        // amount arrives later through onEnterAmountEvent.
        binding.amountFormItem.disableEditTextInput(
            View.OnClickListener { EventBus.getDefault().post(RangeValue(CurrencyFormatter.parseAmount(binding.amountFormItem.text), 6, 2)) })
        // The salary text is aligned to the reading direction of the default locale.
        if (LocaleManager.isDefaultRtl()) binding.monthlySalaryValue.gravity = Gravity.RIGHT
        else binding.monthlySalaryValue.gravity = Gravity.LEFT
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        // Passing false here gives a different format from the salary row, which passes true.
        binding.amountFormItem.setText(CurrencyFormatter.formatAmount(event.amount, false, activity))
    }


    override fun onPause() {
        description = binding.salaryDescriptionFormItem.text.toString()
        // The amount is stored in its cleaned form, which is also the form that onClick parses as
        // a number.
        amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.text)
        justificationDescription = binding.justificationDescriptionFormItem.text.toString()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.salaryDescriptionFormItem.setText(description)
        binding.justificationDescriptionFormItem.setText(justificationDescription)
        // Restores the cleaned amount string saved on the last pause, overwriting the field.
        binding.amountFormItem.setText(amount)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.continueButton -> {
                description = binding.salaryDescriptionFormItem.text.toString()
                amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.text)
                justificationDescription = binding.justificationDescriptionFormItem.text.toString()
                // The checks run in order: a missing or zero amount, then an amount above the
                // payroll, then a blank justification. The first failure shows its alert and
                // stops.
                if (TextUtils.isEmpty(amount) || amount.toDouble() == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.invalidAmount))
                    return
                }
                val amountToSend = amount.toFloat()
                // For example, with a payroll of 3000, an amount of "3500" gives the
                // amountExceedsSalary alert, while "3000" passes.
                if (amountToSend > receiver.payrollAmt.toString().toFloat()) {
                    postErrorTypeAlerterEvent(getString(StringRes.amountExceedsSalary))
                    return
                }
                // Trimming removes every character up to and including a space, so a justification
                // made only of spaces or control characters counts as missing.
                if (TextUtils.isEmpty(justificationDescription) || (justificationDescription.trim { it <= ' ' }.isEmpty())) {
                    postErrorTypeAlerterEvent(getString(StringRes.justificationRequired))
                    return
                }
                hideKeyboard()
                val navController = getNavControllerById(ViewIds.navHostFragment)
                // Nothing happens if no nav controller is found. The directions carry the labor
                // JSON, a fixed type string, the amount, the trimmed purpose text, 0 and the
                // trimmed justification.
                navController?.navigate(
                    TransferNavDirectionsFactory.createDirections(
                        JsonUtils.toJson2(receiver),
                        StringTable.decode(77607),
                        amount.toFloat(),
                        binding.salaryDescriptionFormItem.text.toString().trim { it <= ' ' },
                        0,
                        justificationDescription.trim { it <= ' ' })
                )
            }
        }

    }
}
