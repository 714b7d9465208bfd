/*
 * Event carrying the text used to filter Pakistan cities; data-class equality compares only that
 * text.
 */
package app.support

data class FilterPakistanCitiesEvent(
    val text: String,
) : SealedMarker()
