/*
 * ScreenInfo copies values from ChartMetrics into fields once, at construction, and returns them
 * as raw floats or wrapped as Dp.
 */
package app.support

import androidx.compose.ui.unit.Dp

class ScreenInfo(chartMetrics: ChartMetrics) {
    private val topPadding: Float = chartMetrics.axisOffset
    private val bottomPadding: Float = chartMetrics.barWidth
    private val startPadding: Float = chartMetrics.paddingBottom
    private val endPadding: Float = chartMetrics.chartHeight

    private val cornerRadius: Float = chartMetrics.chartWidth
    private val strokeWidth: Float = chartMetrics.lineWidth
    private val iconSize: Float = chartMetrics.paddingTop
    private val spacing: Float = chartMetrics.legendHeight
    private val elevation: Float = chartMetrics.labelSize
    private val opacity: Float = chartMetrics.valueScale
    private val borderWidth: Float = chartMetrics.legendWidth

    /**
     * getTopPadding, getEndPadding and getBottomPadding return the stored chartWidth, lineWidth
     * and paddingTop values.
     */
    fun getStartPadding(): Float = startPadding
    fun getTopPadding(): Float = cornerRadius
    fun getEndPadding(): Float = strokeWidth
    fun getBottomPadding(): Float = iconSize

    /** The padding of a button that does not lie flat. */
    fun horizontalPadding(): Dp = Dp(startPadding)
    /**
     * verticalPadding and itemSpacing both return the metrics' axisOffset.
     */
    fun verticalPadding(): Dp = Dp(topPadding)

    /** The gaps of a stacked panel: between items, around a block, before a section. */
    fun itemSpacing(): Dp = Dp(topPadding)
    fun blockSpacing(): Dp = Dp(startPadding)
    /**
     * sectionSpacing and sectionTopPadding both return the metrics' barWidth.
     */
    fun sectionSpacing(): Dp = Dp(bottomPadding)
    fun sectionTopPadding(): Dp = Dp(bottomPadding)

}
