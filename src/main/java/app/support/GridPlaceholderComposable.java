package app.support;

import kotlin.jvm.functions.Function3;

// The calendar grid's other fixed header cell (ComposableSingletons3.lambda1): the same header as GridItemContent3
public final class GridPlaceholderComposable {
	public static final Function3 instance = GridItemContent3.INSTANCE;
}
