/*
 * Composable content lambda that renders the card for one leaderboard badge captured at
 * construction. It skips recomposition when Compose reports that nothing changed.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge;

public final class BadgeContentLambda implements Function2 {
  BadgeContentLambda(FawazeerLeaderboardBadge badge) {
    this.badge = badge;
  }

  public final void content(Composer composer, int changed) {
    // The masked flags equal 2 only when no parameter changed, and together with getSkipping this
    // lets the whole group be skipped instead of redrawn.
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      LeaderboardBadgeComposables.renderBadgeCard(badge,composer,8);
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Unboxes the generic Function2 arguments and always returns Unit.
    this.content((Composer)composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  final FawazeerLeaderboardBadge badge;
}
