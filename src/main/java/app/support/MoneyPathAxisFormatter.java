/*
 * Chart axis formatter that labels each value with its integer part plus one.
 */
package app.support;

import com.github.mikephil.charting.formatter.ValueFormatter;

import sa.com.brasafen.ui.fragment.moven.chart.moneypath.MoneyPathFragment;

public final class MoneyPathAxisFormatter extends ValueFormatter {

    final MoneyPathFragment fragment;

    public MoneyPathAxisFormatter(MoneyPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        // The int cast truncates toward zero before one is added, so 0.0 is shown as "1" and 2.7
        // as "3".
        return String.valueOf((int) value + 1);
    }

}
