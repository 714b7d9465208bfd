/*
 * Composable content, adapted to Function2, that draws one winner badge.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge;

public final class WinnerBadgeContent implements Function2 {
    final FawazeerWinnerBadge badge;

    WinnerBadgeContent(FawazeerWinnerBadge badge) {
        this.badge = badge;
    }

    public final void renderContent(Composer composer, int i) {
        // When the flags masked with 11 equal 2 and the composer allows skipping, the group is
        // skipped; flags 2 skip, while flags 3 render.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WinnerBadgeUiKt.renderWinnerBadge(this.badge, composer, 8);
        }
    }

    @Override
    public Object invoke(Object paramObj, Object paramObj2) {
        renderContent((Composer) paramObj, ((Number) paramObj2).intValue());
        return Unit.INSTANCE;
    }
}
