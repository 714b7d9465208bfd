/*
 * Draws one option as a Compose layout: a header row with a circle icon and the title, a thin
 * divider, then a body row with the description above a progress bar. The option's flags decide
 * whether a forward icon appears at the right of the body row. Tapping that icon hands the same
 * option back through onOptionSelected. The class holds no mutable state, so RenderContent
 * rebuilds the layout from the constructor values each time it is composed.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class EidyaOptionRow(private val title: String, private val option: UploadDocumentState, private val onOptionSelected: (UploadDocumentState) -> Unit, private val description: String) {

    @Composable
    fun RenderContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon size comes from a dimension resource, so it follows that resource
                // rather than a fixed dp value.
                Image(
                    painter = painterResource(id = R.drawable.ic_circle_icon),
                    contentDescription = StringTable.decode(25486),
                    modifier = Modifier.size(dimensionResource(id = R.dimen.title_icon_size))
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Splits the header from the body across the full column width, using a fixed packed
            // ARGB colour.
            Divider(color = Color(4293718257), thickness = 0.7.dp)
            Spacer(modifier = Modifier.width(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This is the only weighted child of the row, so it takes all the width left after
                // the spacer and the action icon. The description and the bar therefore get
                // narrower when the icon is shown.
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = description,
                        color = ColorPalette3.secondaryTextColor(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // No progress value is passed, so Material draws the indeterminate,
                    // continuously moving bar in the palette's progress and track colours.
                    // Clipping to CircleShape rounds the ends of the bar.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .background(Color.Transparent)
                            .clip(CircleShape),
                        color = ColorPalette3.progressColor(),
                        backgroundColor = ColorPalette3.progressTrackColor()
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The action icon is shown only when the option is both required and highlighted.
                // An optional option, or one that is not highlighted, gets no icon and cannot be
                // selected from this row.
                if (!option.isOptional && option.isHighlighted) {
                    // The row aligns its children to the top, but this icon is aligned to the
                    // bottom so it sits level with the progress bar. Its padded area is the tap
                    // target.
                    Image(
                        painter = painterResource(id = R.drawable.ico_go),
                        contentDescription = StringTable.decode(25487),
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.action_icon_padding_start))
                            .size(dimensionResource(id = R.dimen.action_icon_size))
                            .align(Alignment.Bottom)
                            .clickable {
                                // The callback receives the same option object the row was
                                // constructed with.
                                onOptionSelected.invoke(option)
                            }
                    )
                }
            }
        }
    }
}
