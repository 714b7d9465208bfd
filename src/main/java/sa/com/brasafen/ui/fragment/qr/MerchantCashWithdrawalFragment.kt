/*
 * Screen for starting a merchant cash withdrawal by QR. It reads an account id, QR text and a JSON
 * filter list from its navigation arguments, and wires two buttons: one posts a discover event
 * with the filters, the other loads the account list. A scanned QR stores its text and type and
 * loads accounts. An AccountSummary event asks QrService to create a QR with the summary's first
 * account. The QrTransactionException event then either raises an error alert or navigates onward
 * with the transaction as JSON.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.navigation.NavController

import app.support.AccountSummary
import app.support.DiscoverEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocationTracker
import app.support.MerchantCashWithdrawalAccountListener
import app.support.MerchantWithdrawalCallback
import app.support.QrService
import app.support.QRScannedEvent
import app.support.QrTransactionException
import app.support.SessionManager
import app.support.StringRes
import app.support.ViewIds
import app.support.WithdrawalDirectionsFactory
import app.support.newFragmentHelper

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.presentation.StcBaseFragment.NavIcon
import sa.com.brasafen.databinding.FragmentMerchantCashWithdrawalBinding

class MerchantCashWithdrawalFragment : StcBaseFragment(), View.OnClickListener {
    private var binding: FragmentMerchantCashWithdrawalBinding by newFragmentHelper(this)
    var accountId = -1
    /**
     * Starts as the qrText navigation argument and is replaced by each scanned QR; it is the text
     * sent to createQr.
     */
    var qrText: String? = null
    private var filters: List<SelectItem>? = null
    /**
     * Set only by onQRScannedEvent, so it stays null until a scan event has been received.
     */
    private var qrType: String? = null
    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.fragment_merchant_cash_withdrawal

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // Only the first account of the summary is used; the progress shown here is cleared by
        // onMerchantWithdrawalInquiryEvent.
        val account: CustomerAccount = event.getFirstAccount()
        showProgress(true)
        QrService.getInstance().createQr(qrText, account, qrType)
    }

    override fun onClick(view: View) {
        if (view === binding.merchantsNearMeButton) {
            EventBus.getDefault().post(DiscoverEvent(4, filters))
        } else if (view === binding.scanQrButton) {
            SessionManager.getInstance().loadAccountList(MerchantCashWithdrawalAccountListener(this), false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMerchantCashWithdrawalBinding.bind(view)
        val args = MerchantCashWithdrawalFragmentArgs.fromBundle(requireArguments())
        accountId = args.accountId
        qrText = args.qrText
        // TextUtils.isEmpty is true for both null and an empty string, so either case leaves
        // filters null.
        if (!TextUtils.isEmpty(args.filters)) {
            filters = JsonUtils.fromJsonList(args.filters, Array<SelectItem>::class.java)
        }
        binding.merchantsNearMeButton.setOnClickListener(this)
        binding.scanQrButton.setOnClickListener(this)
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantWithdrawalInquiryEvent(event: QrTransactionException) {
        showProgress(false)
        // An error takes precedence; the transaction is read only when error is null.
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else {
            val navController: NavController? = getNavControllerById(ViewIds.nav_host_fragment)
            // When no controller is found under nav_host_fragment nothing navigates, though
            // progress has already been hidden.
            if (navController != null) {
                val directions = WithdrawalDirectionsFactory.create(JsonUtils.toJson(event.transaction), 1)
                navController.navigate(directions)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQRScannedEvent(event: QRScannedEvent) {
        qrText = event.first
        qrType = event.second
        showProgress(true)
        SessionManager.getInstance().loadAccountList(MerchantWithdrawalCallback(this, event), false)
    }

    override fun onResume() {
        super.onResume()
        // Progress is hidden and the sliding panel closed only when the location is ready;
        // otherwise both stay as they were.
        if (LocationTracker.getShared()!!.isLocationReady(requireActivity())) {
            showProgress(false)
            closeSlidingPanel()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits every subscriber method in this
        // class to the started state.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.merchant_cash_withdrawal_title)
    }
}
