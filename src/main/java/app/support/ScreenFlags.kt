/*
 * Screen-state flags, all false by default; as vars they can be changed in place after creation.
 */
package app.support

data class ScreenFlags(
    var showHeader: Boolean = false,
    var showFooter: Boolean = false,
    var loading: Boolean = false,
    var error: Boolean = false,
    var empty: Boolean = false,
    var success: Boolean = false,
    var refreshing: Boolean = false,
)
