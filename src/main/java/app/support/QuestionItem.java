/*
 * Holds the sixteen values a question card is drawn from, as a two-argument function. invoke
 * passes them, with the given composer, to QuestionCardsKt.questionCard.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fawazeer.dashboard.AnswerType;
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionCategory;
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionState;

public final class QuestionItem implements Function2 {
    public final AnswerType answerType;
    public final QuestionCategory category;
    public final int colorRes;
    public final String id;
    public final String imageUrl;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isSelected;
    public final boolean isVisible;
    public final Function0 onClick;
    /**
     * Read only by invoke, which ORs it with 1 and passes the result through updateChangedFlags
     * before calling questionCard.
     */
    public final int iconRes;
    /**
     * Passed unchanged as the last argument to questionCard.
     */
    public final int badgeCount;
    public final int position;
    public final QuestionState state;
    public final String subtitle;
    public final String title;

    /**
     * Stores each argument as given, without null checks. The parameter order differs from the
     * field declarations, so callers must follow this list.
     */
    public QuestionItem(String title, String subtitle, String id, String imageUrl, int position, boolean isSelected, boolean isEnabled, QuestionCategory category, QuestionState state, AnswerType answerType, boolean isExpanded, boolean isVisible, Function0 onClick, int iconRes, int colorRes, int badgeCount) {
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.imageUrl = imageUrl;
        this.position = position;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.category = category;
        this.state = state;
        this.answerType = answerType;
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer, and any other Number type throws
        // ClassCastException. The result is always Unit.
        // The restart re-runs questionCard, the card's JVM-visible function: the last three
        // fields are its saved change flags (the first forced to recompose) and default flags.
        ((Integer) changed).intValue();
        // Arguments follow the constructor's order; ORing with 1 sets the low bit of iconRes
        // before updateChangedFlags, so for example 4 becomes 5.
        QuestionCardsKt.questionCard(title, subtitle, id, imageUrl, position, isSelected, isEnabled, category, state,
                answerType, isExpanded, isVisible, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(iconRes | 1), RecomposeScopeImplKt.updateChangedFlags(colorRes), badgeCount);
        return Unit.INSTANCE;
    }
}
