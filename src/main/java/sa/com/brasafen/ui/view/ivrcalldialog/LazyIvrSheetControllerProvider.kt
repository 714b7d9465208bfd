/*
 * Builds one IvrSheetControllerImpl on the first read of value and returns that same instance
 * afterwards; isInitialized reports whether that first read has happened.
 */
package sa.com.brasafen.ui.view.ivrcalldialog

import androidx.fragment.app.Fragment

internal class LazyIvrSheetControllerProvider(
    private val fragment: Fragment
) : Lazy<IvrSheetController> {

    private var _value: IvrSheetController? = null

    override val value: IvrSheetController
        get() {
            return _value ?: run {
                val controller = IvrSheetControllerImpl(fragment)
                _value = controller
                controller
            }
        }

    override fun isInitialized(): Boolean = _value != null
}
