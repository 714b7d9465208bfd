/*
 * Rotates the QR fragment's content to follow landscape turns of the device, but only while no
 * user is logged in. While a user is logged in, orientation changes are ignored.
 */
package app.support

import androidx.fragment.app.FragmentActivity
import sa.com.brasafen.ui.fragment.panel.MyQRFragment
import sa.com.brasafen.ui.view.SimpleOrientationListener

class MyQROrientationListener(private val fragment: MyQRFragment, activity: FragmentActivity?) :
    SimpleOrientationListener(activity!!) {
    override fun onSimpleOrientationChanged(orientation: Int) {
        if (!AppConfig.getInstance().isLoggedIn()) {
            when (orientation) {
                // LANDSCAPE rotates by 90, LANDSCAPE_REVERSE by -90.
                SimpleOrientationListener.LANDSCAPE -> {
                    fragment.setRequestedOrientation(90F)
                }
                SimpleOrientationListener.LANDSCAPE_REVERSE -> {
                    fragment.setRequestedOrientation(-90F)
                }
                // Any other orientation resets the rotation
                else -> fragment.setRequestedOrientation(0F)
            }
        }
    }
}
