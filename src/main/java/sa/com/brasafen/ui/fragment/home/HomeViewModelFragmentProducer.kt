/*
 * Wraps a fragment as a no-argument function that always returns that fragment.
 */
package sa.com.brasafen.ui.fragment.home

import androidx.fragment.app.Fragment

private class HomeViewModelFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
