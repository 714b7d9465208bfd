/*
 * Wraps Material 3's ModalBottomSheet with app defaults and provides a header block for sheet
 * content. ModalSheet rounds only the top corners, derives the content color from the container
 * color, insets content by the system bars, and asks the sheet state to show once it enters
 * composition. SheetHeader stacks a spacer, an image and a second spacer, top-start aligned.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    cornerRadius: Dp = dimensionResource(ElevationRes.am),
    containerColor: Color = Color.White,
    content: @Composable () -> Unit,
) {
    // Keyed on Unit, show() runs once each time the sheet enters composition and not on
    // recomposition, so even a caller-supplied state that starts hidden gets opened.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        containerColor = containerColor,
        contentColor = contentColorFor(containerColor),
        dragHandle = dragHandle,
        content = { Column(modifier = contentModifier) { content() } },
        contentWindowInsets = { WindowInsets.systemBars }
    )
}



@Composable
fun SheetHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(ElevationRes.bm)))
        Image(
            painter = painterResource(DrawableRes.lb),
            contentDescription = stringResource(StringRes.Pq),
        )
        Spacer(modifier = Modifier.height(dimensionResource(ElevationRes.O)))
    }
}
