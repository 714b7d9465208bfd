/*
 * Gives a fragment a lazily created IVR sheet controller for by delegation.
 */
package sa.com.brasafen.ui.view.ivrcalldialog

import androidx.fragment.app.Fragment

fun Fragment.ivrProvider(): Lazy<IvrSheetController> {
    return LazyIvrSheetControllerProvider(this)
}
