/*
 * Runs a camera QR reader and hands the first decoded text back to the previous screen. On every
 * resume it checks a runtime permission. If the permission is held, the reader starts straight
 * away. Otherwise a permission dialog is shown, where acceptance starts the reader and refusal
 * leaves the screen. A read is handled only while scanQr is true. Handling it vibrates the device,
 * clears the flag, switches off the torch, publishes the text as a fragment result and goes back.
 * The camera stops in onStop and on the back button. The binding is nullable and cleared in
 * onDestroyView, so every view access goes through safe calls.
 */
package sa.com.brasafen.ui.scanme

import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.support.ContextProvider
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PermissionRequester
import app.support.QrCodeListener
import app.support.StringRes
import app.support.StringTable
import app.support.hostActivity
import io.swagger.client.model.ConfigDto
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentScanMeQrScanBinding

class ScanMeScanQrFragment : StcBaseFragment(), QrCodeListener {
    private val args: ScanMeScanQrFragmentArgs by navArgs()
    private var configDto: ConfigDto? = null
    /**
     * Null outside the view's lifetime. Callbacks that arrive after onDestroyView then do nothing
     * instead of touching a dead view.
     */
    private var binding: FragmentScanMeQrScanBinding? = null
    override fun getLayoutResId(): Int = LayoutIds.fragment_scan_me_qr_scan
    /**
     * Gate for onQRCodeRead. It is cleared after the first handled read and set again in
     * initiateCameraScan.
     */
    private var scanQr: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentScanMeQrScanBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        // Dropping the reference here means the fragment no longer holds the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    private fun demandCameraAccess() {
        // If the permission is already granted, scanning starts without showing any dialog.
        if (ContextCompat.checkSelfPermission(requireContext(), StringTable.decode(48884)) == PackageManager.PERMISSION_GRANTED) {
            initiateCameraScan()
        } else {
            PermissionRequester.requestPermissionsWithDialog(
                requireContext(),
                showCloseButton = true,
                title = StringRes.camera_permission_title,
                description = StringRes.camera_permission_message,
                actionLabel = StringRes.permission_positive_button,
                icon = DrawableRes.camera_permission_icon,
                requestCode = 124,
                intentionaltag = StringTable.decode(48886),
                callback = { isGranted ->
                    if (isGranted)
                        initiateCameraScan()
                    else
                        hostActivity.onBackPressed()
                },
                permissionsToRequest = arrayOf(StringTable.decode(48884))
            )
        }
    }

    private fun initiateCameraScan(){
        // Re-arms handling, so after each resume the next code read is processed again.
        scanQr = true
        binding?.apply {
            // Registers this fragment as the QrCodeListener, so decoded codes arrive in
            // onQRCodeRead.
            qrReaderView.setResultCallback(this@ScanMeScanQrFragment)
            qrReaderView.setDecodingEnabled(true)
            qrReaderView.setFrameDelay(1000)
            // Called on every resume after onStop has stopped the camera.
            qrReaderView.restartCamera()
        }
    }


    override fun onResume() {
       super.onResume()
       // Runs on each resume, so the permission is checked again and the reader is restarted
       // whenever the screen returns to the foreground.
       demandCameraAccess()
    }

    override fun onStop() {
        binding?.apply {
            // Paired with restartCamera in onResume.
            qrReaderView.stopCamera()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        configDto = JsonUtils.fromJson(args.configDto, ConfigDto::class.java)
        binding?.apply {
            back.setOnClickListener {
                // Stops the camera before leaving, so the reader is not left running while the
                // screen is popped.
                qrReaderView.stopCamera()
                hostActivity.onBackPressed()
            }
        }

    }

    override fun onQRCodeRead(text: String?, points: Array<out PointF>?, type: String?) {
        // Reads that arrive after the first are ignored until the flag is re-armed.
        if (scanQr) {
            ContextProvider.vibrate2(requireContext(), 100)
            // Only the first code read is handled until scanning is restarted
            scanQr = false
            binding?.qrReaderView?.setTorch(false)
            // With null text the flag stays false and nothing is published. The screen then waits
            // until the next resume re-arms scanning.
            text?.let{
                val bundle = bundleOf(StringTable.decode(48892) to it)
                // Any listener registered for this request key on the fragment manager receives
                // the bundle. The back press then returns to that screen.
                setFragmentResult(StringTable.decode(48893), bundle)
                hostActivity.onBackPressed()
            }
        }
    }
}
