/*
 * Draws a half-circle spend gauge as a pie chart whose slices come from the current and typical
 * spend totals. renderChart is the entry point: it shows the gauge views, writes the typical
 * amount, clears the chart and passes the totals to showPieChart. showPieChart splits three bands
 * of 60, 15 and 21 units into filled and empty slices and adds four one-unit pointer slices. It
 * pairs these slices with ten colors in the same order, then configures and draws the chart. Both
 * methods reach views through binding, so they may only run between onCreateView and
 * onDestroyView.
 */
package sa.com.brasafen.ui.fragment.moven.chart.spendmeter

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.support.HighlightPieChartRenderer
import app.support.StringTable
import app.support.StringRes
import app.support.ColorIds
import app.support.ColorRes
import app.support.AmountFormatter

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.Utils

import sa.com.brasafen.databinding.FragmentSpendMeterBinding

/**
 * Spend-o-meter chart
 */
class SpendMeterFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists; onDestroyView sets it back to null so the
     * fragment does not keep the destroyed view tree.
     */
    private var _binding: FragmentSpendMeterBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSpendMeterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The six band slices always sum to 96 units (60 + 15 + 21), and the four one-unit pointer
     * slices bring the total to 100. The pie spreads values over its 180-degree arc in proportion
     * to that total, so each unit is 1.8 degrees.
     */
    private fun showPieChart(currentSpendTotal: Double, typicalSpendTotal: Double, animateChart: Boolean) {

        var minAngle = 0f
        var maxAngle = 60f
        // These log lines only trace intermediate angles and do not change any value.
        Log.v(StringTable.decode(43338), StringTable.decode(43336) + minAngle + StringTable.decode(43337) + maxAngle)
        var normalGreenPointerStartAngle = 60f
        Log.v(StringTable.decode(43338), StringTable.decode(43339) + normalGreenPointerStartAngle)
        val normalLimeGreenPointerEndAngle = 100f
        Log.v(StringTable.decode(43338), StringTable.decode(43340) + minAngle + StringTable.decode(43341) + normalLimeGreenPointerEndAngle)
        Log.v(StringTable.decode(43338), StringTable.decode(43342) + typicalSpendTotal + StringTable.decode(43343) + normalLimeGreenPointerEndAngle * typicalSpendTotal / maxAngle)
        Log.v(StringTable.decode(43338), StringTable.decode(43344) + normalGreenPointerStartAngle + StringTable.decode(43345) + 75f + StringTable.decode(43346) + minAngle + StringTable.decode(43347) + 15f)

        // The gauge has a band of 60 up to the typical spend, then bands of 15 and 21 for overspending
        val indicatorAngle = currentSpendTotal / typicalSpendTotal * maxAngle
        Log.v(StringTable.decode(43338), StringTable.decode(43348) + indicatorAngle)
        var leftNarrowGreenPointerStartAngle: Float
        var right25PercentMoreDarkGreenPointerEndAngleRemainder: Float
        var right50PercentMoreDarkGreenPointerEndAngleRemainder: Float
        val isFilledByGrey: Boolean
        // When typicalSpendTotal is 0, indicatorAngle is Infinity or NaN, so the first two
        // branches must catch the zero cases before the third compares it. This condition holds
        // whenever nothing is spent and the typical spend is not negative; the bands then read 0
        // of 60, 0 of 15 and 0 of 21.
        if ((currentSpendTotal == 0.0 && typicalSpendTotal == 0.0) || (currentSpendTotal == 0.0 && typicalSpendTotal > 0)) {
            // Nothing spent: all bands empty
            isFilledByGrey = true
            normalGreenPointerStartAngle = 0f
            maxAngle = 60f
            minAngle = 0f
            leftNarrowGreenPointerStartAngle = 15f
            right50PercentMoreDarkGreenPointerEndAngleRemainder = 0f
            right25PercentMoreDarkGreenPointerEndAngleRemainder = 21f
        } else if (typicalSpendTotal == 0.0 && currentSpendTotal > 0) {
            // No typical spend to compare with: all bands filled
            isFilledByGrey = false
            // normalGreenPointerStartAngle keeps its initial 60, so the first band is full, and
            // the other two bands are set full as well: 15 of 15 and 21 of 21.
            maxAngle = 0f
            minAngle = 15f
            leftNarrowGreenPointerStartAngle = 0f
            right50PercentMoreDarkGreenPointerEndAngleRemainder = 21f
            right25PercentMoreDarkGreenPointerEndAngleRemainder = 0f
        } else if ((indicatorAngle > 0) && (indicatorAngle <= normalGreenPointerStartAngle)) {
            // Within the typical spend: the first band is partly filled
            isFilledByGrey = indicatorAngle != normalGreenPointerStartAngle.toDouble()
            // maxAngle is reused as the empty rest of the first band. Example: current 50 and
            // typical 100 give indicatorAngle 30, so 30 units are filled and 30 are empty.
            maxAngle = normalGreenPointerStartAngle - indicatorAngle.toFloat()
            Log.v(StringTable.decode(43338), StringTable.decode(43350) + indicatorAngle + StringTable.decode(43351) + maxAngle + StringTable.decode(43346) + minAngle + StringTable.decode(43347) + 15f + StringTable.decode(43352))
            leftNarrowGreenPointerStartAngle = 15f
            normalGreenPointerStartAngle = indicatorAngle.toFloat()
            right25PercentMoreDarkGreenPointerEndAngleRemainder = 21f
            right50PercentMoreDarkGreenPointerEndAngleRemainder = 0f
            minAngle = 0f
        } else {
            // Above the typical spend: the first band is full and the overspend bands fill up
            isFilledByGrey = false
            // The first band stays full at 60 because normalGreenPointerStartAngle is not changed
            // here, and maxAngle, its empty part, is zeroed after the inner branch. minAngle holds
            // the filled part of the 15-unit band.
            minAngle = 15f
            val diffSpend = currentSpendTotal - typicalSpendTotal
            val diffSpendAsFraction = diffSpend / typicalSpendTotal
            // Overspend up to and including 15% fills the 15-unit band at one unit per percent,
            // because diffSpendAsFraction is multiplied by 100.
            if (diffSpendAsFraction > 0 && diffSpendAsFraction <= .15) {
                // Less than 15% more
                val diffSpendAngle = diffSpendAsFraction * normalLimeGreenPointerEndAngle
                // Example: current 110 and typical 100 give a fraction of 0.1 and diffSpendAngle
                // 10, so 10 units are filled and 5 are empty, while the 21-unit band stays empty.
                leftNarrowGreenPointerStartAngle = (15 - diffSpendAngle).toFloat()
                minAngle = diffSpendAngle.toFloat()
                right25PercentMoreDarkGreenPointerEndAngleRemainder = 21f
                right50PercentMoreDarkGreenPointerEndAngleRemainder = 0f
            } else {
                // Above 15%, the 15-unit band stays full (minAngle 15) and the 21-unit band fills
                // at 21 units per 100% of overspend. Example: current 150 and typical 100 give a
                // fraction of 0.5, so 10.5 units are filled and 10.5 are empty.
                val diffSpendAngle = diffSpendAsFraction * .21 * normalLimeGreenPointerEndAngle
                right50PercentMoreDarkGreenPointerEndAngleRemainder = diffSpendAngle.toFloat()
                if (right50PercentMoreDarkGreenPointerEndAngleRemainder < 21) {
                    right25PercentMoreDarkGreenPointerEndAngleRemainder = (21 - diffSpendAngle).toFloat()
                } else {
                    // At 100% overspend or more the band is capped full: 21 filled and 0 empty.
                    right50PercentMoreDarkGreenPointerEndAngleRemainder = 21f
                    right25PercentMoreDarkGreenPointerEndAngleRemainder = 0f
                }
                Log.d(StringTable.decode(43349), StringTable.decode(43349))
                // Setting the empty part of the 15-unit band to zero makes that band show full.
                leftNarrowGreenPointerStartAngle = 0f
            }
            maxAngle = 0f
        }

        // Entry order sets the slice order along the arc and must match the colors list index by
        // index. In each band the filled slice comes before the empty one.
        val entries = mutableListOf<PieEntry>()
        // Entry constructor is (value, label)
        entries.add(PieEntry(normalGreenPointerStartAngle, StringTable.decode(43353)))
        entries.add(PieEntry(maxAngle, StringTable.decode(43354)))
        entries.add(PieEntry(minAngle, StringTable.decode(43355)))
        entries.add(PieEntry(leftNarrowGreenPointerStartAngle, StringTable.decode(43356)))
        entries.add(PieEntry(right50PercentMoreDarkGreenPointerEndAngleRemainder, StringTable.decode(43357)))
        entries.add(PieEntry(right25PercentMoreDarkGreenPointerEndAngleRemainder, StringTable.decode(43358)))
        // four small pointer slices
        entries.add(PieEntry(1f, StringTable.decode(43359)))
        entries.add(PieEntry(1f, StringTable.decode(43360)))
        entries.add(PieEntry(1f, StringTable.decode(43359)))
        entries.add(PieEntry(1f, StringTable.decode(43360)))

        // setup the colors
        val colors = mutableListOf<Int>()
        // There is one color per entry, in entry order; adding or removing one here or in entries
        // would pair slices with the wrong colors.
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_normal_filled))
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_normal_empty))
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_moderate_filled))
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_moderate_empty))
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_high_filled))
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_high_empty))
        colors.add(ContextCompat.getColor(requireContext(), ColorRes.meter_pointer))
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_high_empty))
        colors.add(ContextCompat.getColor(requireContext(), ColorRes.meter_pointer))
        colors.add(ContextCompat.getColor(requireContext(), ColorIds.meter_high_empty))

        val chart: PieChart = binding.chart
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.setHoleColor(Color.TRANSPARENT)
        // The hole radius is a percentage of the chart radius, so the bands are drawn as a ring
        // 15% of the radius thick.
        chart.holeRadius = 85f
        chart.transparentCircleRadius = 50f
        chart.isRotationEnabled = false
        chart.isDrawHoleEnabled = true
        chart.maxAngle = 180f // half-circle gauge
        // Starting at 180 degrees and spanning 180 degrees places the arc on the upper half,
        // running from left to right.
        chart.rotationAngle = 180f
        chart.legend.isEnabled = false
        chart.isHighlightPerTapEnabled = false
        chart.description.isEnabled = false
        chart.setDrawEntryLabels(false)
        chart.setExtraOffsets(
            0f, Utils.convertDpToPixel(6f),
            0f, Utils.convertDpToPixel(2f)
        )
        // The custom renderer replaces the chart's default one; its last argument carries the
        // grey-fill choice made by the branches above.
        chart.renderer = HighlightPieChartRenderer(
            chart,
            chart.animator,
            chart.viewPortHandler,
            0,
            if (isFilledByGrey) { 1 } else { 0 }
        )

        // The cast requires the chart's parent to be a FrameLayout, otherwise it throws
        // ClassCastException. The top margin is in raw pixels, while the bottom margin is a
        // negative 150 dp converted to pixels.
        val params = chart.layoutParams as (FrameLayout.LayoutParams)
        params.setMargins(0, 32, 0, -Utils.convertDpToPixel(150f).toInt())
        chart.layoutParams = params

        // Configure the data style
        val pieDataSet = PieDataSet(entries, StringTable.decode(43349))
        pieDataSet.colors = colors
        pieDataSet.setDrawIcons(false)
        pieDataSet.sliceSpace = 0f
        pieDataSet.isHighlightEnabled = false
        pieDataSet.setDrawValues(false)
        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter())

        chart.data = pieData

        // With animation the chart redraws as the animation runs; otherwise invalidate schedules a
        // single redraw with the new data.
        if(animateChart){
            chart.animateY(700, Easing.EaseInOutQuad)
        }else{
            chart.invalidate()
        }

    }

    /**
     * Called by the host with the totals; it makes the gauge and its labels visible before
     * drawing.
     */
    fun renderChart(currentSpendTotal: Double, typicalSpendTotal: Double, diffSpend: Double, animateChart: Boolean) {
        binding.chart.visibility = View.VISIBLE
        binding.typicalSpendingViewGroup.visibility = View.VISIBLE
        binding.diffSpendingViewGroup.visibility = View.VISIBLE
        binding.minLabelTextView.visibility = View.VISIBLE
        binding.maxLabelTextView.visibility = View.VISIBLE

        // toInt drops the fraction, so 1234.9 is formatted as 1234 along with the currency label.
        binding.typicalSpendingTextView.text = AmountFormatter.format(typicalSpendTotal.toInt(), getString(StringRes.currency_label))
        binding.typicalSpendingTextView.visibility = View.VISIBLE
        // Clears the previous data before showPieChart sets new data and then animates or
        // invalidates.
        binding.chart.clear()

        // Show chart with data
        showPieChart(currentSpendTotal, typicalSpendTotal, animateChart)

    }

}
