/*
 * Property delegate that stores one value for a fragment, and at construction registers a
 * ViewLifecycleBinder, given the optional callback and this holder, on the fragment's lifecycle.
 */
package app.support

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentLifecycleProperty<T : Any>(
    val fragment: Fragment,
    callback: (() -> Unit)?
) : ReadWriteProperty<Fragment, T> {

    internal var value: T? = null

    init {
        fragment.lifecycle.addObserver(
            ViewLifecycleBinder(callback, this)
        )
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before any assignment, or after the value is set back to null, throws
        // IllegalStateException instead of returning null.
        return value ?: throw IllegalStateException(StringTable.get(75707))
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** Sets the value a [FragmentLifecycleProperty] holds (null when the fragment's view is destroyed). */
@Suppress("UNCHECKED_CAST")
internal fun assignValue(holder: FragmentLifecycleProperty<*>, value: Any?) {
    (holder as FragmentLifecycleProperty<Any>).value = value
}
