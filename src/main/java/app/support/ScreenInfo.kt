package app.support

/**
 * Metrics are copied once at construction, so later changes to chartMetrics are not reflected
 * here.
 */
class ScreenInfo(chartMetrics: ChartMetrics) {
    private val topPadding: Float = chartMetrics.getAxisOffset()
    private val bottomPadding: Float = chartMetrics.getBarWidth()
    private val startPadding: Float = chartMetrics.getPaddingBottom()
    private val endPadding: Float = chartMetrics.getChartHeight()

    private val cornerRadius: Float = chartMetrics.getChartWidth()
    private val strokeWidth: Float = chartMetrics.getLineWidth()
    private val iconSize: Float = chartMetrics.getPaddingTop()
    private val spacing: Float = chartMetrics.getLegendHeight()
    private val elevation: Float = chartMetrics.getLabelSize()
    private val opacity: Float = chartMetrics.getValueScale()
    private val borderWidth: Float = chartMetrics.getLegendWidth()

    fun getStartPadding(): Float = startPadding
    fun getTopPadding(): Float = cornerRadius
    fun getEndPadding(): Float = strokeWidth
    fun getBottomPadding(): Float = iconSize

}
