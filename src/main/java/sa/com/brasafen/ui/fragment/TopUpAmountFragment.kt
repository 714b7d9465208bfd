/*
 * Base screen for entering a top-up amount; subclasses decide what continuing does through
 * onContinueClicked. The amount field cannot be typed into. Tapping it posts a RangeValue, and the
 * chosen value returns as an AmountEnteredEvent, which is stored and shown formatted. The fragment
 * is subscribed only between onStart and onStop, so amount events outside that window are not
 * received. The remaining recharge limit follows the host activity's customer LiveData for the
 * view's lifetime.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AmountEnteredEvent
import app.support.CurrencyFormatter
import app.support.getHostActivity
import app.support.FunctionObserver
import app.support.LayoutIds
import app.support.RangeValue
import app.support.StringRes
import app.support.autoCleared
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTopupAmountBinding

abstract class TopUpAmountFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_topup_amount


    /**
     * Last amount received from an AmountEnteredEvent, starting at zero; it seeds the RangeValue
     * posted when the field is tapped.
     */
    private var amount: Double = 0.toDouble()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopupAmountBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    abstract fun onContinueClicked(amount: String?)

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.top_up)

        binding.continueButton.setOnClickListener { view1 ->
            val amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.getText())
            // Rejects an empty cleaned string and a zero value: for example "0.00" parses to 0.0
            // and raises the invalid-amount alert instead of continuing.
            if (!TextUtils.isEmpty(amount) && amount!!.toDouble() != 0.0) {
                onContinueClicked(amount)
            } else {
                postErrorTypeAlerterEvent(getString(StringRes.error_invalid_amount))
            }
        }

        val editText = binding.amountFormItem.editText

        // With focus and long click disabled, the keyboard and text selection stay away, so the
        // amount changes only through the event round trip.
        editText.setFocusableInTouchMode(false)
        editText.setFocusable(false)
        editText.setLongClickable(false)
        editText.setOnClickListener() {
            EventBus.getDefault().post(RangeValue(amount, 6, 2))
        }

        getHostActivity().customerLiveData().observe(
            viewLifecycleOwner,
            FunctionObserver { customerData ->
                val availableLimit = customerData.getAvailableLimit()
                val remainingRechargeLimit = CurrencyFormatter.formatAmount(availableLimit, true, requireContext())
                binding.remainingRechargeLimit.setText(remainingRechargeLimit)
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        this.amount = event.amount

        binding.amountFormItem.setText(CurrencyFormatter.formatAmount(event.amount, false, activity))
    }

    private var binding: FragmentTopupAmountBinding by autoCleared()

}
