/*
 * Chart selection listener that logs each selected entry at verbose level and ignores deselection.
 */
package app.support;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public final class ChartValueLogger implements OnChartValueSelectedListener {

	@Override
	public void onValueSelected (Entry entry, Highlight highlight) {
		// The entry's toString is appended to a fixed prefix.
		String format = StringTable.decode(74846) + entry;
		Log.v(StringTable.decode(74847), format);
	}

	@Override
	public void onNothingSelected () {

	}
}
