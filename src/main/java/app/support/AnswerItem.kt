/*
 * Renders one survey answer as a centered vertical column: an optional 36 dp image loaded with
 * Glide, a 10 dp gap, and then the answer's name as 12 sp centered text. The composable keeps no
 * state of its own and reads the wrapped Answer on each composition.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import io.swagger.client.models.ticketSurvey.Answer

class AnswerItem(val answer: Answer) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun SetAnswerItem() {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp)
        ) {
            // Reading the property into a local val lets the null check below smart-cast it to a
            // non-null model.
            val coloredImage = answer.coloredImage
            if (coloredImage != null)
                // The StringTable text goes in as the second positional argument, which is the
                // content description. Without an image nothing takes its place, so the gap and
                // name move to the top of the column.
                GlideImage(
                    model = coloredImage, StringTable.decode(58960),
                    modifier = Modifier.size(36.dp)
                )
            // A Spacer draws nothing, so its 10 dp top padding only adds vertical space between
            // the image and the name.
            Spacer(modifier = Modifier.padding(top = 10.dp))
            // A null name falls back to a StringTable text. Because the text fills the full column
            // width, TextAlign.Center centers each wrapped line.
            Text(
                text = answer.name ?: StringTable.decode(58961),
                modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
        }
    }
}
