/*
 * Composes the beneficiary city screen for one fragment as a full-size Scaffold, with the top bar
 * built by BeneficiaryCityContent3 and the body by BeneficiaryCityContent2, both from the same
 * fragment.
 */
package app.support

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityFragment

class BeneficiaryCityContent(private val fragment: RemittanceBeneficiaryCityFragment) {
    @Composable
    fun renderContent() {
        // innerPadding is the space Scaffold reserves for the top bar, and passing it to the body
        // keeps the content from drawing under the bar. New helper objects are created each time
        // these slots recompose.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                BeneficiaryCityContent3(fragment).render()
            },
            content = { innerPadding ->
                BeneficiaryCityContent2(fragment).renderContent(innerPadding)
            }
        )
    }
}
