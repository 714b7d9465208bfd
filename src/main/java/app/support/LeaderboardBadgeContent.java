/*
 * Composable lambda that draws the leaderboard badge: each render reads the held State's current
 * value as an OptionalPayload and passes it, the badge, the action and two view-model callbacks to
 * LeaderboardBadgeComposables.renderBadgeContent. The callbacks send LeaderboardBadgeEvent values
 * to the view model, so user actions on the badge flow back as events.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge;
import sa.com.brasafen.ui.fawazeer.scoreboard.leaderboardbadge.LeaderboardBadgeViewModel;

/**
 * Composable content for the leaderboard badge.
 */
public final class LeaderboardBadgeContent implements Function2 {
    final FawazeerLeaderboardBadge badge;

    final Function2 action;

    /**
     * Read during render, so Compose recomposes this content when its value changes.
     */
    final State state;

    final LeaderboardBadgeViewModel viewModel;

    LeaderboardBadgeContent(FawazeerLeaderboardBadge badge, Function2 action,
                            State state, LeaderboardBadgeViewModel viewModel) {
        this.badge = badge;
        this.action = action;
        this.state = state;
        this.viewModel = viewModel;

    }

    /**
     * Forwards a share to the view model as OnScreenShotShared.
     */
    private static final Unit onShare(LeaderboardBadgeViewModel $viewModel) {
        $viewModel.onEvent(LeaderboardBadgeEvent.OnScreenShotShared.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Forwards a close to the view model as OnShareClicked, as LeaderboardBadge wires it.
     */
    private static final Unit onClose(LeaderboardBadgeViewModel $viewModel) {
        $viewModel.onEvent(LeaderboardBadgeEvent.OnShareClicked.INSTANCE);
        return Unit.INSTANCE;
    }


    public final void render(Composer $composer, int $changed) {
        // Skips work when the change bits show nothing new and the composer permits skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();

        } else {
            OptionalPayload event = (OptionalPayload) this.state.getValue();
            FawazeerLeaderboardBadge badge = this.badge;
            LeaderboardBadgeViewModel viewModel = this.viewModel;
            // This callback sends OnShareClicked and fills renderBadgeContent's second argument,
            // while the OnScreenShotShared callback goes last.
            Function0 function0 = () -> onClose(viewModel);

            Function2 function2 = this.action;
            LeaderboardBadgeViewModel viewModel2 = this.viewModel;
            LeaderboardBadgeComposables.renderBadgeContent(badge, function0, event, function2, () -> onShare(viewModel2), $composer, 520);
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The int arrives boxed as Integer and is unboxed here.
        render((Composer) arg1, (Integer) arg2);
        return Unit.INSTANCE;
    }


}
