package sa.com.brasafen.ui.view

import android.content.Context
import android.view.OrientationEventListener

/**
 * Reduces the device's orientation in degrees to three positions and reports a position only
 * when it changes: LANDSCAPE when the device's top points left, LANDSCAPE_REVERSE when it points
 * right, PORTRAIT otherwise. The barcode and QR screens turn their code against the first two.
 */
abstract class SimpleOrientationListener(context: Context) : OrientationEventListener(context) {

    private var lastOrientation = 0

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val simpleOrientation = when (orientation) {
            in 45..134 -> LANDSCAPE_REVERSE
            in 225..314 -> LANDSCAPE
            else -> PORTRAIT
        }
        if (simpleOrientation != lastOrientation) {
            lastOrientation = simpleOrientation
            onSimpleOrientationChanged(simpleOrientation)
        }
    }

    abstract fun onSimpleOrientationChanged(orientation: Int)

    companion object {
        const val PORTRAIT = 1
        const val LANDSCAPE = 2
        const val LANDSCAPE_REVERSE = 5
    }
}
