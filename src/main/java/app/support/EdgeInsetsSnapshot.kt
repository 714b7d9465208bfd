/*
 * Copies the left, top, right and bottom margins from a ViewMetrics once, at construction, so
 * later changes to that object do not alter the values returned here.
 */
package app.support

class EdgeInsetsSnapshot(metrics: ViewMetrics) {
    private val left: Float = metrics.leftMargin
    private val top: Float = metrics.topMargin
    private val right: Float = metrics.rightMargin
    private val bottom: Float = metrics.bottomMargin

    fun getTop(): Float {
        return top
    }

    fun getRight(): Float {
        return right
    }

    fun getLeft(): Float {
        return left
    }
}
