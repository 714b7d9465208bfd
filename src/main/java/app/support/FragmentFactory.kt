package app.support

import android.view.View
import androidx.fragment.app.Fragment

abstract class FragmentFactory {
    companion object {
        /**
         * getView is optional, and null is passed on unchanged.
         */
        fun newFragmentHelper(
            fragment: Fragment,
            getView: (Function0<View?>)? = null
        ): FragmentLifecycleProperty {
            return FragmentLifecycleProperty(fragment, getView)
        }
    }
}
