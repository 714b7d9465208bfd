/*
 * Draws an alert row in Compose: an icon, a message and a trailing icon button, with paddings and
 * text color set by the caller. Pressing the button reads the current value of the shared state
 * and, when it holds an item, sends that item to the view model wrapped as an error event.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sa.com.brasafen.ui.components.alert.AlertMessageViewModel

class AlertMessageRow(
    private val iconRes: Int,
    private val startPadding: Float,
    private val verticalPadding: Float,
    private val textResId: Int?,
    private val text: String,
    private val textColor: Color,
    private val state: State<*>,
    private val viewModel: AlertMessageViewModel
) {

    /**
     * Requires the state to hold a SelectionState when clicked, or the cast throws; a null item
     * sends no event, so the click then does nothing.
     */
    private fun handleAction() {
        val error = (state.value as SelectionState).item

        error?.let {
            viewModel.onEvent(ErrorViewState(it))
        }
    }

    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(R.string.btn_alert),
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_5dp))
            )

            // A resource id, when given, wins over the literal text. weight(1f) gives the message
            // all width left after the icon and button, so the button stays at the row's end.
            Text(
                text = textResId?.let { stringResource(id = it) } ?: text,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = startPadding.dp, top = verticalPadding.dp, bottom = verticalPadding.dp),
                color = textColor,
                fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                fontWeight = FontWeight.Normal
            )

            // The state is read when the button is pressed, not when the row is composed, so each
            // press acts on the value current at that moment.
            IconButton(
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.margin_4_5dp)),
                onClick = {
                    handleAction()
                })
            {
                Icon(
                    painter = painterResource(CardBackgrounds.icon),
                    contentDescription = stringResource(StringRes.description),
                    tint = textColor
                )
            }
        }
    }
}
