/*
 * Named value with a private constructor whose name comes from StringTable.decode.
 */
package app.support

class DefaultLabel private constructor() : NamedValue4() {
    override fun resolveName(): String = StringTable.decode(61749)
}
