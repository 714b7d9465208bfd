/*
 * Wraps a composable top bar in a plain (Composer, Int) function object, so it can be used where a
 * Function2 is expected. Its back action pops the fragment's navigation stack.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityFragment

class BeneficiaryCityContent3(private val fragment: RemittanceBeneficiaryCityFragment) : Function2<Composer, Int, Unit> {

    private fun navigateUp2(fragment: RemittanceBeneficiaryCityFragment) {
        fragment.navController.navigateUp()
    }

    // A composable lambda compiles to a (Composer, Int) -> Unit, which invoke forwards to.
    val render: @Composable () -> Unit = {
        AppTopBar(
            title = StringTable.decode(19694),
            onBack = { navigateUp2(fragment) }
        )
    }

    /**
     * The cast depends on the compiled lambda shape noted above. If that shape differs, the call
     * throws ClassCastException at first render.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        (render as (Composer, Int) -> Unit).invoke(composer, i)
    }
}
