/*
 * Starts an ATM QR cash withdrawal and hands the checked request to the confirm screen. The
 * request is built from the navigation arguments, and later events change that same object. It is
 * sent from three places: once on the first resume when the arguments held QR text, after a
 * scanned QR event, and after an account selection, each with a retry argument of 1 or 2. The
 * inquiry result event decides whether to navigate to confirm, carrying the request as JSON and a
 * flag, or to show an error. EventBus registration between `onStart` and `onStop` limits when
 * these events arrive.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AccountSummary
import app.support.AtmWithdrawalCallback
import app.support.AtmWithdrawalDirections
import app.support.CustomerStore
import app.support.DiscoverEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocationTracker
import app.support.QrCodeResult
import app.support.QrService
import app.support.QRScannedEvent
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import io.swagger.client.model.ATMQR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAtmCashWithdrawalBinding

class AtmCashWithdrawalFragment : StcBaseFragment(), View.OnClickListener {
    private  var binding by newFragmentHelper<FragmentAtmCashWithdrawalBinding>()
    private lateinit var atmQR: ATMQR

    private var qrText: String? = null
    @JvmField
    var accountId: Int = -1
    /**
     * Cleared on the first argument-driven submit, so a later resume does not submit again.
     */
    private var firstRun = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAtmCashWithdrawalBinding.bind(view)

        val args = AtmCashWithdrawalFragmentArgs.fromBundle(requireArguments())

        accountId = args.accountId
        qrText = args.qrText

        // An `accountId` of 42 gives `proposedAccountId(42)`, and -1 gives
        // `proposedAccountId(null)`.
        atmQR = ATMQR()
            .proposedAccountId(if (accountId != -1) accountId else null)
            .qr(qrText)
            .amount(StringTable.decode(60772))

        binding.atmNearMeButton.setOnClickListener(this)
        binding.scanQrButton.setOnClickListener(this)

        return view
    }

    override fun onResume() {
        super.onResume()

        // On each resume where location is already ready, progress is hidden and the sliding panel
        // closed.
        if (LocationTracker.getShared()!!.isLocationReady(requireActivity())) {
            showProgress(false)
            closeSlidingPanel()
        }
        // A QR text passed in the arguments is submitted once, on the first resume
        if (!TextUtils.isEmpty(qrText) && firstRun) {
            firstRun = false
            showProgress(true)
            QrService.getInstance().submitAtmQrWithRetry(atmQR, 1)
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
        when {
            // The near-me button only posts an event and never touches the request.
            v === binding.atmNearMeButton -> EventBus.getDefault().post(DiscoverEvent(3))
            // The scan button loads the account list first; the selection comes back as
            // `onAccountSelectedEvent`.
            v === binding.scanQrButton -> CustomerStore.getInstance().loadAccountList(AtmWithdrawalCallback(this), false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(value: AccountSummary) {
        val account = value.getFirstAccount()

        // The account is added to the existing request, so QR text and amount set earlier are
        // kept.
        atmQR.challengeAccountId(account.id)


        showProgress(true)
        QrService.getInstance().submitAtmQrWithRetry(atmQR, 2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQRScannedEvent(value: QRScannedEvent) {
        // A scanned QR replaces both the stored text and the request's `qr`, leaving the account
        // ids as they were.
        qrText = value.first

        atmQR.qr(qrText)

        showProgress(true)
        QrService.getInstance().submitAtmQrWithRetry(atmQR, 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionQrAtmInquiryEvent(result: QrCodeResult) {
        showProgress(false)
        val atmqr = result.qrCode
        // A returned QR code replaces the local request and is sent with flag true. If there is
        // none but `isEnabled` is set, the local request is sent with flag false. Otherwise an
        // error alert is posted.
        if (atmqr != null) {
            hideKeyboard()
            atmQR = result.qrCode
            navController.navigate(AtmWithdrawalDirections.toConfirm(JsonUtils.toJson(atmQR), true))
        } else if (result.isEnabled) {
            navController.navigate(AtmWithdrawalDirections.toConfirm(JsonUtils.toJson(atmQR), false))
        } else {
            postErrorTypeAlerterEvent(result.errorType)
        }
    }
    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_atm_cash_withdrawal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.atm_cash_withdrawal_title)
    }
}
