/*
 * Rotates the barcode fragment to follow device orientation, but only while the user is not logged
 * in. Landscape maps to 90, reverse landscape to -90, and every other orientation to 0.
 */
package app.support

import androidx.fragment.app.FragmentActivity
import sa.com.brasafen.ui.fragment.BarcodeFragment
import sa.com.brasafen.ui.view.SimpleOrientationListener

/**
 * The activity is force-unwrapped, so constructing this with a null activity throws
 * NullPointerException.
 */
class BarcodeOrientationListener(private val fragment: BarcodeFragment, activity: FragmentActivity?) :
    SimpleOrientationListener(activity!!) {
    override fun onSimpleOrientationChanged(orientation: Int) {
        // While logged in, orientation changes are ignored and the fragment keeps its last
        // requested angle.
        if (!AppConfig.getInstance().isLoggedIn()) {
            // Only LANDSCAPE and LANDSCAPE_REVERSE rotate the fragment; any other value resets it
            // to 0.
            when (orientation) {
                SimpleOrientationListener.LANDSCAPE -> {
                    fragment.setRequestedOrientation(90f)
                }

                SimpleOrientationListener.LANDSCAPE_REVERSE -> fragment.setRequestedOrientation(-90f)
                else -> fragment.setRequestedOrientation(0f)
            }
        }
    }
}
