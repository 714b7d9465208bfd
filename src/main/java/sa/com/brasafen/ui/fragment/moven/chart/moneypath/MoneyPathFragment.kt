/*
 * Draws a money-path line chart from a `MoneyPath` using MPAndroidChart, with one series for
 * typical spending and one for the current month's spending. Both series use the index of each
 * daily snapshot as x, so the same day lines up in the two lines. `renderChart` builds the two
 * `LineDataSet`s, adds them in a fixed order and sets up axes, marker and animation. It then
 * highlights the last day of the second series. `renderChart` and `disableTouch` read the binding,
 * so they work only while the view exists.
 */
package sa.com.brasafen.ui.fragment.moven.chart.moneypath

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.support.ChartMarkerView
import app.support.ChartValueLogger
import app.support.DrawableRes
import app.support.LayoutIds
import app.support.MoneyPathAxisFormatter
import app.support.StringTable

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import io.swagger.client.model.MoneyPath

import kotlin.math.abs

import sa.com.brasafen.databinding.FragmentMoneyPathBinding

class MoneyPathFragment : Fragment() {

    private var _binding: FragmentMoneyPathBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMoneyPathBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before the superclass call, so any later `renderChart` or
        // `disableTouch` call throws.
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Null `typicalSpend` values are dropped after indexing, so gaps stay at their own day. For
     * example, [10, null, 30] gives entries (0,10) and (2,30).
     */
    private fun lastMonthSpending(moneyPath: MoneyPath): LineDataSet {
        val values = moneyPath.dailySnapshots.map {
            it.typicalSpend
        }.mapIndexedNotNull { index, value ->
            if (value != null) Entry(index.toFloat(), value.toFloat()) else null
        }

        val set = LineDataSet(values, StringTable.lookup(8899)).apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 0.02f
            color = Color.parseColor(StringTable.lookup(8900))
            setDrawFilled(true)
            setDrawValues(false)
            setDrawCircles(false)
            setCircleColor(Color.rgb(240, 238, 70))
            circleRadius = 5f
            // With highlighting off, taps and `highlightValue` only pick points of the
            // current-month series.
            isHighlightEnabled = false
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            highLightColor = Color.WHITE
            fillDrawable = ContextCompat.getDrawable(requireContext(), DrawableRes.moneyPathLastMonthFill)
        }
        return set
    }

    /**
     * The packed string is split back into the spend, which becomes y, and the date, which becomes
     * the entry's data object. For example, spend 12.5 on day index 3 becomes Entry(3, 12.5f,
     * date). Days with a null `currentSpend` are skipped but keep their index.
     */
    private fun currentMonthDataSet(moneyPath: MoneyPath): LineDataSet {
        // each point is packed as "<spend><separator><date>" and split again below
        val values = moneyPath.dailySnapshots.map {
            if (it.currentSpend != null) {
                "${it.currentSpend}${StringTable.lookup(8894)}${it.date}"
            } else {
                null
            }
        }
            .mapIndexedNotNull { index, value ->
                value?.split(StringTable.lookup(8894))?.run {
                    Entry(
                        index.toFloat(),
                        this[0].toFloat(),
                        this[1],
                    )
                }
            }

        val set = LineDataSet(values, StringTable.lookup(8895)).apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            lineWidth = 2f
            setDrawFilled(false)
            setDrawValues(false)
            setDrawCircles(false)
            setCircleColor(Color.WHITE)
            circleRadius = 5f
            setDrawHorizontalHighlightIndicator(false)
            // Only the vertical line is drawn at a highlighted point, marking the selected day.
            setDrawVerticalHighlightIndicator(true)
            highLightColor = Color.parseColor(StringTable.lookup(8896))
            color = Color.parseColor(StringTable.lookup(8897))
        }
        return set
    }

    fun renderChart(
        moneyPath: MoneyPath,
        shouldAnimate: Boolean,
    ) {

        with(binding.chart) {
            val lastMonthLineDataSet = lastMonthSpending(moneyPath)
            val thisMonthLineDataSet = currentMonthDataSet(moneyPath)
            // The order matters: last month is data set 0 and the current month is data set 1,
            // which `highlightValue` below relies on.
            val lineData = LineData()
            lineData.addDataSet(lastMonthLineDataSet)
            lineData.addDataSet(thisMonthLineDataSet)
            setData(lineData)

            description = Description().apply {
                text = StringTable.lookup(8907)
            }


            axisLeft.setDrawLabels(false)
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawAxisLine(false)

            //Y-Axis right configuration
            axisRight.setDrawLabels(false)
            axisRight.setDrawGridLines(false)
            axisRight.setDrawAxisLine(false)

            //X-Axis configuration
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawLabels(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(true)
            // Axis labels are at least 5 x-units apart. `labelCount` asks for up to 28, and the
            // granularity thins that out.
            xAxis.granularity = 5f
            xAxis.labelCount = 28
            xAxis.valueFormatter = MoneyPathAxisFormatter(this@MoneyPathFragment)

            //disable chart legend
            legend.isEnabled = false

            // The y-range is recomputed to fit the visible entries rather than staying fixed.
            isAutoScaleMinMaxEnabled = true

            //disable zoom in & zoom out
            setScaleEnabled(false)

            setOnChartValueSelectedListener(ChartValueLogger())
            setMarker(
                ChartMarkerView(
                    requireContext(),
                    LayoutIds.moneyPathMarkerView,
                ),
            )

            // The chart is redrawn first, and then, if asked, `animateX` reveals it left to right
            // over 700 ms.
            invalidate()
            if (shouldAnimate) {
                animateX(
                    700,
                    Easing.Linear,
                )
            }
            // This selects the last snapshot's day in data set 1, so the marker opens on it. For
            // example, 30 snapshots give x = 29.
            highlightValue(
                abs(moneyPath.dailySnapshots.size - 1).toFloat(),
                1,
            )
        }
    }

    /**
     * This turns off all chart gestures, including tapping to move the highlight. The highlight
     * that `renderChart` set stays where it is.
     */
    fun disableTouch() {
        binding.chart.apply {
            setTouchEnabled(false)
        }
    }
}
