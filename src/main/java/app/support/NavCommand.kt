package app.support

/**
 * Carries a navigation destination to the controller that can take it (NavDestinationResolver
 * picks the command for each kind of destination).
 */
interface NavCommand {
    fun navigate(destination: MarkerInterface2)
}
