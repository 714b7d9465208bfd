/*
 * Holds up to three optional consumable events and a label. Data-class equality compares all four.
 */
package app.support

data class QueryFilter(
    val primary: ConsumableEvent<*>? = null,
    val secondary: ConsumableEvent<*>? = null,
    val tertiary: ConsumableEvent<*>? = null,
    val label: String = StringTable.decode(55000)
)
