/*
 * Runs a camera QR scan and hands the first code it reads back to an earlier screen. Each time the
 * fragment resumes, it checks the camera permission. If the permission is held, it starts the
 * reader view straight away; if not, it asks once through a dialog and leaves the screen on
 * refusal. The reader calls back into onQRCodeRead. The scanQr flag there lets only one read
 * through. That read is posted as a fragment result, and the back stack is then popped to the id
 * given in the navigation args.
 */
package sa.com.brasafen.ui.riyadhseason

import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import app.support.ContextProvider
import app.support.DrawableRes
import app.support.LayoutIds
import app.support.PermissionRequester
import app.support.QrCodeListener
import app.support.StringRes
import app.support.StringTable
import app.support.hostActivity
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLinkEvencardUsingQrscanScanBinding

class LinkEventCardUsingQrScanFragment :StcBaseFragment(), QrCodeListener {

    override fun getLayoutResId(): Int = LayoutIds.fragment_link_evencard_using_qrscan_scan
    private var binding by newFragmentHelper<FragmentLinkEvencardUsingQrscanScanBinding>()
    private val args: LinkEventCardUsingQrScanFragmentArgs by navArgs()
    /**
     * Gates onQRCodeRead so only one read is delivered per camera start. initiateCameraScan sets
     * it to true, and the first read sets it to false.
     */
    private var scanQr = true
    /** Set while the camera permission request is showing, so it is not asked for again. */
    private var permissionRequestPending = false



    /**
     * Runs on every onResume. The permission name comes from StringTable. When the permission is
     * already granted, scanning restarts directly. Otherwise the pending flag stops a second
     * dialog from being stacked while the first is still showing.
     */
    private fun demandCameraAccess() {
        val permission = StringTable.get(30440)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initiateCameraScan()
        } else {
            if (permissionRequestPending) return
            permissionRequestPending = true
            // Ask for the permission; leave the screen when it is refused
            PermissionRequester.requestPermissionsWithDialog(
                requireContext(),
                true,
                StringRes.camera_access_title,
                StringRes.camera_access_message,
                StringRes.camera_access_action,
                DrawableRes.camera_access_icon,
                124,
                StringTable.get(30442),
                { granted: Boolean ->
                    if (granted) {
                        // The flag is cleared only on a grant. A refusal leaves the screen through
                        // onBackPressed instead.
                        permissionRequestPending = false
                        initiateCameraScan()
                    } else hostActivity.onBackPressed()
                },
                arrayOf(permission)
            )
        }
    }

    private fun initiateCameraScan() {
        scanQr = true
        // This fragment is registered as the reader's callback, so decoded codes arrive in
        // onQRCodeRead.
        binding.qrReaderView.setResultCallback(this)
        binding.qrReaderView.setAutofocusEnabled(true)
        binding.qrReaderView.setFrameDelay(1000L)
        binding.qrReaderView.startCamera()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        // binding must be assigned here, because onViewCreated, onResume and the reader callbacks
        // all read it afterwards.
        binding = FragmentLinkEvencardUsingQrscanScanBinding.bind(view)
        return view
    }

    /**
     * The first call vibrates, clears scanQr and turns decoding off, and later calls are then
     * ignored. A null text still uses up that one read but sends no result. For example, a read of
     * "  ABC " is sent on as "ABC".
     */
    override fun onQRCodeRead(text: String?, points: Array<PointF>?, type: String?) {

        if (scanQr) {
            ContextProvider.vibrate2(requireContext(), 100)
            scanQr = false
            binding.qrReaderView.setDecodingEnabled(false)
            // Hand the scanned text back to the caller and return to it
            text?.also {
                parentFragmentManager.setFragmentResult(StringTable.get(30448), Bundle().apply{
                    putString(StringTable.get(30447), text.trim())
                })
                // Passing false keeps the destination itself on the stack, so it becomes the
                // visible screen and can pick up the result.
                navController.popBackStack(args.destinationFragmentId, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking here rather than in onCreate repeats the permission check each time the user
        // comes back to this screen.
        demandCameraAccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        binding.back.setOnClickListener {
            hostActivity.onBackPressed()
        }
    }
}
