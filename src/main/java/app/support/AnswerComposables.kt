/*
 * Draws one tappable survey answer whose look depends on answer.isSelected. A selected answer gets
 * a wide rounded card whose body is drawn by SelectedAnswerContent. An unselected answer gets a
 * narrow slot that shows only its dimmed image. Tapping either form calls onClick, and the caller
 * decides what selection changes.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import io.swagger.client.models.ticketSurvey.Answer

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AnswerItem(
    answer: Answer,
    onClick: () -> Unit,
) {
    // The modifiers apply in order, so padding comes first and the clickable area is only the
    // inner width. For example, a selected item has 4dp padding around an 80dp-wide area, and an
    // unselected one has 12dp padding around 36dp.
    val modifier =
        Modifier
            .padding(if (answer.isSelected) 4.dp else 12.dp)
            .width(if (answer.isSelected) 80.dp else 36.dp)
            .clickable { onClick() }


    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (answer.isSelected) {
            Card(
                shape = RoundedCornerShape(6.dp),
            ) {
                with(SelectedAnswerContent(answer)){
                    Content()
                }
            }
        } else {
            val imgUrl = answer.dimmedImage
            // If an unselected answer has no dimmed image, the box stays empty but still takes up
            // space and still responds to taps.
            if (imgUrl != null) {
                GlideImage(
                    model = imgUrl,
                    contentDescription = StringTable.decode(4157),
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .size(36.dp)
                        .align(Alignment.Center)
                )
            }

        }
    }
}
