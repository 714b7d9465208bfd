/*
 * NamedValue4 subclass whose resolveName always returns one fixed aHf.a string.
 */
package app.support

class DefaultLabelProvider private constructor() : NamedValue4() {
    override fun resolveName() : String {
        return aHf.a(50949)
    }
}
