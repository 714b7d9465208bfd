/*
 * Value holder with optional start, end and step integers and an enabled flag.
 */
package app.support

data class RangeSettings(
    val startValue: Int?,
    val endValue: Int?,
    val stepValue: Int?,
    val isEnabled: Boolean
)
