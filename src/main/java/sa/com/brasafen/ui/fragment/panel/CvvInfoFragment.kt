/*
 * Shows a fixed CVV explanation screen in the sliding panel, titled with the CVV string and closed
 * through a down-arrow navigation button.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.View
import sa.com.brasafen.core.presentation.StcBaseFragment
import app.support.LayoutIds
import app.support.StringRes

class CvvInfoFragment : StcBaseFragment() {

    override fun getLayoutResId() = LayoutIds.fragment_cvv_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.cvv)
        showNavigationIcon(true, NavIcon.DOWN)
        setNavigationButtonClickListener { closeSlidingPanel() }
    }
}
