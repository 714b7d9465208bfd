package app.support

import androidx.compose.ui.graphics.Color
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType

/**
 * Immutable view state for a Fawazeer question / quiz card.
 */
data class QuestionUiState(
    val style: StringTriple? = null,
    val visible: Boolean = false,
    val image: StatusMessage? = null,
    val index: Int = StringRes.defaultIndex,
    val title: String? = null,
    val subtitle: String? = null,
    val iconUrl: String? = null,
    val category: FawazeerCategoryType? = null,
    val options: List<*> = emptyList<Any>(),
    val highlighted: Boolean = false,
    val primaryAction: ConsumableEvent<*>? = null,
    val secondaryAction: ConsumableEvent<*>? = null,
    val locked: Boolean = false,
    val selected: Boolean = false,
    val answered: Boolean = false,
    val completed: Boolean = false,
    val loading: Boolean = false,
    val dismissible: Boolean = true,
    val active: Boolean = false,
    val animated: Boolean = false,
    val hidden: Boolean = false,
    val trailingAction: ConsumableEvent<*>? = null,
    val alpha: Float = 1f,
    val label: String = StringTable.get(80918),
    val description: String = StringTable.get(80918),
    val hint: String = StringTable.get(80918),
    val colors: List<Color> = listOf(
        ColorPalette3.firstDefaultColor(),
        ColorPalette3.secondDefaultColor(),
        ColorPalette3.thirdDefaultColor(),
        ColorPalette3.fourthDefaultColor(),
        ColorPalette3.fifthDefaultColor()
    ),
    val leadingAction: ConsumableEvent<*>? = null,
    val checked: Boolean = false,
    val extra: ConsumableEvent<*>? = null,
)
