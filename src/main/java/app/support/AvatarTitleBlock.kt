/*
 * Draws a full-width, horizontally centred column with a fixed small label, the given title
 * beneath it, a 16dp gap, and then an avatar image overlaid at its top-left by a white bordered
 * circle that shows the phone number. It keeps no state of its own, so output depends only on the
 * two arguments and the app resources it reads, and it has to be called from inside a composable.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Being abstract, the class can't be instantiated directly, so callers reach the composable as
 * AvatarTitleBlock.drawAvatarTitle through the companion.
 */
abstract class AvatarTitleBlock {
    companion object {
        @Composable
        fun drawAvatarTitle(
            title: String,
            phoneNum: String,
        ) {
            // Combining fillMaxWidth with CenterHorizontally centres each child across the whole
            // available width rather than within the widest child.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The label text comes from resources rather than arguments, so it is the same for
                // every call, and it is set smaller (12sp, normal weight) than the title below it.
                Text(
                    text = stringResource(StringRes.label),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                    fontSize = 12.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Normal,
                )
                // At 16sp and medium weight the caller's title reads as the heading beneath the
                // fixed label.
                Text(
                    text = title,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                    fontSize = 16.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Children of a Box stack in the order they are declared, so with TopStart
                // alignment the circle drawn second sits over the image's top-left corner.
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The image is 60dp wide and 75dp tall; because the 60dp circle is pinned to
                    // the same top-left corner, it covers the top 60dp of the image, leaving a
                    // 15dp strip of the image visible below it.
                    Image(
                        modifier =
                            androidx.compose.ui.Modifier
                                .size(
                                    width = 60.dp,
                                    height = 75.dp,
                                ),
                        painter = painterResource(DrawableRes.avatar),
                        contentDescription = StringTable.decode(49931),
                    )

                    // Clipping before background makes the white fill circular, and the 3dp border
                    // is drawn with the same CircleShape so that it follows that edge.
                    Box(
                        modifier =
                            androidx.compose.ui.Modifier
                                .size(60.dp)
                                .clip(androidx.compose.foundation.shape.CircleShape)
                                .background(
                                    Color.White,
                                ).border(
                                    width = 3.dp,
                                    color = colorResource(ColorIds.avatarBorder),
                                    shape = androidx.compose.foundation.shape.CircleShape,
                                ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Padding of 8dp on three sides and 11dp at the bottom leaves the text a
                        // 44dp by 41dp area, set 1.5dp above the circle's centre.
                        // The text size is CenteredText's default, 10dp in pixels.
                        CenteredTextView.CenteredText(
                            modifier =
                                androidx.compose.ui.Modifier.padding(8.dp, 8.dp, 8.dp, 11.dp),
                            s = phoneNum,
                        )
                    }
                }
            }
        }
    }
}
