/*
 * Lays out a full-screen Material 3 Scaffold whose top bar and content slots are empty lambdas, so
 * nothing is drawn inside either slot.
 */
package app.support

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScaffoldScreen {

    @Composable
    fun Content() {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {},
            content = {}
        )
    }
}
