package app.support

import androidx.lifecycle.Lifecycle

object NavDestinationHelper {
    fun updateBottomNavVisibility(activity: BaseActivity2) {
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
            return

        val currentDestination = activity.getNavController().currentDestination
        val destId = currentDestination?.id ?: return

        // Recycled below once the ids are read.
        val typedArray = activity.resources.obtainTypedArray(ArrayResourceIds.bottomNavHiddenDestinations)

        val shouldHide = typedArray.toIdArray().contains(destId)
        // Hides only; destinations not in the array leave visibility as it is.
        if (shouldHide) activity.setBottomNavVisible(false)
        typedArray.recycle()
    }
}
