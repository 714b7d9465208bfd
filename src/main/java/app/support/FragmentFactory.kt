/*
 * Creates FragmentLifecycleProperty holders bound to a fragment and builds an AccountNavigator for
 * a fragment. Every top-level helper passes a null view callback.
 */
package app.support

import android.view.View
import androidx.fragment.app.Fragment

abstract class FragmentFactory {
    companion object {
        /**
         * `getView` is optional and is forwarded unchanged to the property.
         */
        fun <T : Any> newFragmentHelper(
            fragment: Fragment,
            getView: (() -> Unit)? = null
        ): FragmentLifecycleProperty<T> {
            return FragmentLifecycleProperty(fragment, getView)
        }

        fun from(fragment: Fragment): AccountNavigator = AccountNavigator(fragment)
    }
}

/** The fragment's view-scoped value (a binding): cleared when its view is destroyed. */
fun <T : Any> Fragment.newFragmentHelper(): FragmentLifecycleProperty<T> = FragmentLifecycleProperty(this, null)

/**
 * Without this name it would compile to the same static `newFragmentHelper(Fragment)` signature as
 * the extension above and clash with it.
 */
@JvmName("newFragmentHelperOf")
fun <T : Any> newFragmentHelper(fragment: Fragment): FragmentLifecycleProperty<T> = FragmentLifecycleProperty(fragment, null)

/**
 * Builds the same property as the extension `newFragmentHelper`.
 */
fun <T : Any> Fragment.autoCleared(): FragmentLifecycleProperty<T> = FragmentLifecycleProperty(this, null)
