package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import io.swagger.client.models.ticketSurvey.Answer

/**
 * The card body of a selected survey answer: its coloured image over its name.
 */
class SelectedAnswerContent(private val answer: Answer) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun Content() {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(4.dp)) {
            GlideImage(model = answer.coloredImage, contentDescription = answer.name, modifier = Modifier.size(36.dp))
            answer.name?.let { Text(text = it) }
        }
    }
}
