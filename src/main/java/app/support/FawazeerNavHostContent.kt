/*
 * Builds the Fawazeer navigation host, padded by the given insets and starting at the route taken
 * from the fragment's args. The host reports top-bar changes by writing them into the MutableState
 * passed to the constructor, so whoever holds that state sees the latest config. Close requests go
 * to the fragment's popupFawazeer, and share requests send the given text through
 * ShareIntentHelper with null as the second argument.
 */
package app.support

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import sa.com.brasafen.ui.fawazeer.common.FawazeerFragment
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerNavHost
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig

class FawazeerNavHostContent(
    private val controller: NavHostController,
    private val fragment: FawazeerFragment,
    private val state: MutableState<FawazeerTopAppBarConfig>,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        FawazeerNavHost(
            modifier = Modifier.padding(paddingValues),
            controller = controller,
            route = fragment.args.startRoute,
            onTopAppBarConfigChange = remember { { config: FawazeerTopAppBarConfig -> updateConfig(state, config) } },
            closeFawazeer = { closeFawazeer(fragment) },
            shareImage = { context, text -> ShareIntentHelper.shareText(context, null, text) },
        )
    }

    private fun updateConfig(
        state: MutableState<FawazeerTopAppBarConfig>,
        config: FawazeerTopAppBarConfig,
    ) {
        state.value = config
    }

    private fun closeFawazeer(fragment: FawazeerFragment) {
        fragment.popupFawazeer()
    }

    private fun saveBitmap(
        fragment: FawazeerFragment,
        bitmap: Bitmap,
        filename: String,
    ) {
        ImageSaver.save(
            fileProvider = fragment.fileProvider,
            bitmap = bitmap,
            filename = filename,
        )
    }
}
