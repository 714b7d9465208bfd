/*
 * Drives a QR-code scanning screen for wallet transfers and turns a scanned code into navigation
 * toward a transfer flow. On each resume the fragment sends a camera-access event to
 * ScanQrTransferViewModel, and state collected from uiState calls back into the fragment to check
 * the permission, start the reader, show progress, post alerts, pop back or navigate. A read is
 * only acted on while uiState reports isEnabled, and reading stops decoding until
 * initiateCameraScan turns it on again. The scanned QRTransactionModel is mapped to a
 * TransactionVM and serialized to JSON for the next destination, with the destination chosen by
 * the current action.
 */
package sa.com.brasafen.ui.wallet.transfer.scanqr

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import app.support.ContextProvider
import app.support.DrawableRes
import app.support.ConsumableEvent
import app.support.PermissionRequester
import app.support.QrCodeListener
import app.support.ScanQrTransferDirections
import app.support.WalletActionState
import app.support.StringRes
import app.support.StringTable
import app.support.ScanQrTransferEvent
import app.support.collectViewFlow
import app.support.getHostActivity
import app.support.navigate
import app.support.newFragmentHelper
import app.support.JsonUtils
import app.support.setClickHandler

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import sa.com.brasafen.R
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel
import sa.com.brasafen.databinding.FragmentScanQrTransferBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

@AndroidEntryPoint
class ScanQrTransferFragment : Hilt_ScanQrTransferFragment(), QrCodeListener {

    internal val viewModel : ScanQrTransferViewModel by viewModels()

    /**
     * Set in onCreateView, so it must not be touched before that call; onViewCreated and the
     * camera methods all rely on it already being bound.
     */
    private var binding: FragmentScanQrTransferBinding by newFragmentHelper()

    override fun getLayoutResId() = R.layout.fragment_scan_qr_transfer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call inflates the layout named by getLayoutResId, and the binding is attached
        // to that same view rather than inflating a second one.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentScanQrTransferBinding.bind(view)
        return view
    }

    override fun onQRCodeRead(text: String?, points: Array<PointF>?, type: String?) {
        // Frames decoded while the state is disabled are dropped without any vibration or event.
        if (viewModel.uiState.value.isEnabled) {
            onQrReadAction()
            viewModel.onEvent(ScanQrTransferEvent.OnScanClicked(text,viewModel.uiState.value.action,type))
        }
    }

    /**
     * Vibrates for 100L, hides the reader status through the view model and disables decoding, so
     * later frames stop reaching onQRCodeRead until initiateCameraScan enables it again.
     */
    private fun onQrReadAction() {
        ContextProvider.vibrate2(requireContext(), 100L)
        viewModel.onEvent(ScanQrTransferEvent.ShouldReadQrStatus(isVisible = false))
        binding.qrReaderView.setDecodingEnabled(false)
    }

    // Starts scanning when the camera permission is granted, otherwise asks for it
    private fun demandCameraAccess() {
        // The permission name comes from StringTable and is used both for the check and as the
        // only entry of the requested array.
        val requiredPermission = StringTable.get(6237)
        if (ContextCompat.checkSelfPermission(requireContext(), requiredPermission) == PERMISSION_GRANTED) {
            initiateCameraScan()
        } else {
            PermissionRequester.requestPermissionsWithDialog(
                requireContext(),
                true,
                StringRes.cameraPermissionTitle,
                StringRes.cameraPermissionMessage,
                StringRes.cameraPermissionPositiveButton,
                DrawableRes.cameraPermissionIcon,
                124,
                StringTable.get(6239),
                { gotPermission ->
                    if (gotPermission) {
                        initiateCameraScan()
                    } else {
                        // A refusal leaves the screen through the host activity's back handling
                        // instead of staying on a reader that cannot run.
                        getHostActivity().onBackPressed()
                    }
                },
                arrayOf(requiredPermission)
            )
        }
    }

    private fun initiateCameraScan() {
        viewModel.onEvent(ScanQrTransferEvent.ShouldReadQrStatus(isVisible = true))
        binding.apply {
            // The fragment registers itself as the result callback, which is what routes reads to
            // onQRCodeRead.
            qrReaderView.setResultCallback(this@ScanQrTransferFragment)
            qrReaderView.setDecodingEnabled(true)
            qrReaderView.setFrameDelay(1000L)
            qrReaderView.restartCamera()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUi()
        hideToolbar()
        initListeners()
    }

    private fun initListeners() = with(binding) {
        back.setClickHandler { viewModel.onEvent(ScanQrTransferEvent.OnBackClicked) }
    }

    private fun observeUi() {
        collectViewFlow {
            launch {
                viewModel.uiState.collect(::handleUiState)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission check repeats after returning from settings or
        // another screen; the request goes through the view model rather than calling
        // demandCameraAccess directly.
        viewModel.onEvent(ScanQrTransferEvent.OnDemandCameraAccess)
    }

    /**
     * Each nullable event field is handed to its own handler, and a null field does nothing
     * because every handler starts with a safe call.
     */
    internal fun handleUiState(uiState: WalletActionState) = with(uiState) {
        showProgress(isVisible)
        titleText?.let {
            postErrorTypeAlerterEvent(it)
        }
        subtitleText.handleBackAction()
        hintText.handleDemandCameraAccess()
        buttonText.handleInquiry()
    }

    private fun ConsumableEvent<Unit>?.handleBackAction() =
        this?.consumeIfAvailable {
            navController.popBackStack()
        }

    private fun ConsumableEvent<Unit>?.handleDemandCameraAccess() =
        this?.consumeIfAvailable {
            demandCameraAccess()
        }

    private fun ConsumableEvent<QRTransactionModel>?.handleInquiry() {
        this?.consumeIfAvailable {
            // Both credential branches pass null plus the transaction and the raw model as JSON;
            // any other action passes only the transaction JSON.
            when (viewModel.uiState.value.action) {
                Action.INQUIRY_QR_TRANSFER -> {
                    val request =
                        ScanQrTransferDirections.createCredentials(
                            null,
                            JsonUtils.toJson(createTransactionObject(it)),
                            JsonUtils.toJson(it)
                        )
                    navigate(request)
                }

                Action.DOM_SCAN_QR -> {
                    val request =
                        ScanQrTransferDirections.createCredentials(
                            null,
                            JsonUtils.toJson(createTransactionObject(it)),
                            JsonUtils.toJson(it)
                        )
                    navigate(request)
                }

                else -> {
                    val request =
                        ScanQrTransferDirections.of(
                            JsonUtils.toJson(createTransactionObject(it))
                        )
                    navigate(request)
                }
            }
        }
    }

    /**
     * The amount string is parsed leniently, so "12.50" becomes 12.5 while "abc" or an empty
     * string leaves amount null instead of throwing.
     */
    private fun createTransactionObject(it: QRTransactionModel): TransactionVM {
        return TransactionVM().apply {
            name = it.beneficiaryName
            amount = it.amount.toDoubleOrNull()
            phone = it.mobileNumber
            imageUrl = it.imageUrl
            isQRTransaction = true
            isNewContact = false
        }
    }
}
