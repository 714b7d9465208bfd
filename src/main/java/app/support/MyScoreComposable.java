/*
 * A composable lambda that renders a score card for the FawazeerMyScore it was built with. Compose
 * calls it through invoke with a Composer and an int of flags.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore;

public final class MyScoreComposable implements Function2 {
    final FawazeerMyScore score;

    MyScoreComposable(FawazeerMyScore myScore) {
        this.score = myScore;
    }

    private static final Unit unitLambda() {
        return Unit.INSTANCE;
    }

    public final void renderScore(Composer composer, int $i) {
        // When the flags masked by 11 equal 2 and the composer can skip, the previous output is
        // kept instead of calling scoreCard again.
        if ((($i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes false and a callback that only returns Unit, along with the current composer.
            ScoreboardComposablesKt.scoreCard(
                    score, false, () -> unitLambda(), composer, 440, 0);
        }
    }

    @Override
    public Object invoke(Object composer, Object digit) {
        renderScore((Composer) composer, ((Number) digit).intValue());
        return Unit.INSTANCE;
    }
}
