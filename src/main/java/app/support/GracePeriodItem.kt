package app.support

/**
 * One reason shown on the grace period screen: its title and description string resources, as the
 * grace period view model lists them and GracePeriodJustificationViewHolder shows them.
 */
data class GracePeriodItem(val title: Int, val description: Int)
