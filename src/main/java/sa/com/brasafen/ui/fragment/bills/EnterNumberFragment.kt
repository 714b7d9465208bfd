/*
 * Collects a phone number and either opens service details directly or first runs a bill inquiry
 * for another user's number. The mode comes from numberType in the navigation arguments. Value 1
 * selects other-number titles, texts, errors and the inquiry path, and any other value selects
 * own-number mode. The inquiry reply arrives over EventBus while the fragment is registered
 * between onStart and onStop. Both paths pass the transaction as JSON, with the save switch state,
 * to the next screen.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.BillPaymentException
import app.support.BillingRepository
import app.support.ClickListenerWrapper
import app.support.EnterNumberNavigation
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable
import app.support.hideKeyboard
import app.support.newFragmentHelper

import io.swagger.client.model.BillTransaction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEnterAccountNumberBinding

class EnterNumberFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * 1 selects other-number mode. Every other value, including the default 0, means own-number
     * mode.
     */
    private var type : Int = 0
    private var binding by newFragmentHelper<FragmentEnterAccountNumberBinding>()
    private var inputValue: String? = null

    /**
     * Set just before the inquiry and cleared by the first reply, so inquiry events this fragment
     * did not start are ignored.
     */
    private var inquiryRequestedForOtherUser = false

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentEnterAccountNumber;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEnterAccountNumberBinding.bind(v)

        val args = EnterNumberFragmentArgs.fromBundle(requireArguments())
        type = args.numberType
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        if(type == 1){
            setTitle(StringRes.otherNumberTitle)
        }else{
            setTitle(StringRes.numberTitle)
        }
    }

    override fun onPause() {
        this.hideKeyboard(binding.phoneFormItem.editText)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard request is posted 250 ms later instead of running at once. If
        // mainWeakHandler is null, nothing is posted.
        mainWeakHandler?.postDelayed(Runnable { binding.phoneFormItem.requestToShowKeyboard() }, 250)
        if(type == 1){
            binding.textViewDescription.setText(StringRes.otherNumberDescription)
        }else{
            binding.textViewDescription.setText(StringRes.numberDescription)
            // Only own-number mode sets the field title.
            binding.phoneFormItem.setTitle(getString(StringRes.numberFieldTitle))
        }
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
        if (v === binding.continueButton) {
            if (TextUtils.isEmpty(binding.phoneFormItem.getText())) {
                if(type == 1){
                    postErrorTypeAlerterEvent(getString(StringRes.emptyOtherNumberError))
                }else{
                    postErrorTypeAlerterEvent(getString(StringRes.emptyNumberError))
                }
            } else {
                // Leading and trailing characters up to and including the space are trimmed. One
                // decoded substring is then replaced by another before the value is stored.
                inputValue = binding.phoneFormItem.getText().toString().trim { it <= ' ' }
                    .replace(StringTable.decode(56116), StringTable.decode(56117));
                if(type == 1){
                    showProgress(true)
                    inquiryRequestedForOtherUser = true
                    // Sends the number with no service type and true as the last argument, whereas
                    // the bulk screen passes false.
                    BillingRepository.getInstance().submitPaymentRequest(inputValue, null, true)
                }else{
                    // Own-number mode makes no request. It builds a transaction from the phone and
                    // save flag and navigates straight on.
                    val billTransaction = BillTransaction().phone(inputValue).saveToBeneficary(binding.saveSwitch.isChecked);
                    navController.navigate(
                        EnterNumberNavigation.toServiceDetails(JsonUtils.toJson(billTransaction))
                    )
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionBillInquiryEvent(billTransactionEvent: BillPaymentException) {
        if (!inquiryRequestedForOtherUser) {
            return
        }
        // The flag is cleared before handling, so only one reply per Continue press is acted on.
        inquiryRequestedForOtherUser = false
        showProgress(false)
        val transaction = billTransactionEvent.bill;
        if (transaction != null) {
            hideKeyboard()
            transaction.saveToBeneficary(binding.saveSwitch.isChecked)
            // Passes the serialized transaction, type 1 and a decoded string to the service
            // details screen.
            navController.navigate(
                EnterNumberNavigation.toServiceDetailsWithType(
                    JsonUtils.toJson(transaction), 1,
                    StringTable.decode(56122)
                )
            );
        } else {
            // On failure, the event's error is posted as an alert.
            if(billTransactionEvent.error != null){
                postErrorTypeAlerterEvent(billTransactionEvent.error);
            }else{
                postErrorTypeAlerterEvent(billTransactionEvent.error)
            }
        }
    }

}
