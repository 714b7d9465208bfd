/*
 * Snapshots chart dimensions from a StatisticsReader. Each property reads its Float once when the
 * object is built, so later changes in the reader do not reach it. Grid spacing, offsets, bar
 * spacing and corner radius stay private.
 */
package app.support

class ChartMetrics(res: StatisticsReader) {
    val chartWidth: Float = res.chartWidth
    val lineWidth: Float = res.lineWidth
    val paddingBottom: Float = res.paddingBottom
    val paddingTop: Float = res.paddingTop
    val axisOffset: Float = res.axisOffset
    val chartHeight: Float = res.chartHeight
    val barWidth: Float = res.barWidth
    val legendHeight: Float = res.legendHeight
    val labelSize: Float = res.labelSize
    private val gridSpacing: Float = res.gridSpacing
    val valueScale: Float = res.valueScale
    private val labelOffset: Float = res.labelOffset
    private val barSpacing: Float = res.barSpacing
    private val valueOffset: Float = res.valueOffset
    val legendWidth: Float = res.legendWidth
    private val cornerRadius: Float = res.cornerRadius
}
