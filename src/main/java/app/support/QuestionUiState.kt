package app.support

import androidx.compose.ui.graphics.Color
import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType

/**
 * Immutable view state for a Fawazeer question / quiz card.
 */
data class QuestionUiState(
    val remainingTime: StringTriple? = null,
    val correct: Boolean = false,
    val statusMessage: StatusMessage? = null,
    val index: Int = StringRes.defaultIndex,
    val body: String? = null,
    val points: String? = null,
    val rewards: String? = null,
    val questionCategory: FawazeerCategoryType? = null,
    val options: List<AnswerOptionItem> = emptyList(),
    val multipleAnswer: Boolean = false,
    val primaryAction: ConsumableEvent<Unit>? = null,
    val errorEvent: ConsumableEvent<StcError>? = null,
    val showLuckyTimeComponents: Boolean = false,
    val selected: Boolean = false,
    val showResultUI: Boolean = false,
    val isCompleted: Boolean = false,
    val loading: Boolean = false,
    val showAnswerUI: Boolean = true,
    val hideResultMode: Boolean = false,
    val showGoldenTimeGem: Boolean = false,
    val unanswered: Boolean = false,
    val trailingAction: ConsumableEvent<Boolean>? = null,
    val alpha: Float = 1f,
    val hours: String = StringTable.get(80918),
    val minutes: String = StringTable.get(80918),
    val seconds: String = StringTable.get(80918),
    val highlighted: List<Color> = listOf(
        ColorPalette3.firstDefaultColor(),
        ColorPalette3.secondDefaultColor(),
        ColorPalette3.thirdDefaultColor(),
        ColorPalette3.fourthDefaultColor(),
        ColorPalette3.fifthDefaultColor()
    ),
    val leadingAction: ConsumableEvent<*>? = null,
    val isUnifiedLayout: Boolean = false,
    val hideResultEvent: ConsumableEvent<Unit>? = null,
)
