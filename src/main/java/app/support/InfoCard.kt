/*
 * Compose card that centres a fixed thunder icon above three text lines, title, subtitle and
 * caption, filling the available space with 16dp padding.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds only the three strings; styling and the icon come from fixed resources and the palette.
 */
class InfoCard(
    private val title: String,
    private val subtitle: String,
    private val caption: String
) {


    /**
     * Every call re-reads the resources and palette colours, so they follow the current
     * configuration.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon size comes from a dimension resource, so it can vary by screen configuration.
            Image(
                painter = painterResource(id = R.drawable.thunder),
                contentDescription = stringResource(id = R.string.left_image_content_description),
                modifier = Modifier.size(dimensionResource(id = R.dimen.header_left_icon_size))
            )
            // Gaps are 8dp after the icon and after the title, but only 4dp between subtitle and
            // caption.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = title,
                color = ColorPalette3.primaryText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 21.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Subtitle uses a smaller 10sp size than the 12sp caption below it, though both use
            // the secondary text colour.
            Text(
                text = subtitle,
                color = ColorPalette3.secondaryText(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = caption,
                color = ColorPalette3.secondaryText(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp
            )
        }

    }
}
