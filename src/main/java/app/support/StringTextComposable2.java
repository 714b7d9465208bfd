/*
 * Singleton composable lambda that shows the string resource StringRes.labelText as Text. invoke
 * adapts the generic Function2 call by casting the first argument to Composer and the second to an
 * int of change flags.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextComposable2 implements Function2 {
	public static final StringTextComposable2 INSTANCE = new StringTextComposable2();

	StringTextComposable2 () {
	}

	public final void Content (Composer $composer, int $changed) {
		// The body is skipped only when the change flags masked with 11 equal 2 and the composer
		// reports skipping; in every other case the text is emitted again.
		if ((($changed & 11) != 2) || !$composer.getSkipping()) {
			String stringResource = StringResources_androidKt.stringResource(StringRes.labelText, $composer, 0);
			TextKt.Text__4IGK_g(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);

		} else {
			$composer.skipToGroupEnd();
		}
	}

	@Override
	public Object invoke (Object p1, Object p2) {
		// The second argument must be a Number; its int value becomes the change flags.
		Content((Composer) p1, ((Number) p2).intValue());
		return Unit.INSTANCE;
	}
}
