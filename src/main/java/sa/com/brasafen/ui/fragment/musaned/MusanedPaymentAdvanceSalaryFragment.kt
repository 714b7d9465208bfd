/*
 * Collects an advance-salary request: a month count from 2 to 12, an amount equal to that count
 * times the labor's monthly payroll, and a description. Tapping the months field posts a ListPage
 * to open a picker, and the choice returns as an ItemSelectedEvent that sets selectedMonth and
 * recomputes amount. description and amount live in fields rather than only in views. onPause
 * saves the description and onResume writes both back, so they survive navigating away and back.
 * On continue, the inputs are validated and passed with the serialized labor to the createItem
 * destination.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.CurrencyFormatter
import app.support.FunctionObserver
import app.support.MusanedPaymentAdvanceSalaryDirections
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListPage
import app.support.LocaleManager
import app.support.ItemSelectedEvent
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.disableEditTextInput
import app.support.getHostActivity
import app.support.newFragmentHelper
import io.swagger.client.model.Init
import io.swagger.client.model.LaborInfo
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedPaymentAdvanceSalaryBinding

class MusanedPaymentAdvanceSalaryFragment : StcBaseFragment(), View.OnClickListener {

    private var binding by newFragmentHelper<FragmentMusanedPaymentAdvanceSalaryBinding>()
    /**
     * Stays empty until the host's init LiveData emits in onResume, so a picker opened before then
     * gets an empty list.
     */
    private var monthsToCoverList: List<SelectItem> = ArrayList()
    private var receiver: LaborInfo? = null
    private var description = StringTable.decode(38293)
    private var amount = StringTable.decode(38294)
    private var selectedMonth: SelectItem? = null

    /**
     * Builds 11 items, one for each count from 2 through 12, and uses the count's string as both
     * id and name.
     */
    private fun loadMonthsToCover(): List<SelectItem> {
        val users: MutableList<SelectItem> = ArrayList()
        for (i in 2..12) {
            val item = SelectItem()
            item.id=i.toString()
            item.name=i.toString()
            users.add(item)
        }
        return users
    }

    override fun getLayoutResId() = LayoutIds.fragment_musaned_payment_advance_salary

    override fun onClick(v: View) {
        if (v == binding.continueButton) {
            description= binding.salaryDescriptionFormItem.text.toString()
            // The || short-circuits, so selectedMonth is dereferenced only when amount parses to a
            // nonzero value. Any month below 1 is rejected with the same invalid-amount alert.
            if (amount.toDouble() == 0.0 || selectedMonth!!.id.toInt() <1) {
               postErrorTypeAlerterEvent(getString(StringRes.invalid_amount_error))
                return
            }
            // Trimming with it <= ' ' removes spaces and control characters from both ends, so a
            // description of only whitespace is rejected.
            if (TextUtils.isEmpty(description) || description.trim { it <= ' ' }.length==0) {
                postErrorTypeAlerterEvent(getString(StringRes.empty_description_error))
                return
            }
            hideKeyboard()
            getNavControllerById(ViewIds.nav_host_fragment)?.let {
                // Arguments in order: the labor JSON, a StringTable value, the amount as a Float,
                // the trimmed description, the month count parsed from the selected id, and
                // another StringTable value.
                val w=MusanedPaymentAdvanceSalaryDirections.createItem(JsonUtils.toJson2(receiver),
                    StringTable.decode(38299), amount.toFloat(),description.trim { it <= ' ' },selectedMonth!!.id.toInt(),StringTable.decode(38298))

                it.navigate(w)

            }

        } else if (v == binding.monthsCoverFormItem.editText) {
            hideKeyboard()
            // Opens the month picker. The chosen item comes back through an ItemSelectedEvent
            // event.
            EventBus.getDefault().post(ListPage(monthsToCoverList, false, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMusanedPaymentAdvanceSalaryBinding.bind(view!!)
        val args =MusanedPaymentAdvanceSalaryFragmentArgs.fromBundle(requireArguments())
        receiver = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java)
        // disableEditTextInput(this) is given this fragment as listener, and onClick's month
        // branch matches that field's editText.
        binding.monthsCoverFormItem.disableEditTextInput(this)
        binding.continueButton.setOnClickListener(this)
        // container!! requires the fragment to be attached to a parent view when its view is
        // created.
        binding.monthlySalaryValue.text = CurrencyFormatter.formatAmount(receiver?.payrollAmt.toString(),true,container!!.context)
        // RTL locales right-align the salary value, and LTR locales left-align it.
        if (LocaleManager.isDefaultRtl()) {
            binding.monthlySalaryValue.gravity=Gravity.RIGHT
        } else {
            binding.monthlySalaryValue.gravity=Gravity.LEFT
        }
        loadMonthsToCover()
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        selectedMonth = event.item
        binding.monthsCoverFormItem.setText(selectedMonth?.name)
        // Float multiplication of the month id and payroll. For example, id 3 with payroll 2500
        // gives 7500.0, stored as the string "7500.0".
        amount=(selectedMonth?.id?.toFloat()?.times(receiver?.payrollAmt!!.toDouble().toFloat())).toString()
        binding.salaryAmountTextValue.setText(CurrencyFormatter.formatCurrencySymbol(amount))

    }
    override fun onResume() {
        super.onResume()
        val viewModel = getHostActivity().initLiveData
        // Tied to viewLifecycleOwner, so the observer is dropped with the view. Each emission
        // rebuilds the 2–12 list.
        viewModel.observe(viewLifecycleOwner, FunctionObserver { init: Init? -> monthsToCoverList=loadMonthsToCover()})
        if(selectedMonth!=null){
            binding.monthsCoverFormItem.setText(selectedMonth!!.name)
        }
        // Restores the values saved in fields, so returning from the next screen shows the earlier
        // description and amount.
        binding.salaryDescriptionFormItem.setText(description)
        binding.salaryAmountTextValue.setText(CurrencyFormatter.formatCurrencySymbol(amount))

    }

    override fun onPause() {
        // Captured here because the view may be destroyed while the fragment waits on the back
        // stack, and onResume writes it back.
        description = binding.salaryDescriptionFormItem.text.toString()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Registration only while started means an ItemSelectedEvent posted while the fragment is
        // stopped is not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.advance_salary_title)
    }

    companion object {

    }
}
