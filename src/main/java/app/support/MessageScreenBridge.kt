@file:JvmName("MessageScreenKt")

package app.support

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * MessageScreen under the class and name the Java composables call it by: its own JVM name
 * carries a hash (it takes a Color) that Java can't spell. Same parameters and defaults.
 */
@Composable
@JvmName("MessageScreen")
fun messageScreenFromJava(
    title: String? = null,
    message: String? = null,
    @DrawableRes iconId: Int = 0,
    backgroundColor: Color = ColorPalette3.screenBackground(),
    link: String? = null,
    onLinkClick: () -> Unit = {},
    buttonText: String? = null,
    onButtonClick: () -> Unit
) = MessageScreen(title, message, iconId, backgroundColor, link, onLinkClick, buttonText, onButtonClick)
