/*
 * Confirms an ATM QR cash withdrawal: it rebuilds the `ATMQR` request from JSON in the navigation
 * arguments, then shows the amount and, when known, the ATM street. Creating the view also starts
 * an account list load. Either the continue button or an account selection event leads to
 * `sendRequest`, which asks for a high-accuracy location and submits the request only once
 * location comes back. The two `@Subscribe` handlers share the `atmqr` field and run only between
 * `onStart` and `onStop`, while the fragment is registered with EventBus. The finish event clears
 * progress and either navigates with the returned QR code or posts an error alert.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.support.AccountHelper
import app.support.AccountSummary
import app.support.AtmAccountSelectionCallback
import app.support.AtmQrResult
import app.support.ClickListenerWrapper
import app.support.CoroutineDispatchers
import app.support.CustomerStore
import app.support.AtmCashWithdrawalConfirmDirections
import app.support.GeoPoint
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.QrService
import app.support.StringRes
import app.support.StringTable
import app.support.getHostActivity
import app.support.newFragmentHelper
import io.swagger.client.model.ATMQR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAtmCashWithdrawalConfirmBinding

class AtmCashWithdrawalConfirmFragment : StcBaseFragment(), View.OnClickListener {
    var binding by newFragmentHelper<FragmentAtmCashWithdrawalConfirmBinding>()
        private set
    /**
     * Set in `onCreateView` and then changed by `onAccountSelectedEvent`, so the next submit
     * carries the chosen account.
     */
    lateinit var atmqr: ATMQR

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAtmCashWithdrawalConfirmBinding.bind(view)

        val args = AtmCashWithdrawalConfirmFragmentArgs.fromBundle(requireArguments())

        atmqr = JsonUtils.fromJson(args.atmQR, ATMQR::class.java)

        CustomerStore.getInstance().loadAccountList(AtmAccountSelectionCallback(this), false)

        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))

        // A value that is not a number throws `NumberFormatException` here, before the view is
        // returned.
        val amount = atmqr.amount.toDouble()

        val sarString = getString(StringRes.currency_label)
        // `toInt` drops the fraction, so an amount of "150.75" shows as 150 here, while
        // `formattedAmountView` gets the raw string.
        binding.amountText.setValue("${amount.toInt()}${StringTable.decode(44824)}$sarString")
        binding.formattedAmountView.setAmount(atmqr.amount)

        val discover = atmqr.discover
        // The ATM line is hidden when the discover info, its address, or the street is null or
        // empty.
        if (discover == null || discover.discoverAddress == null || TextUtils.isEmpty(discover.discoverAddress.street)) {
            binding.atmText.visibility = View.GONE
        } else {
            binding.atmText.setValue(discover.discoverAddress.street)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Events reach the subscribers only while started, so handlers that touch `binding` never
        // fire after `onStop`.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onClick(v: View) {
        when {
            v === binding.continueButton -> sendRequest()
        }
    }

    private fun sendRequest() {
        // Nothing is submitted until the location callback runs; the submit coroutine is tied to
        // the fragment's `lifecycleScope`.
        getHostActivity().requestLocation(true, GeoPoint.Accuracy.ACCURACY_HIGH) {
            CoroutineDispatchers.launch(this@AtmCashWithdrawalConfirmFragment.lifecycleScope) {
                QrService.getInstance().submitAtmQr(atmqr)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(value: AccountSummary) {
        val account = value.getFirstAccount()

        // The selected account goes into the request before the submit below reads it.
        atmqr.challengeAccountId(account.id)

        binding.selectedAccountText.setValue(AccountHelper.getAccountTitle(account, requireActivity()))

        // A selection submits at once, so the request can be sent both from here and from the
        // continue button.
        sendRequest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionQrAtmFinishEvent(result: AtmQrResult) {

        // Progress is cleared before the branch, so it is hidden whichever way the result goes.
        showProgress(false)
        if (result.active) {
            navController.navigate(AtmCashWithdrawalConfirmDirections.newError(JsonUtils.toJson(result.qrCode)))
        } else {
            postErrorTypeAlerterEvent(result.errorType)
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_atm_cash_withdrawal_confirm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.atm_cash_withdrawal_confirm_title)
    }
}
