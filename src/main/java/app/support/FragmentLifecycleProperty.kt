package app.support

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentLifecycleProperty(
    val fragment: Fragment,
    callback: (() -> Unit)?
) : ReadWriteProperty<Fragment, Any> {

    private var value: Any? = null

    /**
     * Registered at construction, on the fragment's own lifecycle rather than its view's.
     */
    init {
        fragment.lifecycle.addObserver(
            ViewLifecycleBinder(callback, this)
        )
    }

    /**
     * Reading before any value is set throws IllegalStateException.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any {
        return value ?: throw IllegalStateException(StringTable.get(75707))
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any) {
        this.value = value
    }
}
