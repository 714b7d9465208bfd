/*
 * Shows a non-fullscreen dialog that, while it is started, enables an NFC-receiving app component,
 * opens the NFC reader and waits for a tag event from EventBus. onStart registers for events and
 * enables NFC; onStop and onDestroy disable it, and the cancel button does the same before
 * dismissing. When a tag with data arrives, the trimmed text is set as a fragment result and the
 * panel is closed. Each package manager and NFC step catches its exceptions and records them to
 * Crashlytics instead of throwing.
 */
package sa.com.brasafen.ui.riyadhseason

import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import app.support.MainActivity2
import app.support.NfcHelper
import app.support.NfcTagReadEvent
import app.support.StringTable
import app.support.newFragmentHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonLinkCardUsingNfcBinding

class LinkEventCardUsingNFCFragment : StcBaseDialogFragment() {

    private val args: LinkEventCardUsingNFCFragmentArgs by navArgs()

    private var binding: FragmentRiyadhSeasonLinkCardUsingNfcBinding by newFragmentHelper()

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRiyadhSeasonLinkCardUsingNfcBinding.inflate(inflater, container, false)
        // disableNfc can run again in onStop and onDestroy; each call only sets the component
        // state to disabled again.
        binding.cancelButton.setOnClickListener {
            disableNfc()
            dismiss()
        }
        return binding.root
    }

    // Enables the app component that receives NFC tags while this screen is shown
    private fun enableNfc() {
        try {
            // If the host activity is not a MainActivity2, the cast throws, the exception is
            // recorded below and handleNfc is not reached.
            val componentName =
                ComponentName((activity as MainActivity2).packageName!!, StringTable.get(37054))
            requireContext().packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // Runs only after the component state was set without an exception.
            handleNfc()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun handleNfc() {
        try {

            val receivedAdapter = NfcAdapter.getDefaultAdapter(requireContext())

            // A null default adapter, as on a device without NFC, leaves whatever adapter
            // NfcHelper already held.
            if (receivedAdapter != null) {
                NfcHelper.setAdapter(receivedAdapter)
            }

            val adapter = NfcHelper.getAdapter()

            // If NfcHelper holds no adapter at all, the else branch still opens the reader.
            if (adapter != null && !adapter.isEnabled) {
                NfcHelper.buildEnableDialog(activity).show()

            } else {
                NfcHelper.openNfcReader(activity)
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration comes before enableNfc, so the subscriber is in place by the time the
        // reader is opened.
        EventBus.getDefault().register(this)
        enableNfc()
    }

    override fun onStop() {
        // Reverses onStart: NFC is disabled first, then the subscriber is removed.
        disableNfc()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // Disables the NFC receiving component again
    private fun disableNfc() {
        try {
            // If the fragment has no activity, the !! throws and the exception is recorded rather
            // than propagated.
            val componentName = ComponentName(activity?.packageName!!, StringTable.get(37052))
            requireContext().packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the fragment result and panel
     * closing run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNfcTagDataReadEvent(nfcTagReadEvent: NfcTagReadEvent) {
        // NFC is turned off on the first event, even one with null data; in that case no result is
        // sent and the dialog stays open.
        disableNfc()
        val data = nfcTagReadEvent.getTagData()
        if (data != null) {
            val result = Bundle().apply {
                // trim drops leading and trailing whitespace, so " 12AB \n" is stored as "12AB".
                putString(StringTable.get(37059), data.trim())
            }
            setFragmentResult(StringTable.get(37060), result)
            closeSlidingPanel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disableNfc()
    }

    companion object
}
