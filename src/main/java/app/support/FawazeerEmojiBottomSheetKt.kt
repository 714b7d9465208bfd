/*
 * Shows a full-height modal bottom sheet holding an adaptive grid of circular emoji cells driven
 * by the view model's uiState. The sheet sends the passed profile to the view model as
 * state.profile changes, and sends NoneHolder.INSTANCE whenever the item list is empty. Tapping a
 * cell sends a TokenWrapper with that emoji's code, and once the state offers a rightFilter value
 * the sheet hides and calls the success callback. emojiGrid lays out cells, emojiItem draws each
 * with selection styling, and renderUserLabel picks the text shown.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerEmoji
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile
import sa.com.brasafen.ui.fawazeer.emojibottomsheet.FawazeerEmojiViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FawazeerEmojiBottomSheet(
    dashboardProfileInfo: FawazeerUserProfile?,
    onDismiss: () -> Unit,
    onEmojiSelectedSuucess: () -> Unit,
    viewModel: FawazeerEmojiViewModel = hiltViewModel(),
) {
    // Recomposes on each new uiState emission; collection pauses while the lifecycle is below
    // STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // With the partial state skipped, the sheet is either fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Composition-bound scope, needed because hide() suspends and the consume callback below runs
    // during composition, not in a coroutine.
    val scope = rememberCoroutineScope()

    // Keyed on state.profile, so it runs on first composition and again whenever that profile
    // changes; a change to dashboardProfileInfo alone does not re-run it, and a null profile is
    // still sent.
    LaunchedEffect(state.profile) {
        viewModel.onEvent(
            ProfileLoaded(dashboardProfileInfo)
        )
    }

    LaunchedEffect(state.items) {
        // Runs on first composition and on each new items list, but only an empty list sends the
        // event.
        if (state.items.isEmpty()) {
            viewModel.onEvent(
                NoneHolder.INSTANCE
            )
        }
    }

    // Hide the sheet first, then report the successful selection
    state.rightFilter?.consumeIfAvailable {
        scope.launch {
            // hide() suspends until the sheet finishes hiding; if the scope is cancelled first,
            // the success callback never runs.
            sheetState.hide()
            onEmojiSelectedSuucess()
        }
    }

    ModalSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
    ) {
        // The code passed as token is nullable, as the label fallback in emojiItem shows.
        emojiGrid(
            state = state,
            onItemClick = {
                viewModel.onEvent(
                    TokenWrapper(
                        token = it.code
                    )
                )
            }
        )
    }
}

@Composable
fun emojiGrid(
    state: FawazeerState,
    onItemClick: (FawazeerEmoji) -> Unit,
) {
    // Each column is at least emojiCellMinSize wide, and the grid fits as many columns as the
    // width allows after spacing.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(
            dimensionResource(DimenRes.emojiCellMinSize)
        ),
        contentPadding = PaddingValues(
            vertical = dimensionResource(DimenRes.emojiGridVerticalPadding)
        ),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(DimenRes.emojiGridSpacing)
        ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(DimenRes.emojiGridSpacing)
        )
    ) {
        // No key is given, so cells are identified by list position.
        items(state.items) { item ->
            emojiItem(
                modifier = Modifier.fillMaxSize(),
                emojiState = item,
                selected = item.selected,
                onClick = { onItemClick(item.emoji) },
            )
        }
    }
}

@Composable
fun emojiItem(
    modifier: Modifier = Modifier,
    emojiState: FawazeerEmojiState,
    selected: Boolean,
    onClick: (FawazeerEmoji) -> Unit,
) {
    // Remembered so the same source survives recomposition; with indication null, taps show no
    // ripple.
    val interaction = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .shadow(
                elevation = dimensionResource(DimenRes.emojiShadowElevation),
                shape = CircleShape
            )
            .clip(CircleShape)
            .aspectRatio(1F)
            .background(
                color = if (selected) ColorPalette.selectedEmojiBackground()
                else Color.White,
                shape = CircleShape
            )
            .let {
                // The border is drawn only for the selected cell, over the clipped background;
                // unselected cells keep the modifier unchanged.
                if (selected) {
                    it.border(
                        width = dimensionResource(DimenRes.emojiBorderWidth),
                        color = ColorPalette.selectedEmojiBorder(),
                        shape = CircleShape
                    )
                } else {
                    it
                }
            }
            .clickable(
                interactionSource = interaction,
                indication = null
            ) {
                // The grid's onClick ignores this argument and uses its own item.emoji, which is
                // the same object here.
                onClick(emojiState.emoji)
            },
        contentAlignment = Alignment.Center,
    ) {
        // Prefer the code unless it equals the reserved value, then the user name, then the fallback text
        renderUserLabel(
            emojiState.emoji.code?.takeIf {
                // A code equal to this table entry is treated as absent, falling back to userName
                // and then to the second entry.
                it != StringTable.decode(18776)
            } ?: emojiState.emoji.userName
            ?: StringTable.decode(18777)
        )
    }
}
@Composable
fun renderUserLabel(value: String) {
    // The font size takes the dimension's raw dp number as sp, e.g. a 14dp resource becomes 14sp
    // and so follows the user's font scale.
    Text(
        text = value.takeIf {
            // Text is shown as-is when it equals one table entry or lacks another (ignoring case);
            // otherwise it passes through decodeUnicodeText.
            it == StringTable.decode(18793) ||
                    !it.contains(StringTable.decode(18794), ignoreCase = true)
        } ?: CenteredTextView.decodeUnicodeText(value),
        modifier = Modifier.padding(
            dimensionResource(DimenRes.emojiLabelPadding)
        ),
        color = ColorPalette.emojiLabelColor(),
        fontSize = dimensionResource(DimenRes.emojiLabelTextSize).value.sp,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.labelMedium.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )
    )
}
