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

        val shouldHide = (0 until typedArray.length()).any { typedArray.getResourceId(it, 0) == destId }
        // Hides only (the home host holds the bar); destinations not in the array leave visibility as it is.
        if (shouldHide) (activity as? MainActivity2)?.hideBottomBar()
        typedArray.recycle()
    }
}
