package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/** An action with its arguments already in a bundle: what the written directions objects return. */
internal class BundleDirections(override val actionId: Int, override val arguments: Bundle) : NavDirections
