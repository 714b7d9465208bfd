package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

/**
 * The trust-device fragment's Compose content, which TrustDeviceContent draws inside the adaptive
 * theme: the fragment's nav host, as the fragment sets it.
 */
class TrustDeviceScreenContent(private val fragment: TrustDeviceFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TrustDeviceNavHost(fragment).Content()
    }
}
