/*
 * Copies margins, radius and elevation from a StatisticsReader into fixed values when it is
 * constructed. Later changes to the reader do not show up here.
 */
package app.support

class ViewMetrics internal constructor(metrics: StatisticsReader) {
    val leftMargin: Float = metrics.leftMargin
    val rightMargin: Float = metrics.rightMargin
    val topMargin: Float = metrics.topMargin
    val bottomMargin: Float = metrics.bottomMargin
    private val radius: Float = metrics.radius
    val elevation: Float = metrics.elevation
}
