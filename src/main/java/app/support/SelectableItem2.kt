package app.support

/**
 * Equality covers selected too, so toggling selection yields an unequal item.
 */
data class SelectableItem2(val selected: Boolean, val title: String, val subtitle: String)
