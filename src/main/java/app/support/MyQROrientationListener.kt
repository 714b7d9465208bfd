package app.support

import androidx.fragment.app.FragmentActivity
import sa.com.brasafen.ui.fragment.panel.MyQRFragment
import sa.com.brasafen.ui.view.SimpleOrientationListener

/**
 * activity must be non-null; passing null throws here, before any listener exists.
 */
class MyQROrientationListener(private val fragment: MyQRFragment, activity: FragmentActivity?) :
    SimpleOrientationListener(activity!!) {
    override fun onSimpleOrientationChanged(orientation: Int) {
        // Rotation only follows the device while logged out; once logged in, the last rotation set
        // stays.
        if (!AppConfig.getInstance().isLoggedIn()) {
            when (orientation) {
                // Orientation 2 rotates by 90, orientation 5 by -90.
                2 -> {
                    fragment.setRequestedOrientation(90F)
                }
                5 -> {
                    fragment.setRequestedOrientation(-90F)
                }
                // Any other orientation resets the rotation
                else -> fragment.setRequestedOrientation(0F)
            }
        }
    }
}
