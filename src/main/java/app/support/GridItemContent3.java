package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// A fixed header cell of the calendar grid (ComposableSingletons3.lambda4), as its ShowHeaderText siblings
public final class GridItemContent3 implements Function3 {
	public static final GridItemContent3 INSTANCE = new GridItemContent3();

	@Override
	public Object invoke(Object scope, Object composer, Object changed) {
		FawazeerCalendarComposables.ShowHeaderText(StringRes.gridHeaderTitle, (Composer) composer, 0);
		return Unit.INSTANCE;
	}
}
