package app.support

/**
 * Every field has a default, so FilterState() is an empty, disabled base for copy().
 */
data class FilterState(
    val enabled: Boolean = false,
    val primary: ConsumableEvent<Int>? = null,
    val items: List<DashboardCategory> = emptyList(),
    val title: String? = null,
    val selected: Boolean = false,
    val count: Int? = null,
    val secondary: ConsumableEvent<Int>? = null,
    val tertiary: ConsumableEvent<Int>? = null,
    val quaternary: ConsumableEvent<Int>? = null,
    val extras: List<String>? = null,
    val action: ConsumableEvent<Int>? = null,
    val label: String? = null,
    val visible: Boolean? = null,
    val footer: String? = null
)
