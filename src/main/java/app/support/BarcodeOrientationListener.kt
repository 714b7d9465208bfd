package app.support

import androidx.fragment.app.FragmentActivity
import sa.com.brasafen.ui.fragment.BarcodeFragment
import sa.com.brasafen.ui.view.SimpleOrientationListener

/**
 * A null activity throws at construction because of the non-null assertion.
 */
class BarcodeOrientationListener(private val fragment: BarcodeFragment, activity: FragmentActivity?) :
    SimpleOrientationListener(activity!!) {
    override fun onSimpleOrientationChanged(orientation: Int) {
        if (!AppConfig.getInstance().isLoggedIn()) {
            // Only orientations 2 and 5 rotate the fragment; any other value resets it to 0.
            when (orientation) {
                2 -> {
                    fragment.setRequestedOrientation(90f)
                }

                5 -> fragment.setRequestedOrientation(-90f)
                else -> fragment.setRequestedOrientation(0f)
            }
        }
    }
}
